// Stand-in for Appodeal's native ad.
package com.appodeal.ads;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAd {
    Bitmap getIcon();

    String getTitle();

    String getDescription();

    void registerViewForInteraction(View view);
}
