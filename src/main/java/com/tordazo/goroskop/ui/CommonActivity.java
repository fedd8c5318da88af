/*
 * Runs the horoscope flow inside one activity. onCreate runs DataLoadTask and blocks until it
 * finishes, applies the saved or default sign to requestData, then shows the main menu.
 * switchContent first lets the superclass handle the action, then either wires the list or rating
 * views, or, for HOROSCOPE, builds a RequestController with this activity as its callback. The
 * controller reports back through onSuccess, which adds one view per item and keeps the plain text
 * for sharing, or through onError, which records the code and shows the feedback and site buttons.
 */
package com.tordazo.goroskop.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.enums.TextArrayItem;
import com.tordazo.goroskop.enums.TextItemType;
import com.tordazo.goroskop.horoscope.RequestController;
import com.tordazo.goroskop.horoscope.RequestException;
import com.tordazo.goroskop.horoscope.ResultCallback;
import com.tordazo.goroskop.net.NetFacade;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.receiver.GCMReceiver;
import com.tordazo.goroskop.service.RegisterGCMService;
import com.tordazo.name.utility.SelectableTextView;
import com.horoscope.paid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horoscope main screen: the menu, month and sign lists, the loaded horoscope and the rating
 * screen, swapped inside one holder.
 */
public class CommonActivity extends AdActivity implements ResultCallback {

    /**
     * These lists are static, so they are shared by every instance and outlive the activity.
     * onCreate reads menuItems and requestData right after the blocking load, so they must be
     * filled by then.
     */
    public static List<ListItem> menuItems;
    public static List<ListItem> monthItems;
    public static List<ListItem> signItems;
    /**
     * onCreate sets the sign on this object, and loadHoroscope takes the handler class from it.
     */
    public static RequestData requestData;

    /** Code of the last failed load, sent in the feedback mail; null while nothing failed. */
    public Integer errorCode = null;

    /** Held here because the controller keeps its callback only weakly. */
    RequestController controller;
    /**
     * The last horoscope's lines, joined by newlines with separator rows skipped. It stays empty
     * until onSuccess runs, and HoroscopeShareListener shares whatever it holds.
     */
    String shownText = "";
    LocaleReceiver localeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // get() blocks the UI thread until the task ends, so the data used below is in place.
            // Any failure, including an interruption, is rethrown as IllegalStateException and
            // aborts the start.
            new DataLoadTask().execute().get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // A saved sign name takes priority. Without one, the default is the sign that GCMReceiver
        // maps from AppPreferences' stored id. valueOf throws IllegalArgumentException if the
        // saved string is not a SignOfZodiac constant name.
        String sign = getSharedPreferences("sign_of_zodiak", Context.MODE_PRIVATE)
                .getString("com.tordazo.goroskop.SHARED_PREFS_KEY_SIGN",
                        GCMReceiver.getSignById(AppPreferences.getSignId()).name());
        requestData.sign = SignOfZodiac.valueOf(sign);
        // The first menu row shows the chosen sign's name.
        menuItems.get(0).mainLine = requestData.sign.getNameResId();

        localeReceiver = new LocaleReceiver(this);
        // This registration is paired with the unregister call in onDestroy. Both must stay, or
        // the receiver outlives the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(localeReceiver,
                new IntentFilter("event_language_changed"));
        startService(new Intent(this, RegisterGCMService.class));
        switchContent(Action.MAIN_MENU_LIST);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localeReceiver);
        super.onDestroy();
    }

    @Override
    public void switchContent(Action action) {
        // This call runs before the wiring below, which looks up views by id in whatever content
        // is shown afterwards.
        super.switchContent(action);
        switch (action) {
            case MAIN_MENU_LIST:
                showList(menuItems).setOnItemClickListener(new MenuItemClickListener(this));
                break;
            case MONTH_LIST:
                showList(monthItems).setOnItemClickListener(new MonthItemClickListener(this));
                break;
            case SIGN_LIST:
                // The sign list is the only list whose click listener gets a NetFacade.
                showList(signItems).setOnItemClickListener(new SignItemClickListener(this, new NetFacade()));
                break;
            case HOROSCOPE:
                loadHoroscope();
                break;
            case RATE:
                SelectableTextView rateButton = (SelectableTextView) findViewById(R.id.rate_button);
                ((RatingBar) findViewById(R.id.rating_bar))
                        .setOnRatingBarChangeListener(new RatingChangeListener(this, rateButton));
                rateButton.setOnClickListener(new RateButtonClickListener(this));
                break;
        }
    }

    /**
     * This reuses the one R.id.list view and replaces its adapter each time. The view is returned
     * so the caller can attach the click listener for the current list.
     */
    private ListView showList(List<ListItem> items) {
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new HoroscopeListAdapter(this, 0, items));
        return list;
    }

    private void loadHoroscope() {
        // The code is cleared so the feedback mail does not report an earlier failure.
        errorCode = null;
        try {
            // Each load builds a new controller through the handler class's no-argument
            // constructor. Reflection failures abort with IllegalStateException. A
            // RequestException thrown during setup goes to onError, the same path as a failed
            // load.
            controller = requestData.handlerClass.getDeclaredConstructor().newInstance();
            controller.setCallback(this);
            controller.setRequestData(requestData);
        } catch (RequestException e) {
            onError(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onSuccess(ArrayList<TextArrayItem> result) {
        LinearLayout holder = (LinearLayout) findViewById(R.id.horoscope_items);
        // If the current content has no holder, the result is dropped.
        if (holder == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Every item gets a view, but SEPARATOR items add no text. For example, TITLE "A",
        // SEPARATOR, then "B" gives the text "A\nB\n", which trim turns into "A\nB".
        for (TextArrayItem item : result) {
            holder.addView(createItemView(item));
            if (item.type != TextItemType.SEPARATOR) {
                text.append(item.text).append('\n');
            }
        }
        shownText = text.toString().trim();
        View share = findViewById(R.id.btn_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new HoroscopeShareListener(this));
    }

    private View createItemView(TextArrayItem item) {
        if (item.type == TextItemType.SEPARATOR) {
            return getLayoutInflater().inflate(R.layout.separator_line_item, null);
        }
        TextView view = new TextView(this);
        view.setText(item.text);
        // These are the defaults for every text row; the switch below overrides them per type.
        view.setPadding(0, 8, 0, 8);
        view.setTextColor(getResources().getColor(R.color.white_main));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.content_text_size));
        // MAIN_TITLE is centred and enlarged, then falls through so it also turns yellow like DATE
        // and TITLE.
        switch (item.type) {
            case MAIN_TITLE:
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.content_title_text_size));
                // fall through
            case DATE:
            case TITLE:
                view.setTextColor(getResources().getColor(R.color.yellow));
                break;
            case LINK:
                view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                view.setOnClickListener(new LinkClickListener(this, item));
                break;
            case MAIL:
                view.setOnClickListener(new FeedbackMailListener(this));
                break;
            case GOOGLE_PLAY:
                view.setOnClickListener(new RateAppClickListener(this));
                break;
            default:
        }
        // This runs after the switch, so a row with a link replaces any click listener its type
        // set, such as LINK's or MAIL's.
        if (item.link != null) {
            view.setOnClickListener(new CommonItemClickListener(this, item));
        }
        return view;
    }

    @Override
    public void onError(RequestException e) {
        // The code is stored before the view check, so the feedback mail still gets it when the
        // error view is absent.
        errorCode = e.code;
        TextView error = (TextView) findViewById(R.id.error_text);
        if (error == null) {
            return;
        }
        error.setVisibility(View.VISIBLE);
        // For code 5 the text is the error string followed by " (5)". A null code gives " (null)".
        error.setText(getString(R.string.horoscope_error) + " (" + errorCode + ")");
        View feedback = findViewById(R.id.button_feedback);
        feedback.setVisibility(View.VISIBLE);
        feedback.setOnClickListener(new FeedbackMailListener(this));
        View site = findViewById(R.id.button_site);
        site.setVisibility(View.VISIBLE);
        site.setOnClickListener(new OpenSiteClickListener(this));
    }

    /**
     * Used by the rate button and other listeners. If no installed app handles ACTION_VIEW for the
     * URI, a short toast is shown instead of letting the exception escape.
     */
    public void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Не найдено приложений для открытия ссылки.", Toast.LENGTH_SHORT).show();
        }
    }
}
