/*
 * Adapts a MenuDataSource to a list: row 0 is a header showing the user's sign, other rows show
 * the source's title and icon. The constructor registers a MenuUpdateReceiver for
 * event_menu_list_updated, so that broadcast makes the list redraw from the source. The header
 * also keeps a SignChangeReceiver on event_sign_updated, which rewrites its title and icon without
 * a redraw.
 */
package com.tordazo.goroskop.ui.menu;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.receiver.GCMReceiver;
import com.horoscope.paid.R;

public class MenuAdapter extends BaseAdapter {

    /**
     * Counts and items come from here, so the list stays empty while the source reports zero.
     */
    MenuDataSource source;
    Context context;
    /**
     * Receiver tied to the currently bound header views, kept so it can be unregistered on the
     * next bind.
     */
    SignChangeReceiver signChangeReceiver;

    public MenuAdapter(Context context,MenuDataSource source){
        this.context=context;
        this.source=source;
        LocalBroadcastManager.getInstance(context).registerReceiver(new MenuUpdateReceiver(this),
                new IntentFilter("event_menu_list_updated"));
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public Object getItem(int i) {
        return source.getItem(i);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        // Row 0 has its own layout, so it is recycled only as row 0.
        return i == 0 ? 0 : 1;
    }

    @Override
    public long getItemId(int i) {
        // The row's position in the source's list; MenuItem keeps default equality, so for a ready
        // source this equals i.
        return source.items.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Row 0 ignores the source's title and icon for that item and shows the sign stored in
        // AppPreferences instead.
        if (i==0){

                // Sign area
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.listview_item_account_mainlist, null);
                }
                final ImageView icon = (ImageView) view
                        .findViewById(R.id.icon);
                final TextView title = (TextView) view
                        .findViewById(R.id.title);

                // The sign id is mapped to text and a drawable through GCMReceiver's static
                // helpers.
                title.setText(GCMReceiver.getDisplaySign(AppPreferences.getSignId()));
                icon.setImageDrawable(context.getResources().getDrawable(GCMReceiver.getImageSign(AppPreferences.getSignId())));
                // When event_sign_updated is broadcast, the header's title and icon are updated in
                // place. Only the receiver of the last bound header stays registered.
                if (signChangeReceiver != null)
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(signChangeReceiver);
                signChangeReceiver = new SignChangeReceiver(this,title,icon);
                LocalBroadcastManager.getInstance(context).registerReceiver(signChangeReceiver,
                    new IntentFilter("event_sign_updated"));

        } else{

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.listview_item_mainlist, null);
            }
            final ImageView icon = (ImageView) view
                    .findViewById(R.id.icon);
            final TextView title = (TextView) view
                    .findViewById(R.id.title);

            // A recycled row view is reused as is, so both fields are set on every bind to
            // overwrite the previous row's contents.
            icon.setImageResource(source.getIconRes(i));
            title.setText(source.getTitle(i));

        }
        return view;

    }
}
