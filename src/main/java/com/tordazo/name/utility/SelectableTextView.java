/*
 * Text view that draws a shadow offset by 2 in x and y, in BaseActivity.titleColor, while pressed,
 * and removes it otherwise.
 */
package com.tordazo.name.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tordazo.name.activities.base.BaseActivity;

public class SelectableTextView extends TextView {

	public SelectableTextView(Context context) {
		super(context);
		
	}
	
	public SelectableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * The shadow is set after super.onDraw has painted, so a change in pressed state shows on a
	 * later redraw, not this one.
	 */
	@Override
	protected void onDraw (Canvas canvas)
	{
		super.onDraw(canvas);		
		if (this.isPressed())
		{
			setShadowLayer(2f, 2,2, BaseActivity.titleColor);
		}
		else
			setShadowLayer(0,0,0,0);
	}
}
