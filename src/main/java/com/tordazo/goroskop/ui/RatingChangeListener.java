/*
 * Copies each new RatingBar value into the given SelectableTextView's tag, where
 * RateButtonClickListener reads it on click; the rating is stored whether or not the user made the
 * change.
 */
package com.tordazo.goroskop.ui;

import android.widget.RatingBar;

import com.tordazo.name.utility.SelectableTextView;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final CommonActivity activity;
    final SelectableTextView view;

    RatingChangeListener(CommonActivity activity,SelectableTextView view){
        super();
        this.activity=activity;
        this.view=view;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float is autoboxed to Float, matching the cast in RateButtonClickListener.
        view.setTag(rating);
    }
}
