/*
 * Click handler that asks a CommonActivity to switch to the content named by the link of the
 * TextArrayItem captured at construction.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

import com.tordazo.goroskop.enums.TextArrayItem;

class CommonItemClickListener implements View.OnClickListener{

    final CommonActivity activity;
    final TextArrayItem item;

    CommonItemClickListener(CommonActivity activity, TextArrayItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.switchContent(item.link);
    }
}
