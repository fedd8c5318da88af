/*
 * Shared base for the app's screens: setupLayout builds a common frame with an options bar, a
 * content area and an ad slot, and onResume restyles that frame from the key-value settings every
 * time the screen returns. The static colours and sizes set in applyTextSettings are read by
 * applyTextStyle, so each TextView in the details container that carries a ViewStyle tag picks up
 * the current look. In free builds the class also manages interstitials from two ad networks and a
 * banner kept in HoroApp; onPause swaps the banner for a snapshot image and onResume puts it back.
 * The back key tries one exit interstitial per activity when one has loaded and the start ad was
 * not shown.
 */
package com.tordazo.name.activities.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordazo.goroskop.BuildVariant;
import com.tordazo.goroskop.HoroApp;
import com.tordazo.goroskop.events.AnalyticsTracker;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.name.ThemeResources;
import com.tordazo.name.db.KeyValueStore;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.horoscope.paid.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

/**
 * Base Activity.
 * 
 * @see {@link Activity}
 */
public abstract class BaseActivity extends Activity {

	/**
	 * Set just before the first exit ad is tried, so back presses try to show an exit ad at most
	 * once for this activity.
	 */
	private boolean exitAdShown = false;

	/**
	 * These statics are shared by all screens: applyTextSettings rewrites them on each onResume,
	 * and applyTextStyle reads them. The sizes are in pixels.
	 */
	public static int textColor = 0;
	public static int titleColor = 0;
	public static float textSize = 0;
	public static float titleTextSize = 0;
	/**
	 * Created and loaded in setupAds only in free builds, so it stays null in paid builds.
	 */
	public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
	private InterstitialAd facebookInterstitial;
	Timer interstitialTimer;

	/**
	 * Apply text style.
	 * 
	 * @param view
	 *            {@link View}
	 * @param style
	 *            {@link ViewStyle}
	 */
	public static void applyTextStyle(View view, ViewStyle style) {
		// A null style, a null view or a view that is not a TextView leaves label null and returns
		// early, so the switch never receives null.
		TextView label = null;
		if (style != null) {
			if (view != null) {
				if (view instanceof TextView) {
					label = (TextView) view;
				}
			}
		}
		if (label == null) {
			return;
		}
		// Sizes use COMPLEX_UNIT_PX because the statics already hold pixel values; PLANET scales
		// the text size by 1.5, so 20 px text becomes 30 px.
		switch (style) {
		case TITLE:
			label.setTextColor(BaseActivity.titleColor);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseActivity.titleTextSize);
			break;
		case PLANET:
			label.setTextColor(BaseActivity.textColor);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseActivity.textSize * 1.5f);
			break;
		case TEXT:
			label.setTextColor(BaseActivity.textColor);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseActivity.textSize);
			break;
		case INDEXER_ITEM:
			label.setTextColor(BaseActivity.titleColor);
			// INDEXER_ITEM takes its size from a dimension resource instead of the statics.
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, HoroApp.getContext().getResources().getDimension(R.dimen.indexer_item_text_size));
			break;
		}
	}

	/**
	 * Apply options position (TOP or BOTTOM).
	 * 
	 * @param settings
	 *            {@link HashMap}
	 */
	private void applyOptionsPosition(HashMap<String, String> settings) {
		View options = findViewById(R.id.options);
		View content = findViewById(R.id.content);
		ViewGroup adsContainer = (ViewGroup) findViewById(R.id.ads);
		RelativeLayout.LayoutParams paramsOptions = (RelativeLayout.LayoutParams) options.getLayoutParams();
		RelativeLayout.LayoutParams paramsContent = (RelativeLayout.LayoutParams) content.getLayoutParams();
		RelativeLayout.LayoutParams paramsAds = (RelativeLayout.LayoutParams) adsContainer.getLayoutParams();
		// Only OPTIONS_TOP moves the bar to the top; any other value, or no value, gives the
		// bottom layout.
		String optionPosition = settings.get("OPTIONS_POSITION");
		if ("OPTIONS_TOP".equals(optionPosition)) {
			// A RelativeLayout rule value of -1 turns an alignment on and 0 clears it, so each
			// branch sets its own rules and removes the other branch's, which keeps the layout
			// right when the setting changes between resumes.
			paramsAds.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
			paramsAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			paramsOptions.addRule(RelativeLayout.BELOW, R.id.ads);
			paramsOptions.addRule(RelativeLayout.ABOVE, 0);
			// Top order: ads, then the options bar with a gap of twice the common padding above
			// it, then the content.
			paramsOptions.setMargins(0, (int) getResources().getDimension(R.dimen.common_padding) * 2, 0, 0);
			paramsContent.addRule(RelativeLayout.BELOW, R.id.options);
			paramsContent.addRule(RelativeLayout.ABOVE, 0);
		} else {
			// Bottom order mirrors it: ads at the bottom, the options bar above them with the gap
			// below it, and the content above the bar.
			paramsAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
			paramsAds.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			paramsOptions.addRule(RelativeLayout.BELOW, 0);
			paramsOptions.addRule(RelativeLayout.ABOVE, R.id.ads);
			paramsOptions.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.common_padding) * 2);
			paramsContent.addRule(RelativeLayout.BELOW, 0);
			paramsContent.addRule(RelativeLayout.ABOVE, R.id.options);
		}
		options.setLayoutParams(paramsOptions);
		content.setLayoutParams(paramsContent);
	}

	/** Replaces Yo in Russian */
	public static String replaceYo(String text) {
		// Lower case and upper case are replaced separately, so both forms of the letter become
		// the plain one.
		return text.replaceAll("ё", "е").replaceAll("Ё", "Е");
	}

	/**
	 * Apply text setting.
	 * 
	 * @param settings
	 *            {@link HashMap}
	 */
	private void applyTextSettings(HashMap<String, String> settings) {
		String textSizeIndexStr = settings.get("TEXT_SIZE_INDEX");
		String titleSizeIndexStr = settings.get("TITLE_SIZE_INDEX");
		String textFontIndexStr = settings.get("TEXT_FONT_INDEX");
		String titleFontIndexStr = settings.get("TITLE_FONT_INDEX");

		@SuppressWarnings("unused")
		int textFontIndex = 0;
		@SuppressWarnings("unused")
		int titleFontIndex = 0;
		@SuppressWarnings("unused")
		int textSizeIndex = 0;
		@SuppressWarnings("unused")
		int titleSizeIndex = 0;
		// A stored value that is not a decimal integer makes Integer.valueOf throw
		// NumberFormatException out of onResume.
		if (textFontIndexStr != null) {
			textFontIndex = Integer.valueOf(textFontIndexStr);
		}
		if (titleFontIndexStr != null) {
			titleFontIndex = Integer.valueOf(titleFontIndexStr);
		}
		if (textSizeIndexStr != null) {
			textSizeIndex = Integer.valueOf(textSizeIndexStr);
		}
		if (titleSizeIndexStr != null) {
			titleSizeIndex = Integer.valueOf(titleSizeIndexStr);
		}

		String titleColorStr = settings.get("TITLE_COLOR");
		String textColorStr = settings.get("TEXT_COLOR");
		// A colour is stored as the decimal form of its packed ARGB int; a missing key falls back
		// to white.
		titleColor = titleColorStr != null ? Integer.valueOf(titleColorStr) : Color.WHITE;
		textColor = textColorStr != null ? Integer.valueOf(textColorStr) : Color.WHITE;

		// getDimensionPixelSize gives whole pixels, which matches the COMPLEX_UNIT_PX used in
		// applyTextStyle.
		textSize = getResources().getDimensionPixelSize(R.dimen.content_text_size);
		titleTextSize = getResources().getDimensionPixelSize(R.dimen.content_title_text_size);

		// Only views already in the details container are restyled; views added after this call
		// keep their default look until they are styled again.
		applyTextStyles();
	}

	/**
	 * Apply Acitivty background.
	 * 
	 * @param settings
	 *            {@link HashMap}
	 */
	private void applyBackground(HashMap<String, String> settings) {
		int background = 0;
		if (settings.get("BACKGROUND_INDEX") != null) {
			background = Integer.valueOf(settings.get("BACKGROUND_INDEX"));
		}
		// An index out of range falls back to 0; for example, index 7 with five images uses the
		// first image.
		if ((background >= ThemeResources.backgroundImages.length) || (background < 0)) {
			background = 0;
		}
		View base = findViewById(R.id.base);
		base.setBackgroundResource(ThemeResources.backgroundImages[background]);
	}

	/**
	 * Create a TextView for the details layout.
	 * 
	 * @param text
	 *            is the text
	 * @param id
	 *            the view id, also used to position it relative to the views
	 *            with the preceding ids
	 * 
	 * @return A TextView ready to insert in *details* according to its id
	 */
	public TextView createTextView(String text, int id) {
		return createTextView(text, id, false, false, false, false);
	} // createTextView

	/**
	 * Create a TextView for the details layout, optionally as a title.
	 * 
	 * @param text
	 * @param id
	 * @param isTitle
	 *            centers the text and styles it as a title
	 * @return the created TextView
	 */
	public TextView createTextView(String text, int id, boolean isTitle) {
		return createTextView(text, id, isTitle, false, false, false);
	}

	/*
	 * Create a TextView for the details layout.
	 * 
	 * @param text
	 * @param id
	 * @param isTitle centers the text and styles it as a title
	 * 
	 * @param isPlanet places the view to the right of the previous one and
	 * styles it with the enlarged planet text size.
	 * 
	 * @param isWrapWidth makes the TextView wrap its content instead of
	 * matching the parent width.
	 * 
	 * @param skipPrevious places the view below the one two ids back.
	 */
	public TextView createTextView(String text, int id, boolean isTitle, boolean isPlanet, boolean isWrapWidth, boolean skipPrevious) {
		TextView label = new TextView(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(isWrapWidth ? RelativeLayout.LayoutParams.WRAP_CONTENT : RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Ids double as positions: id 1 anchors to the top, and every later view is placed
		// relative to id - 1, or id - 2 with skipPrevious. Callers must therefore add views with
		// consecutive ids from 1; for example, id 3 with skipPrevious sits below id 1.
		if (id == 1) { // first text
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		} else {
			if (isPlanet) {
				layoutParams.addRule(RelativeLayout.RIGHT_OF, id - 1);
				layoutParams.addRule(RelativeLayout.ALIGN_TOP, id - 1);
			} else {
				if (skipPrevious) {
					layoutParams.addRule(RelativeLayout.BELOW, id - 2);
				} else {
					layoutParams.addRule(RelativeLayout.BELOW, id - 1);
				}
			}
		}
		layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.text_paragraph_spacing));
		label.setLayoutParams(layoutParams);
		// Without this, a null text would show as the word null after the indent.
		if (text == null) {
			text = "";
		}
		label.setGravity(isTitle ? Gravity.CENTER : Gravity.LEFT);
		// Plain text gets a four-space paragraph indent; titles and planet labels get none.
		label.setText((isTitle || isPlanet ? "" : "    ") + text);
		label.setId(id);
		// No style is applied here; the tag tells applyTextStyles how to style the view later.
		if (isTitle) {
			label.setTag(ViewStyle.TITLE);
		} else {
			if (isPlanet) {
				label.setTag(ViewStyle.PLANET);
			} else {
				label.setTag(ViewStyle.TEXT);
			}
		}
		return label;
	}

	public void setOptionClickListener(int viewId, View.OnClickListener listener) {
		// Looks only inside the options bar and does nothing when this screen's menu lacks the
		// button, so every screen can register all four listeners.
		View optionView = findViewById(R.id.options).findViewById(viewId);
		if (optionView != null) {
			optionView.setOnClickListener(listener);
		}
	}

	public void setupLayout(Bundle savedInstanceState, Integer resourceId, Integer menuResourceId) {
		// This method calls Activity.onCreate itself, after setContentView, with the given saved
		// state.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		setContentView(R.layout.base);
		super.onCreate(savedInstanceState);
		// The screen's own layout goes into the content area; a null id leaves that area empty.
		if (resourceId != null) {
			LayoutInflater layoutInflater = getLayoutInflater();
			layoutInflater.inflate(resourceId, (ViewGroup) findViewById(R.id.content));
		}
		// Without a menu layout the options bar is hidden and has no children, so the listener
		// registrations below find nothing.
		if (menuResourceId != null) {
			LayoutInflater layoutInflater = getLayoutInflater();
			layoutInflater.inflate(menuResourceId, (ViewGroup) findViewById(R.id.options));
		} else {
			findViewById(R.id.options).setVisibility(View.GONE);
		}
		setOptionClickListener(R.id.btn_setting, new SettingsClickListener(this));
		setOptionClickListener(R.id.btn_share, new ShareClickListener(this));
		setOptionClickListener(R.id.btn_share_vk, new ShareVkClickListener(this));
		setOptionClickListener(R.id.btn_search, new SearchClickListener(this));
		// The screen is reported by its class name relative to the package.
		AnalyticsTracker.getInstance().sendScreen(getLocalClassName());
		setupAds();
		// A fresh banner is built, loaded and handed to HoroApp on each setup, in every build;
		// onPause and onResume then move it out of and into the ads container.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AdView view = (AdView) inflater.inflate(R.layout.ad_view, null);
		AdRequest adRequest = new AdRequest.Builder().build();
		view.loadAd(adRequest);
		// The drawing cache lets onPause snapshot the banner into a bitmap.
		view.setDrawingCacheEnabled(true);
		HoroApp.setAdView(view);
		View buttonBack = findViewById(R.id.button_back);
		buttonBack.setOnClickListener(new FinishClickListener(this));
	}

	public abstract void share(boolean vk);

	public String getShareHeader(boolean addLink) {
		StringBuilder sb = new StringBuilder();
		if (addLink) {
			// With addLink, the upper-cased app name is wrapped in a fixed community prefix;
			// otherwise the name stands alone. Both forms end with a newline and upper-case with
			// the default locale.
			sb.append("*club00000000 (").append(getResources().getString(R.string.app_name).toUpperCase(Locale.getDefault())).append(")\n");
		} else {
			sb.append(getResources().getString(R.string.app_name).toUpperCase(Locale.getDefault())).append("\n");
		}
		return sb.toString();
	}

	protected void setupAds() {
		// Both interstitials are created only in free builds.
		if (!BuildVariant.isPaidBuild()) {
			adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
			adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
			adMobInterstitial.setAdListener(new AdMobCloseListener(this));
			loadInterstitial();
			// Any earlier Facebook interstitial is destroyed before a new one replaces it when
			// setup runs again.
			if (facebookInterstitial != null) facebookInterstitial.destroy();
			facebookInterstitial = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_id));
			facebookInterstitial.setAdListener(new InterstitialDismissListener(this));
			facebookInterstitial.loadAd();
		}
	}

	public String getVkLink(boolean addLink) {
		StringBuilder sb = new StringBuilder();
		// Without addLink the result is empty, so callers can append it to share text in either
		// case.
		if (addLink) {
			sb.append("\n").append("http://community.example/names");
		}
		return sb.toString();
	}

	public void loadInterstitial() {
		// adMobInterstitial exists only after setupAds has run in a free build, so this must not
		// be called before setupAds.
		if (!BuildVariant.isPaidBuild()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			adMobInterstitial.loadAd(adRequest);
		}
	}

	public void applyTextStyles() {
		RelativeLayout parent = (RelativeLayout) findViewById(R.id.details);
		// Screens without a details container do nothing. Each child must carry a ViewStyle tag or
		// no tag, because any other tag fails the cast.
		if (parent != null) {
			int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = parent.getChildAt(i);
				applyTextStyle(child, (ViewStyle) child.getTag());
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Paid builds run the default back handling, then the fade transition and finish.
		if (BuildVariant.isPaidBuild()) {
			super.onBackPressed();
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			finish();
		} else {
			// In free builds an ad is tried only when both interstitials exist and at least one
			// has loaded; otherwise the screen finishes with a fade and the default back handling
			// is skipped.
			if ((adMobInterstitial != null) && (facebookInterstitial != null)) {
				if (adMobInterstitial.isLoaded() || facebookInterstitial.isAdLoaded()) {
					handleBackWithAd();
				} else {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					finish();
				}
			} else {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				finish();
			}
		}
	}

	private void handleBackWithAd() {
		if (BuildVariant.isPaidBuild()) {
			super.onBackPressed();
		} else {
			// No ad is shown if one was already tried here or the start ad was shown. Because the
			// flag is set before showing, a later back press always takes the default path, even
			// if the show failed.
			if (exitAdShown || AppPreferences.getStartAddShown()) {
				super.onBackPressed();
			} else {
				exitAdShown = true;
				if (!showExitAd()) {
					super.onBackPressed();
				}
			}
		}
	}

	private boolean showExitAd() {
		boolean showed = false;
		if (!BuildVariant.isPaidBuild()) {
			// Facebook comes first, and AdMob is used only when the Facebook ad has not loaded; a
			// false result sends the caller to the default back handling.
			if (facebookInterstitial.isAdLoaded()) {
				facebookInterstitial.show();
				showed = true;
			} else if (adMobInterstitial.isLoaded()) {
				adMobInterstitial.show();
				showed = true;
			}
		}
		return showed;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		View options = findViewById(R.id.options);
		if (options != null) {
			// The menu key shows or hides the options bar; a bar with no buttons is left as it is,
			// and returning false means no system menu appears.
			if (((ViewGroup) options).getChildCount() > 0) {
				options.setVisibility(options.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
			}
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!BuildVariant.isPaidBuild()) {
			// The shared banner is replaced by a bitmap copy of its last drawing, so the ads area
			// keeps its look while the banner is detached and free for another activity's
			// onResume.
			ViewGroup adParentView = (ViewGroup) findViewById(R.id.ads);
			ImageView imageView = new ImageView(this);
			// The placeholder takes the banner's current height; if no drawing is cached, it stays
			// blank but still holds the space.
			imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, HoroApp.getAdView().getHeight()));
			Bitmap bitmap = HoroApp.getAdView().getDrawingCache();
			if (bitmap != null) {
				imageView.setImageBitmap(Bitmap.createBitmap(bitmap));
			}
			adParentView.addView(imageView);
			adParentView.removeView(HoroApp.getAdView());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Any failure while swapping the banner, such as addView rejecting a banner that still has
		// a parent, is swallowed so the settings below still apply.
		try {
			if (!BuildVariant.isPaidBuild()) {
				ViewGroup adParentView = (ViewGroup) findViewById(R.id.ads);
				// A new banner is built only when HoroApp holds none; otherwise the shared one is
				// reused.
				if (HoroApp.getAdView() == null) {
					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					AdView view = (AdView) inflater.inflate(R.layout.ad_view, null);
					AdRequest adRequest = new AdRequest.Builder().build();
					view.loadAd(adRequest);
					view.setDrawingCacheEnabled(true);
					HoroApp.setAdView(view);
				}
				// Clearing first removes the placeholder image left by onPause.
				adParentView.removeAllViews();
				adParentView.addView(HoroApp.getAdView());
			}
		} catch (Throwable t) {
			// ignore
		}
		// Settings are read again on every resume, so changes saved while this screen was paused
		// show when it returns.
		KeyValueStore repository = new KeyValueStore();
		HashMap<String, String> settings = repository.getAllPairs(this);
		applyOptionsPosition(settings);
		applyTextSettings(settings);
		applyBackground(settings);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!BuildVariant.isPaidBuild()) {
			// A new Timer starts on every onStart, replacing the previous one, and RedirectTask
			// runs once after 3000 ms.
			if (interstitialTimer != null) interstitialTimer.cancel();
			interstitialTimer = new Timer();
			interstitialTimer.schedule(new RedirectTask(this), 3000);
		}
	}
}
