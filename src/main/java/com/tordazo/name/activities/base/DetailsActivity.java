/*
 * Base for screens that show the details layout: setupDetailsLayout calls setupLayout with the
 * c_details content layout and the caller's options menu, or none.
 */
package com.tordazo.name.activities.base;

import android.os.Bundle;

import com.horoscope.paid.R;

/**
 * Base Activity.
 * 
 * @see {@link BaseActivity}
 */
public abstract class DetailsActivity extends BaseActivity {

	public void setupDetailsLayout(Bundle savedInstanceState, Integer menuResourceId) {
		super.setupLayout(savedInstanceState, R.layout.c_details, menuResourceId);
	}
}
