/*
 * Base activity that swaps screens inside one content holder using a back stack and, in the free
 * build, shows advertising. switchContent inflates an Action's layout and pushes it, and
 * onBackPressed pops back to the previous screen or leaves once the stack runs out. In the free
 * build, onCreate adds a banner shared through HoroApp and onStart loads a fresh Facebook
 * interstitial. Leaving may first show one interstitial, from Facebook or else Appodeal. The paid
 * build skips the banner, interstitial loading and the exit ad.
 */
package com.tordazo.goroskop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appodeal.ads.Appodeal;
import com.tordazo.goroskop.BuildVariant;
import com.tordazo.goroskop.HoroApp;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.name.activities.NavigationActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.horoscope.paid.R;

import java.util.Stack;

public class AdActivity extends NavigationActivity {
    protected InterstitialAd interstitialAd;
    protected FacebookNativeAdHelper adHelper = new FacebookNativeAdHelper();

    /**
     * Allows at most one exit-interstitial attempt per activity instance; the next back press then
     * leaves.
     */
    boolean interstitialShown = false;

    /**
     * Its top is the screen currently shown; switchContent pushes and onBackPressed pops.
     */
    public Stack<Action> actionStack = new Stack<Action>();

    @Override
    protected void onStart() {
        super.onStart();
        loadInterstitial();

    }

    /**
     * Each in-activity screen with the layout it inflates; several of them share menu_list_layout.
     */
    public enum Action implements Parcelable {
        MAIN_MENU_LIST(R.layout.menu_list_layout), MONTH_LIST(R.layout.menu_list_layout), SIGN_LIST(R.layout.menu_list_layout), HOROSCOPE(R.layout.horoscope_layout), RATE(R.layout.rate_dialog);

        private int layoutId = 0;

        Action(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getLayoutId() {
            return layoutId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written by name and read back with valueOf, so renaming a constant makes previously
         * written parcels fail with IllegalArgumentException.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {

            public Action createFromParcel(Parcel source) {
                return Action.valueOf(source.readString());
            }

            public Action[] newArray(int size) {
                return new Action[size];
            }
        };
    }

    /**
     * Leaves through super.onBackPressed, which bypasses this class's stack handling. In the free
     * build, the first exit attempt shows an interstitial instead of leaving, unless the start-ad
     * flag is set; if no ad is ready, it leaves at once.
     */
    private void handleExit() {
        if (BuildVariant.isPaidBuild()) {
            super.onBackPressed();
            return;
        }
        if (!interstitialShown && !AppPreferences.getStartAddShown()) {
            interstitialShown = true;
            boolean showed = showInterstitial();
            if (!showed) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pops the current screen, then pops the previous one and passes it to switchContent, which
     * pushes it back. Example: [MAIN_MENU_LIST, SIGN_LIST, HOROSCOPE] pops HOROSCOPE and
     * SIGN_LIST, shows SIGN_LIST and ends as [MAIN_MENU_LIST, SIGN_LIST]; a one-entry stack
     * empties and the activity exits.
     */
    @Override
    public void onBackPressed() {
        if (actionStack.isEmpty()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            handleExit();
        } else {
            actionStack.pop();
            if (actionStack.isEmpty()) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                handleExit();
            } else {
                Action action = actionStack.pop();
                switchContent(action);
            }
        }
    }

    /**
     * Sets the layout and attaches the banner before super.onCreate; the start-ad flag is cleared
     * afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.base_activity);
        if (!BuildVariant.isPaidBuild()) {
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.ads_holder);

            // Creates a fresh banner and stores it in HoroApp, so the getBannerAd call below
            // returns this new view.
            createAdView();
            if (layout != null) {
                // addView throws if the banner already has a parent; the exception is swallowed
                // and the holder stays without a banner.
                try {
                    layout.addView(getBannerAd());
                } catch (Exception e) {
                }
            }
        }
        super.onCreate(savedInstanceState);
        AppPreferences.setStartAddShown(false);
    }

    /**
     * Returns true only when an ad was actually shown: the Facebook interstitial if it is loaded,
     * otherwise Appodeal ad type 1 if that is loaded, with callbacks set just before showing.
     */
    private boolean showInterstitial() {
        if (!BuildVariant.isPaidBuild()) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                return true;
            } else {
                if (Appodeal.isLoaded(1)) {
                    Appodeal.setInterstitialCallbacks(new AdActivityCallbacks(this));
                    Appodeal.show(this, 1);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Inflates the banner, anchors it at the bottom and centres it horizontally, starts loading it
     * and publishes it through HoroApp; the returned view is the one HoroApp then holds.
     */
    private AdView createAdView() {
        AdView adView = null;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adView = (AdView) inflater.inflate(R.layout.ads_view, null);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.gravity |= Gravity.BOTTOM;
        adView.setLayoutParams(params);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        HoroApp.setAdView(adView);
        return HoroApp.getAdView();
    }

    /**
     * Runs on every onStart, so each return to the foreground destroys the previous interstitial
     * and creates and loads a new one.
     */
    public void loadInterstitial() {
        if (!BuildVariant.isPaidBuild()) {
            if (interstitialAd != null) interstitialAd.destroy();
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_id));

            interstitialAd.setAdListener(new AdInterstitialListener(this));
            interstitialAd.loadAd();
        }
    }

    /**
     * Replaces everything in the content holder with the action's layout and pushes the action; if
     * the holder is missing, nothing is shown or pushed. Only HOROSCOPE gets a native ad filled
     * in, and this happens in both builds.
     */
    public void switchContent(Action action) {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.content_holder);
        if (layout != null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View content = inflater.inflate(action.getLayoutId(), null);
            if (action == Action.HOROSCOPE) {
                View nativeAdView = content.findViewById(R.id.nativeAdView);
                if (nativeAdView != null) {
                    adHelper.showNativeAdWithDescription(this, nativeAdView);
                }
            }
            content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            layout.removeAllViews();
            layout.addView(content);
            actionStack.push(action);
        }
    }

    /**
     * Builds the share text from the given text, two string resources and a store link, then
     * starts ACTION_SEND directly, without a chooser.
     */
    protected void shareText(String text) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        StringBuilder fullText = new StringBuilder();
        fullText.append(text);
        fullText.append(getResources().getString(R.string.enter));
        fullText.append(getResources().getString(R.string.more_about));
        fullText.append("  https://play.google.com/store/apps/details?id=com.example.horoscope&referrer=viral");
        share.putExtra(Intent.EXTRA_TEXT, fullText.toString());
        share.setType("text/plain");
        startActivity(share);
    }

    /**
     * Returns the banner shared through HoroApp, creating and loading one only when none exists.
     */
    public AdView getBannerAd() {
        AdView adView = HoroApp.getAdView();
        if (adView == null) {
            return createAdView();
        }
        return adView;
    }

    /**
     * Detaches the shared banner from this activity's holder so another activity can add it, then
     * destroys the interstitial.
     */
    @Override
    public void onDestroy() {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.ads_holder);
        if (rl != null) {
            if (HoroApp.getAdView() != null) {
                rl.removeView(HoroApp.getAdView());
            }
        }
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }
}
