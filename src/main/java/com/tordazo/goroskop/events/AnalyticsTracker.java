/*
 * Keeps one process-wide analytics tracker that init creates from a tracking id in string
 * resources. getInstance returns it and throws IllegalStateException until init has run.
 * sendScreen and sendAction report through the tracker only while enabled is set, and every action
 * goes out under the category "action".
 */
package com.tordazo.goroskop.events;

import android.content.Context;

import com.google.android.gms.analytics.f;
import com.google.android.gms.analytics.h;
import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.l;
import com.horoscope.paid.R;

public class AnalyticsTracker {

    private final l tracker;
    private String screenName;

    private boolean enabled;

    private static AnalyticsTracker instance = null;

    /**
     * Initialize instance of google analytics for application
     * @param context
     */
	public static void init(Context context) {
		if (instance == null) {
			// The second check inside the lock stops a thread that waited here from replacing an
			// instance another thread has just built.
			synchronized (AnalyticsTracker.class) {
				if (instance == null) {
					// The application context is kept so that this static singleton does not hold
					// on to an activity.
					instance = new AnalyticsTracker(context.getApplicationContext(), R.string.analitycsId);
				}
			}
		}
	}
	
	/**
	 * Return initialized instance of Google Analytics
	 * Use only after {@link #init(Context)} is called. 
	 * @return instance of google analytics
	 */
	public static AnalyticsTracker getInstance() {
		if (instance == null) {
			throw new IllegalStateException("Google Analitycs should be inited.");
		}
		
		return instance;
	}
	
	/**
	 * Resolves the resource id to the tracking-id string and passes it to the String constructor.
	 */
	public AnalyticsTracker(Context context, int resApiId) {
		this(context, context.getResources().getString(resApiId));
		this.enabled = true;
		
		if (!enabled)
			return;
		
	}
	
	public AnalyticsTracker(Context context, String trackingId) {
		f analytics = f.a(context);
		analytics.a(false);
		tracker = analytics.a(trackingId);
		enabled = true;
		
		if (!enabled)
			return;
		
	}
	
	private void sendEvent(String category, String action, String label) {
		if (enabled) {
			tracker.a(buildEvent(category, action, label).a());
		}
	}
	
	private i buildEvent(String category, String action, String label) {
		return new i().a(category).b(action).c(label).d(screenName);
	}
	
	public void sendScreen(String screenName) {
		if (enabled) {
			tracker.a(screenName);
			// The name is given to the tracker first, and then a newly built hit is sent.
			tracker.a(new h().a());
		}
	}
	
	public void sendAction(String action, String label) {
		if (enabled) {
			sendEvent("action", action, label);
		}
	}

	/**
	 * Unlike the send methods, this runs even when enabled is false.
	 */
	public void setScreenName(String screenName) {
		tracker.b(screenName);
	}

}
