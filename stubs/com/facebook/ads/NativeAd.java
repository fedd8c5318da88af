// Stand-in for Facebook Audience Network's native ad: it never loads, so nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    public Image getAdIcon() {
        return null;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBody() {
        return "";
    }

    public void registerViewForInteraction(View view) {
    }

    public static class Image {
    }
}
