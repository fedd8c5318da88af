/*
 * Click handler that turns a TextArrayItem's text into a web address and asks the system to open
 * it, reporting failure with a toast.
 */
package com.tordazo.goroskop.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tordazo.goroskop.enums.TextArrayItem;

/**
 * Opens the item's address, held in its text, in an external app.
 */
class LinkClickListener implements View.OnClickListener{

    final CommonActivity activity;
    final TextArrayItem item;

    LinkClickListener(CommonActivity activity, TextArrayItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // The http scheme is always prepended, so item.text must hold the address without a
        // scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + item.text));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(
                    activity,
                    "Не найдено приложений для открытия ссылки.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
