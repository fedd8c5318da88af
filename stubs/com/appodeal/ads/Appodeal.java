// Stand-in for the Appodeal ad SDK: nothing loads, so nothing is shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

public class Appodeal {

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void disableNetwork(Context context, String network) {
    }

    public static void setAutoCacheNativeIcons(boolean enabled) {
    }

    public static void setAutoCacheNativeImages(boolean enabled) {
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void cache(Activity activity, int adTypes, int count) {
    }

    /**
     * Always false here, while Appodeal reports true once an ad of those types is cached.
     */
    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static void hide(Activity activity, int adTypes) {
    }

    public static void onResume(Activity activity, int adTypes) {
    }
}
