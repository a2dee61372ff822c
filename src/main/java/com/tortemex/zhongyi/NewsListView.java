/*
 * ListView that adds the list_footer layout as a footer from each constructor, so every list built
 * with it ends in that footer.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class NewsListView extends ListView {

	public NewsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addFooterView(View.inflate(context, R.layout.list_footer, null));
	}

	public NewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addFooterView(View.inflate(context, R.layout.list_footer, null));
	}

	public NewsListView(Context context) {
		super(context);
		addFooterView(View.inflate(context, R.layout.list_footer, null));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never steals a gesture from its rows; the list still gets the events that no row
		// consumes.
		return false;
	}
}
