/*
 * Shows the yearly horoscope for the sign stored in AppPreferences, with its title, image and
 * three texts. onCreate builds a map from GCMReceiver sign constants to the common, love and work
 * strings. When the screen is opened from a push in a non-paid build, onCreate also initializes
 * Appodeal, marks the new-year notification as shown and loads a Facebook interstitial handled by
 * YearAdListener. onStart logs an analytics action, loads the fallback native ad into nativeAdView
 * and shows Appodeal ads in non-paid builds. onResume and onStop pass the same value 8 to
 * Appodeal's resume and hide.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.tordazo.goroskop.BuildVariant;
import com.tordazo.goroskop.events.AnalyticsTracker;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.receiver.GCMReceiver;
import com.facebook.ads.InterstitialAd;
import com.horoscope.paid.R;

import java.util.HashMap;

public class YearActivity extends Activity {

    /**
     * Maps a sign id to three texts: index 0 is common, 1 is love and 2 is work.
     */
    private HashMap<Integer, String[]> signTexts;

    /**
     * The intent carries no is_from_push extra, so screens opened this way skip the interstitial
     * branch.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, YearActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_year);
        super.onCreate(savedInstanceState);

        // Defaults to false when the extra is absent.
        boolean isFromPush = getIntent().getBooleanExtra("is_from_push", false);

        if (isFromPush && !BuildVariant.isPaidBuild()) {
            Appodeal.disableNetwork(this, "liverail");
            Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", 8);
            // Recorded as soon as the push branch runs, before the interstitial has loaded.
            AppPreferences.setNewYearNotificationShown(true);
            final InterstitialAd interstitialAdFacebook = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_new_year_id));
            // The listener gets the interstitial instance itself along with the activity.
            interstitialAdFacebook.setAdListener(new YearAdListener(this,interstitialAdFacebook));
            interstitialAdFacebook.loadAd();
        }

        // The close listener is told whether the screen came from a push.
        findViewById(R.id.button_back).setOnClickListener(new YearCloseListener(this, isFromPush));

		signTexts = new HashMap<>();

		signTexts.put(GCMReceiver.ARIES, new String[] { getResources().getString(R.string.str_aries_common), getResources().getString(R.string.str_aries_love), getResources().getString(R.string.str_aries_work) });
		signTexts.put(GCMReceiver.TAURUS, new String[] { getResources().getString(R.string.str_taurus_common), getResources().getString(R.string.str_taurus_love), getResources().getString(R.string.str_taurus_work) });
		signTexts.put(GCMReceiver.GEMINI, new String[] { getResources().getString(R.string.str_gemini_common), getResources().getString(R.string.str_gemini_love), getResources().getString(R.string.str_gemini_work) });
		signTexts.put(GCMReceiver.CANCER, new String[] { getResources().getString(R.string.str_cancer_common), getResources().getString(R.string.str_cancer_love), getResources().getString(R.string.str_cancer_work) });
		signTexts.put(GCMReceiver.LION, new String[] { getResources().getString(R.string.str_lion_common), getResources().getString(R.string.str_lion_love), getResources().getString(R.string.str_lion_work) });
		signTexts.put(GCMReceiver.VIRGO, new String[] { getResources().getString(R.string.str_virgo_common), getResources().getString(R.string.str_virgo_love), getResources().getString(R.string.str_virgo_work) });
		signTexts.put(GCMReceiver.LIBRA, new String[] { getResources().getString(R.string.str_libra_common), getResources().getString(R.string.str_libra_love), getResources().getString(R.string.str_libra_work) });
		signTexts.put(GCMReceiver.SCORPIO, new String[] { getResources().getString(R.string.str_scorpio_common), getResources().getString(R.string.str_scorpio_love), getResources().getString(R.string.str_scorpio_work) });
		signTexts.put(GCMReceiver.SAGITTARIUS, new String[] { getResources().getString(R.string.str_sagittarius_common), getResources().getString(R.string.str_sagittarius_love), getResources().getString(R.string.str_sagittarius_work) });
		signTexts.put(GCMReceiver.CAPRICORN, new String[] { getResources().getString(R.string.str_capricorn_common), getResources().getString(R.string.str_capricorn_love), getResources().getString(R.string.str_capricorn_work) });
		signTexts.put(GCMReceiver.AQUARIUS, new String[] { getResources().getString(R.string.str_aquarius_common), getResources().getString(R.string.str_aquarius_love), getResources().getString(R.string.str_aquarius_work) });
		signTexts.put(GCMReceiver.PISCES, new String[] { getResources().getString(R.string.str_pisces_common), getResources().getString(R.string.str_pisces_love), getResources().getString(R.string.str_pisces_work) });

        ImageView sign = (ImageView) findViewById(R.id.sign_image);
        TextView signTitle = (TextView) findViewById(R.id.title_sign);
        signTitle.setText(GCMReceiver.getDisplaySign(AppPreferences.getSignId()));

        sign.setImageDrawable(getResources().getDrawable(GCMReceiver.getImageSign(AppPreferences.getSignId())));

		TextView personalText = (TextView) findViewById(R.id.personaltext);
		TextView loveText = (TextView) findViewById(R.id.lovetext);
		TextView workText= (TextView) findViewById(R.id.worktext);
		// AppPreferences.getSignId() must be one of the twelve map keys; otherwise get returns
		// null and indexing it throws.
		personalText.setText(signTexts.get(AppPreferences.getSignId())[0]);
		loveText.setText(signTexts.get(AppPreferences.getSignId())[1]);
		workText.setText(signTexts.get(AppPreferences.getSignId())[2]);

    }

	@Override
	public void onResume() {
		super.onResume();
		Appodeal.onResume(this, 8);
	}

    /**
     * Created with the activity, so onStart can call it without a null check.
     */
    protected FacebookFallbackAdHelper nativeAdHelper = new FacebookFallbackAdHelper();
    
	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsTracker.getInstance().sendAction("Horoscope2016", "opened");

        // Any Throwable from the native-ad calls is swallowed, so onStart still reaches the
        // Appodeal step.
        try {
            View nativeAdView = findViewById(R.id.nativeAdView);
            nativeAdHelper.loadNativeAd(this, nativeAdView);
            // loadNativeAd also runs when the view is null; only the refresh is guarded.
            if (nativeAdView != null) {
            	// In the shown code the helper's ad is null at this point in every build, so this
            	// call hides the view; in non-paid builds the listener renders it later if the
            	// load succeeds.
            	nativeAdHelper.refreshNativeAd(this, nativeAdView);
            }
        } catch (Throwable t) {
        }

		// Only non-paid builds show Appodeal ads here, while onStop hides them in every build.
		if (!BuildVariant.isPaidBuild()) {
            Appodeal.disableNetwork(this, "liverail");
            Appodeal.show(this, 8);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Appodeal.hide(this, 8);
	}
}
