/*
 * Builds a HoroscopeModel with Gson from the intent's JSON extra. It fills the sign title and
 * image, the date and four text blocks, and wires the back and open buttons. Outside paid builds
 * it also starts loading a Facebook and an AdMob interstitial. Only the AdMob one is used by
 * closePush.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.tordazo.goroskop.BuildVariant;
import com.tordazo.goroskop.receiver.GCMReceiver;
import com.tordazo.goroskop.receiver.HoroscopeModel;
import com.horoscope.paid.R;

/**
 * Shows the horoscope a push brought, passed by GCMReceiver as "data_json".
 */
public class PushHoroscopeActivity extends Activity {

    /**
     * Both ad fields stay null in paid builds, and closePush checks for that.
     */
    InterstitialAd interstitialAdFacebook;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_push_horoscope);
        super.onCreate(savedInstanceState);

        // With no "data_json" extra, fromJson returns null and the next line throws
        // NullPointerException, so the extra must be present.
        HoroscopeModel model = new Gson().fromJson(getIntent().getStringExtra("data_json"), HoroscopeModel.class);
        ((TextView) findViewById(R.id.title_sign)).setText(GCMReceiver.getDisplaySign(model.sign_id));
        ((ImageView) findViewById(R.id.sign_image)).setImageResource(GCMReceiver.getImageSign(model.sign_id));
        ((TextView) findViewById(R.id.date)).setText(model.date);
        ((TextView) findViewById(R.id.personaltext)).setText(model.personal);
        ((TextView) findViewById(R.id.lovetext)).setText(model.love);
        ((TextView) findViewById(R.id.healthtext)).setText(model.health);
        ((TextView) findViewById(R.id.worktext)).setText(model.work);

        findViewById(R.id.button_back).setOnClickListener(new PushHoroscopeButtonListener(this));
        findViewById(R.id.button_open).setOnClickListener(new PushOpenCommonListener(this));

        // Paid builds skip both ads, so closePush finds adMobInterstitial null and finishes at
        // once.
        if (!BuildVariant.isPaidBuild()) {
            interstitialAdFacebook = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_id));
            // The listener is given the ad object as well as this activity.
            interstitialAdFacebook.setAdListener(new PushHoroscopeAdListener(this, interstitialAdFacebook));
            interstitialAdFacebook.loadAd();
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
            adMobInterstitial.setAdListener(new PushAdListener(this));
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the loaded AdMob interstitial, whose closing finishes the screen; without one the
     * screen finishes at once.
     */
    void closePush() {
        // isLoaded is false while the request is still pending or after it failed. In that case
        // the screen closes without waiting for an ad.
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            finish();
        }
    }
}
