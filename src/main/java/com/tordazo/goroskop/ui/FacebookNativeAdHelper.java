/*
 * Loads one Facebook native ad per call into a given view and renders it, falling back to Appodeal
 * when there is nothing to show. loadNativeAd clears ad. FacebookNativeAdListener then either
 * stores the loaded ad and calls showNativeAd, or calls fallbackToAppodeal on error. Unlike
 * FacebookFallbackAdHelper, it has no paid-build check and starts Appodeal only when ad is null or
 * the load fails. The two public show methods differ only in whether the description line stays
 * visible.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordazo.goroskop.HoroApp;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.horoscope.paid.R;

public class FacebookNativeAdHelper {

    /**
     * Non-null only after the listener reports a load, and it gates every render.
     */
    Ad ad;
    private NativeAd nativeAd;

    public void loadNativeAd(Activity a, View view) {
        // Because ad is cleared here, a show call made before the new load completes hides the
        // view and starts Appodeal.
        ad = null;
        nativeAd = new NativeAd(a, "YOUR_FACEBOOK_PLACEMENT_ID");
        nativeAd.setAdListener(new FacebookNativeAdListener(this, a, view));
        nativeAd.loadAd();
    }

    private void fillAdView(Activity a, View view, boolean showDescription){
        if (ad == null) {
            view.setVisibility(View.GONE);
            // The hidden view is passed on, so AppodealNativeCallbacks can fill it and make it
            // visible again.
            fallbackToAppodeal(a, view);
        } else {
            view.setVisibility(View.VISIBLE);

            ImageView iconView = (ImageView) view.findViewById(R.id.native_icon);
            // The static SDK call loads the ad's icon image into iconView.
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), iconView);

            TextView textViewMainLine = (TextView) view
                    .findViewById(R.id.main_line);

            textViewMainLine.setText(HoroApp.getAppContext().getString(
                    R.string.recomendation));
            textViewMainLine
            .setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    HoroApp.getAppContext()
                    .getResources()
                    .getDimension(R.dimen.list_main_line_text_size));

            SpannableString content;
            TextView textViewSecondLine = (TextView) view
                    .findViewById(R.id.sec_line);
            // For example, a 30-character title becomes its first 18 characters, while titles of
            // 19 or 20 characters stay whole.
            if (nativeAd.getAdTitle().length() > 20) {
                textViewSecondLine
                .setText(nativeAd.getAdTitle().substring(0, 18));
                content = new SpannableString(nativeAd.getAdTitle()
                        .substring(0, 18));
            } else {
                textViewSecondLine
                .setText(nativeAd.getAdTitle());
                content = new SpannableString(nativeAd.getAdTitle());
            }
            textViewSecondLine
            .setTextColor(HoroApp.getAppContext().getResources().getColor(
                    R.color.white_main));
            // getDimension gives pixels, so every line takes its size in pixels.
            textViewSecondLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, HoroApp.getAppContext()
                    .getResources().getDimension(R.dimen.content_text_size));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            textViewSecondLine.setText(content);

            TextView textViewDescription = (TextView) view
                    .findViewById(R.id.desc_line);
            // Only visibility depends on the flag; the text, color and size are set in both cases.
            if (showDescription) {
                textViewDescription.setVisibility(View.VISIBLE);
            } else {
                textViewDescription.setVisibility(View.GONE);
            }
            textViewDescription.setText(nativeAd.getAdBody());
            textViewDescription.setTextColor(HoroApp.getAppContext()
                    .getResources().getColor(R.color.white_main));
            textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, HoroApp.getAppContext()
                    .getResources().getDimension(R.dimen.content_text_size));
            nativeAd.registerViewForInteraction(view);
        }
    }

    /**
     * The listener calls this after a load, so the automatic render leaves out the description.
     */
    public void showNativeAd(Activity a, View view) {
        fillAdView(a, view, false);
    }

    public void showNativeAdWithDescription(Activity a, View view) {
        fillAdView(a, view, true);
    }

    AppodealNativeAdHelper appodealHelper;

    /**
     * Creates the Appodeal helper on first use and then reuses it; every call starts a new
     * Appodeal initialize and cache.
     */
    final void fallbackToAppodeal(Activity a, View view) {
        if (appodealHelper == null) {
            appodealHelper = new AppodealNativeAdHelper();
        }
        appodealHelper.cacheNativeAd(a, view);
    }

}
