/*
 * Settings screen with a two-entry language spinner, a notifications toggle and a back button,
 * each wired to a listener and preset from AppPreferences.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

import java.util.Locale;

public class SettingsActivity extends Activity {

	/**
	 * Applies a Locale built from the given code to the configuration of this activity's
	 * Resources.
	 */
	final void setLocale(String lang) {
		Resources resources = getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		Configuration configuration = resources.getConfiguration();
		configuration.locale = new Locale(lang);
		resources.updateConfiguration(configuration, displayMetrics);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_settings);
		super.onCreate(savedInstanceState);

		Spinner spinnerLang = (Spinner) findViewById(R.id.spinner1);

		// Index 0 is Russian and index 1 is English, and the preselection below relies on that
		// order.
		String[] langs = new String[] { "Русский", "English" };
		ArrayAdapter<String> adapterLang = new ArrayAdapter<>(this,
				R.layout.mine_spinner_item, langs);
		spinnerLang.setAdapter(adapterLang);
		spinnerLang.setOnItemSelectedListener(new LanguageSelectListener(this));
		// A stored code containing ru or uk selects index 0, so uk picks Russian, and any other
		// code, such as en, picks English.
		if (AppPreferences.getLanguage().contains("ru")
				|| AppPreferences.getLanguage().contains("uk")) {
			spinnerLang.setSelection(0);
		} else {
			spinnerLang.setSelection(1);
		}

		ToggleButton buttonPushes = (ToggleButton) findViewById(R.id.pushes_enabled);
		buttonPushes
				.setOnCheckedChangeListener(new SettingsCheckedListener(this));
		// The listener is already attached, so if the stored value differs from the toggle's
		// current state, this call invokes it.
		buttonPushes.setChecked(AppPreferences.getNotificationsEnabled());

		findViewById(R.id.button_back).setOnClickListener(
				new SettingsToMainClickListener(this));

	}

}
