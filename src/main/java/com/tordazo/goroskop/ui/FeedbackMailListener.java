/*
 * On click, opens a mail composer through an ACTION_SENDTO mailto intent. An error-report subject
 * is added only when the activity's errorCode is non-null, for example errorCode 42 gives "Error
 * report: 42 1.1.0". A short toast is shown if no installed app accepts the intent.
 */
package com.tordazo.goroskop.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class FeedbackMailListener implements View.OnClickListener {

    final CommonActivity activity;

    FeedbackMailListener(CommonActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));

        if (null != activity.errorCode) {

            intent.putExtra(

                    Intent.EXTRA_SUBJECT,

                    "Error report: " + activity.errorCode + " 1.1.0"
            );
        }

        try {

            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {

            // startActivity throws ActivityNotFoundException when nothing handles the intent, so
            // the toast replaces a crash.
            Toast.makeText(

                    activity,

                    "Не найдено приложений для отправки.",

                    Toast.LENGTH_SHORT

            ).show();
        }
    }
}
