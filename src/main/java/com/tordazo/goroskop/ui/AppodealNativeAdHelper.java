/*
 * Requests a native ad through the static Appodeal API and renders it into a view supplied by the
 * caller. cacheNativeAd sets up caching, initializes and starts a cache, and registers an
 * AppodealNativeCallbacks that stores the loaded ad in nativeAd and calls fillView on the same
 * view. fillView hides the view when no ad is held. Otherwise it fills in the icon, a fixed
 * recommendation heading, an underlined shortened title and an optional description, then
 * registers the view for ad interaction.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.tordazo.goroskop.HoroApp;
import com.horoscope.paid.R;

public class AppodealNativeAdHelper {

    /**
     * Set by AppodealNativeCallbacks; while it is null, fillView hides the view.
     */
    NativeAd nativeAd;

    public void cacheNativeAd(Activity a, final View view) {
        // Icons are cached automatically and images are not, which matches fillView using only the
        // icon bitmap.
        Appodeal.setAutoCacheNativeIcons(true);
        Appodeal.setAutoCacheNativeImages(false);
        Appodeal.initialize(a, "YOUR_APPODEAL_APP_KEY", 512);
        // The callbacks are registered before caching starts, and they carry the view that the
        // loaded ad will fill.
        Appodeal.setNativeCallbacks(new AppodealNativeCallbacks(this, view));
        Appodeal.cache(a, 512, 1);
    }

    void fillView(View view, boolean showDescription) {
        if (nativeAd == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);

            SpannableString content;

            ImageView iconView = (ImageView) view.findViewById(R.id.native_icon);
            iconView.setImageBitmap(nativeAd.getIcon());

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

            TextView textViewSecondLine = (TextView) view
                    .findViewById(R.id.sec_line);
            // Titles over 20 characters are cut to their first 18, so a 25-character title shows
            // 18 characters, while a 20-character title is shown whole.
            if (nativeAd.getTitle().length() > 20) {
                textViewSecondLine
                .setText(nativeAd.getTitle().substring(0, 18));
                content = new SpannableString(nativeAd.getTitle().substring(0,
                        18));
            } else {
                textViewSecondLine.setText(nativeAd.getTitle());
                content = new SpannableString(nativeAd.getTitle());
            }
            textViewSecondLine
            .setTextColor(HoroApp.getAppContext().getResources().getColor(
                    R.color.white_main));
            textViewSecondLine.setTextSize(TypedValue.COMPLEX_UNIT_PX, HoroApp.getAppContext()
                    .getResources().getDimension(R.dimen.content_text_size));
            // The whole shown title is underlined, and this spanned text replaces the plain text
            // set just above.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            textViewSecondLine.setText(content);

            TextView textViewDescription = (TextView) view
                    .findViewById(R.id.desc_line);
            // Only visibility depends on the flag; the description's text, color and size are set
            // in both cases.
            if (showDescription) {
                textViewDescription.setVisibility(View.VISIBLE);
            } else {
                textViewDescription.setVisibility(View.GONE);
            }
            textViewDescription.setText(nativeAd.getDescription());
            textViewDescription.setTextColor(HoroApp.getAppContext()
                    .getResources().getColor(R.color.white_main));
            textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, HoroApp.getAppContext()
                    .getResources().getDimension(R.dimen.content_text_size));
            // Hands the whole row view to the ad so the SDK handles interaction with it.
            nativeAd.registerViewForInteraction(view);
        }
    }

}
