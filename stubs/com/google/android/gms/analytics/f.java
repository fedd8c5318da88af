// Stand-in for the obfuscated Google Analytics entry point: makes trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class f {

    public static f a(Context context) {
        return new f();
    }

    public void a(boolean dryRun) {
    }

    public l a(String trackingId) {
        return new l();
    }
}
