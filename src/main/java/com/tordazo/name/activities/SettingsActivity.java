/*
 * Settings screen where the user picks the title and text fonts, the title and text sizes, the
 * background, the panel position and two colors. onResume reads the saved values, gives each
 * gallery an adapter, a restored position and a selection listener. The listeners call back into
 * the apply* methods, which store the chosen index in KeyValueStore. The background is the only
 * choice shown on this screen right away, and it goes through the shared handler and
 * backgroundTask with a delay. The color swatches use click listeners that update BaseActivity's
 * static color fields.
 */
package com.tordazo.name.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Gallery;

import com.tordazo.name.ThemeResources;
import com.tordazo.name.activities.base.BaseActivity;
import com.tordazo.name.db.KeyValueStore;
import com.horoscope.paid.R;

import java.util.HashMap;

public class SettingsActivity extends BaseActivity {

	/**
	 * One task instance is reused for every background change, so that BackgroundListener's
	 * removeCallbacks can cancel the pending run by identity.
	 */
	final BackgroundTask backgroundTask;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, and
	 * the delayed background task runs on that looper.
	 */
	final Handler handler;

	public SettingsActivity() {
		super();
		backgroundTask = new BackgroundTask(this);
		handler = new Handler();
	}

	@Override
	public void share(boolean vk) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.setupLayout(savedInstanceState,
				R.layout.c_settings, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		final KeyValueStore keyValueStore = new KeyValueStore();
		// A key with no saved value gives null from data.get, which the code below treats as "use
		// the default position".
		final HashMap<String, String> data = keyValueStore
				.getPairs(this, "TITLE_FONT_INDEX",
						"TITLE_SIZE_INDEX",
						"TEXT_FONT_INDEX",
						"TEXT_SIZE_INDEX", "BACKGROUND_INDEX",
						"OPTIONS_POSITION");

		Gallery titleFontIndexer = (Gallery) findViewById(R.id.chooser_title_font);
		Gallery titleSizeIndexer = (Gallery) findViewById(R.id.chooser_title_size);
		Gallery textFontIndexer = (Gallery) findViewById(R.id.chooser_text_font);
		Gallery textSizeIndexer = (Gallery) findViewById(R.id.chooser_text_size);
		Gallery backgroundIdIndexer = (Gallery) findViewById(R.id.chooser_bg);
		Gallery panelIdIndexer = (Gallery) findViewById(R.id.chooser_panel);

		View titleColorPreview = findViewById(R.id.settings_title_color_preview);
		View textColorPreview = findViewById(R.id.settings_text_color_preview);

		// Turning off callbacks during a fling makes each gallery report a selection only after
		// the fling settles. Without this, every item passed during the fling would trigger an
		// apply* call and a store write.
		titleFontIndexer.setCallbackDuringFling(false);
		titleSizeIndexer.setCallbackDuringFling(false);
		textFontIndexer.setCallbackDuringFling(false);
		textSizeIndexer.setCallbackDuringFling(false);
		backgroundIdIndexer.setCallbackDuringFling(false);
		panelIdIndexer.setCallbackDuringFling(false);

		// Setup runs only when the gallery has no adapter yet, that is, on the first resume. Later
		// resumes keep the gallery's current adapter, position and listener.
		if (titleFontIndexer.getAdapter() == null) {
			titleFontIndexer.setAdapter(new TitleFontAdapter());
			String indexer = data.get("TITLE_FONT_INDEX");
			if (indexer != null) {
				// The stored text is parsed with Integer.valueOf, so a non-numeric value throws
				// NumberFormatException.
				titleFontIndexer.setSelection(Integer.valueOf(indexer));
			} else {
				// Default positions when nothing is saved are 2 for both font galleries, 8 for
				// title size and 4 for text size.
				titleFontIndexer.setSelection(2);
			}
			titleFontIndexer.setOnItemSelectedListener(new TitleFontListener(this));
		}

		if (titleSizeIndexer.getAdapter() == null) {
			// The title and text size galleries use separate SizeAdapter instances with separate
			// keys and listeners.
			titleSizeIndexer.setAdapter(new SizeAdapter());
			String indexer = data.get("TITLE_SIZE_INDEX");
			if (indexer != null) {
				titleSizeIndexer.setSelection(Integer.valueOf(indexer));
			} else {
				titleSizeIndexer.setSelection(8);
			}
			titleSizeIndexer.setOnItemSelectedListener(new TitleSizeListener(this));
		}

		if (textFontIndexer.getAdapter() == null) {
			textFontIndexer.setAdapter(new TextFontAdapter());
			String indexer = data.get("TEXT_FONT_INDEX");
			if (indexer != null) {
				textFontIndexer.setSelection(Integer.valueOf(indexer));
			} else {
				textFontIndexer.setSelection(2);
			}
			textFontIndexer.setOnItemSelectedListener(new TextFontListener(this));
		}

		if (textSizeIndexer.getAdapter() == null) {
			textSizeIndexer.setAdapter(new SizeAdapter());
			String indexer = data.get("TEXT_SIZE_INDEX");
			if (indexer != null) {
				textSizeIndexer.setSelection(Integer.valueOf(indexer));
			} else {
				textSizeIndexer.setSelection(4);
			}
			textSizeIndexer.setOnItemSelectedListener(new TextSizeListener(this));
		}

		if (backgroundIdIndexer.getAdapter() == null) {
			backgroundIdIndexer.setAdapter(new BackgroundAdapter());
			String indexerResolved = data.get("BACKGROUND_INDEX");
			// The value -1 stands for "nothing saved", and the range check below sends it to
			// position 0. An out-of-range saved index goes the same way; for example, a saved 7
			// with five images also selects 0.
			int indexer = -1;
			if (indexerResolved != null) {
				indexer = Integer.valueOf(indexerResolved);
			}
			if (indexer < ThemeResources.backgroundImages.length
					&& indexer >= 0) {
				backgroundIdIndexer.setSelection(indexer);
			} else {
				backgroundIdIndexer.setSelection(0);
			}
			backgroundIdIndexer
					.setOnItemSelectedListener(new BackgroundListener(this));
		}

		if (panelIdIndexer.getAdapter() == null) {
			panelIdIndexer.setAdapter(new PanelAdapter());
			String indexer = data.get("OPTIONS_POSITION");
			// Only the exact string OPTIONS_TOP selects position 1. A null value, OPTIONS_BOTTOM
			// or any other text selects 0.
			if ("OPTIONS_TOP".equals(indexer)) {
				panelIdIndexer.setSelection(1);
			} else {
				panelIdIndexer.setSelection(0);
			}
			panelIdIndexer.setOnItemSelectedListener(new PanelListener(this));
		}

		// Unlike the galleries, the color swatches are repainted from BaseActivity's static colors
		// on every resume.
		titleColorPreview.setBackgroundColor(BaseActivity.titleColor);
		// Each color listener gets this same store and its own swatch view, so that its picker
		// callback can save the color and repaint the swatch.
		titleColorPreview.setOnClickListener(new TitleColorClickListener(this,
				keyValueStore, titleColorPreview));

		textColorPreview.setBackgroundColor(BaseActivity.textColor);
		textColorPreview.setOnClickListener(new TextColorClickListener(this,
				keyValueStore, textColorPreview));
	}

	/**
	 * Run by BackgroundTask on the handler. Saves the index as text under BACKGROUND_INDEX and
	 * sets the view with id base to the matching drawable. A negative index, or one above the
	 * array length, is saved and shown as 0.
	 */
	final void applyBackground(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > ThemeResources.backgroundImages.length || index < 0) {
			keyValueStore.put(this, "BACKGROUND_INDEX",
					String.valueOf(0));
			findViewById(R.id.base).setBackgroundResource(
					ThemeResources.backgroundImages[0]);
			return;
		}
		keyValueStore.put(this, "BACKGROUND_INDEX",
				String.valueOf(index));
		findViewById(R.id.base).setBackgroundResource(
				ThemeResources.backgroundImages[index]);
	}

	/**
	 * Gallery position 1 is stored as OPTIONS_TOP. Position 0, negatives and values above 1 are
	 * stored as OPTIONS_BOTTOM. Only the store is written here; nothing on screen changes.
	 */
	void applyOptionsPosition(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > 1 || index <= 0) {
			keyValueStore.put(this, "OPTIONS_POSITION",
					"OPTIONS_BOTTOM");
			return;
		}
		keyValueStore.put(this, "OPTIONS_POSITION",
				"OPTIONS_TOP");
	}

	/**
	 * Saves the position as text under TITLE_FONT_INDEX. A negative index, or one above
	 * ThemeResources.fonts.length, is saved as 0. Only the store changes.
	 */
	void applyTitleFont(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > ThemeResources.fonts.length || index < 0) {
			keyValueStore.put(this, "TITLE_FONT_INDEX", String.valueOf(0));
			return;
		}
		keyValueStore.put(this, "TITLE_FONT_INDEX", String.valueOf(index));
	}

	/**
	 * Same pattern as applyTitleFont, but under TITLE_SIZE_INDEX, with the range checked against
	 * ThemeResources.textSizes.
	 */
	void applyTitleSize(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > ThemeResources.textSizes.length || index < 0) {
			keyValueStore.put(this, "TITLE_SIZE_INDEX",
					String.valueOf(0));
			return;
		}
		keyValueStore.put(this, "TITLE_SIZE_INDEX", String.valueOf(index));
	}

	/**
	 * Same as applyTitleFont but under TEXT_FONT_INDEX. Both methods check the range against the
	 * same fonts array.
	 */
	final void applyTextFont(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > ThemeResources.fonts.length || index < 0) {
			keyValueStore.put(this, "TEXT_FONT_INDEX", String.valueOf(0));
			return;
		}
		keyValueStore.put(this, "TEXT_FONT_INDEX", String.valueOf(index));
	}

	/**
	 * Same as applyTitleSize but under TEXT_SIZE_INDEX, with the range checked against textSizes.
	 */
	final void applyTextSize(int index) {
		KeyValueStore keyValueStore = new KeyValueStore();
		if (index > ThemeResources.textSizes.length || index < 0) {
			keyValueStore.put(this, "TEXT_SIZE_INDEX",
					String.valueOf(0));
			return;
		}
		keyValueStore.put(this, "TEXT_SIZE_INDEX", String.valueOf(index));
	}
}
