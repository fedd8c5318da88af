/*
 * On click, builds an http URL from a string resource and starts an ACTION_VIEW activity through
 * the held CommonActivity.
 */
package com.tordazo.goroskop.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.horoscope.paid.R;

class OpenSiteClickListener implements View.OnClickListener{

    final CommonActivity activity;

    OpenSiteClickListener(CommonActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(Intent.ACTION_VIEW,Uri.parse(
                "http://"+activity.getResources().getString(R.string.astromeridian)));
        try {
            activity.startActivity(i);
        }catch (ActivityNotFoundException ex){
            Toast.makeText(activity,
                    "Не найдено приложений для открытия ссылки.",Toast.LENGTH_SHORT).show();
        }
    }
}
