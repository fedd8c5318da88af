/*
 * Reads the rating left in the clicked view's tag and, after any store redirect, always leaves the
 * screen.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

class RateButtonClickListener implements View.OnClickListener{

    final CommonActivity activity;
    RateButtonClickListener(CommonActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // A null tag means the rating was never set, so only the back step runs.
        if ((v.getTag()!=null) && ((Float)v.getTag()>=4)){
            // Rating >=4, lets go for market
            activity.openUrl("market://details?id=com.tordazo.goroskop");
        }
        activity.onBackPressed();
    }
}
