/*
 * Image button that cycles through three filter states on each click (0, 1, 2, then back to 0). It
 * shows a matching drawable and reports each new state to an optional SexStateListener.
 * getSexQuery turns the current state into a SQL condition on names_sex. Every constructor loads
 * the drawables and calls setState(0) before any listener can be attached, so the initial state is
 * never reported.
 */
package com.tordazo.name.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.horoscope.paid.R;

public class SexToggleButton extends ImageButton{

	/**
	 * These are static and shared by all instances; each new button reloads all three and
	 * overwrites the previous ones.
	 */
	public static Drawable manDrawable = null;
	public static Drawable womanDrawable = null;
	public static Drawable manWomanDrawable = null;
	public SexToggleButton(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		loadDrawables();
		setState(0);
	}
	
	/**
	 * Only 0, 1 and 2 are handled. setState accepts any int; another value leaves the image
	 * unchanged and makes getSexQuery return "(names_sex=)".
	 */
	int state = 0;
	
	private SexStateListener stateListener = null;
	
	private void loadDrawables()
	{
		Resources resources = getResources();
		manDrawable 	= resources.getDrawable(R.drawable.sex_toggle_man);
		womanDrawable 	= resources.getDrawable(R.drawable.sex_toggle_wom);
		manWomanDrawable = resources.getDrawable(R.drawable.sex_toggle_manwom);
			
	}
	
	private void updateImageDrawable()
	{
		switch (getState())
		{
		case 0: setImageDrawable(manWomanDrawable);
		break;
		case 1: setImageDrawable(womanDrawable);
		break;
		case 2: setImageDrawable(manDrawable);
		}
	}
	
	/**
	 * Wraps around: from state 2, state becomes 3 and setState(0) is called.
	 */
	private void advanceState ()
	{
		state++;
		setState(state > 2 ? 0 : state);
	}
	
	public int getState ()
	{
		return state;
	}
	
	/**
	 * State 0 gives (names_sex='m' OR names_sex='w'). The outer parentheses keep the OR grouped
	 * when the fragment is joined with other conditions.
	 */
	public String getSexQuery()
	{
		String query = "(names_sex=";
	
		switch (getState())
		{
			case 0: 
				query+="'m'";
				query+=" OR names_sex='w'";
				break;
			case 1: 
				query+="'w'";
				break;
			case 2: 
				query+="'m'";
				break;
		}
		
		query+=")";
		
		return query;
	}
	
	public SexToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
		loadDrawables();
		setState(0);
	}
	
	public SexToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.FIT_CENTER);
		loadDrawables();
		setState(0);
	}
	
	/**
	 * Because the state advances before super.performClick, any OnClickListener already sees the
	 * new state.
	 */
	@Override
	public boolean performClick ()
	{
		advanceState();
		return super.performClick();
	}
	
	public void setOnSexStateChanged(SexStateListener listener)
	{
		stateListener = listener;
	}

	/**
	 * Notifies the listener on every call, even when the state does not change.
	 */
	public void setState(int state) {
		this.state = state;
		updateImageDrawable();
		
		if (stateListener != null)
			stateListener.onStateChanged(getState());
	}

	

}
