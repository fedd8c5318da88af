/*
 * Loads a Facebook native ad into a given view in non-paid builds and renders it, also starting an
 * Appodeal native cache into the same view. loadNativeAd clears ad and starts a load.
 * FacebookFallbackAdListener then either sets ad and calls showNativeAd on success, or calls
 * fallbackToAppodeal on error. showNativeAd and refreshNativeAd both render with the description
 * visible, and rendering hides the view while ad is null.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordazo.goroskop.BuildVariant;
import com.tordazo.goroskop.HoroApp;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.horoscope.paid.R;

public class FacebookFallbackAdHelper {

    /**
     * Set only by the listener after a successful load; a non-null value is what lets fillAdView
     * render.
     */
    Ad ad;
    /**
     * Holds the title, body and icon that fillAdView reads, while ad only gates whether rendering
     * happens.
     */
    private NativeAd facebookAd;

    public void loadNativeAd(Activity a, View view) {
        if (!BuildVariant.isPaidBuild()) {
            // Cleared first, so a refresh before the new load finishes hides the view instead of
            // reading the freshly created, unloaded ad.
            ad = null;
            facebookAd = new NativeAd(a, "YOUR_FACEBOOK_PLACEMENT_ID");
            facebookAd.setAdListener(new FacebookFallbackAdListener(this, a, view));
            facebookAd.loadAd();
        }
    }

    private void fillAdView(Activity a, View view, boolean showDescription){
        if (ad == null) {
            view.setVisibility(View.GONE);
        } else {
            // When an ad is present, an Appodeal cache is also started for the same view before
            // the Facebook content is written.
            fallbackToAppodeal(a, view);
            view.setVisibility(View.VISIBLE);

            ImageView iconView = (ImageView) view.findViewById(R.id.native_icon);
            NativeAd.downloadAndDisplayImage(facebookAd.getAdIcon(), iconView);

            TextView textViewMainLine = (TextView) view
                    .findViewById(R.id.main_line);

            textViewMainLine.setText(HoroApp.getAppContext().getString(
                    R.string.recomendation));

            SpannableString content;
            TextView textViewSecondLine = (TextView) view
                    .findViewById(R.id.sec_line);
            // Titles longer than 20 characters show only their first 18.
            if (facebookAd.getAdTitle().length() > 20) {
                textViewSecondLine
                .setText(facebookAd.getAdTitle().substring(0, 18));
                content = new SpannableString(facebookAd.getAdTitle()
                        .substring(0, 18));
            } else {
                textViewSecondLine
                .setText(facebookAd.getAdTitle());
                content = new SpannableString(facebookAd.getAdTitle());
            }
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            textViewSecondLine.setText(content);

            TextView textViewDescription = (TextView) view
                    .findViewById(R.id.desc_line);
            if (showDescription) {
                textViewDescription.setVisibility(View.VISIBLE);
            } else {
                textViewDescription.setVisibility(View.GONE);
            }
            textViewDescription.setText(facebookAd.getAdBody());
            facebookAd.registerViewForInteraction(view);
        }
    }

    public void showNativeAd(Activity a, View view) {
        fillAdView(a, view, true);
    }

    public void refreshNativeAd(Activity a, View view) {
        fillAdView(a, view, true);
    }

    AppodealNativeAdHelper appodealHelper;

    /**
     * Does nothing in paid builds; otherwise one AppodealNativeAdHelper is created lazily and
     * reused on later calls.
     */
    final void fallbackToAppodeal(Activity a, View view) {
        if (!BuildVariant.isPaidBuild()) {
            if (appodealHelper == null) {
                appodealHelper = new AppodealNativeAdHelper();
            }
            appodealHelper.cacheNativeAd(a, view);
        }
    }
}
