/*
 * Builds a news list under a row of category tabs, one per map from getKind. Tapping a tab slides
 * the imgNav indicator under it, looks up its kindid and reloads the list for that kind through
 * loadIndex. A NewsClient feeds rows into the shared newslist and adapter. A posted click on the
 * first tab makes it the starting selection.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class NavListFragment extends ListFragment {
	/**
	 * Each map needs a "name", used as the tab text and to find the tab again, and a "kindid"
	 * whose string form parses as an int.
	 */
	protected abstract List<Map<String, Object>> getKind();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.list, container, false);
		final ListView lv = (ListView) v.findViewById(R.id.list);
		final ImageView imgNav = (ImageView) v.findViewById(R.id.imgNav);
		final List<Map<String, Object>> kind = getKind();
		View.OnClickListener clickListener = new View.OnClickListener() {
			float lastTarget = 0;

			public void onClick(View view) {
				TextView tv = (TextView) view;
				// Tab centre in its parent's x coordinates: left 200 and width 100 give 250.
				float target = view.getLeft() + view.getWidth() / 2f;
				// On the first click the indicator animates from target to target rather than
				// sliding in from 0.
				if (lastTarget == 0)
					lastTarget = target;
				imgNav.startAnimation(getAnimation(lastTarget, target));
				lastTarget = target;
				String kindname = tv.getText().toString();
				int kindid = 0;
				// Tabs map back to kinds by their text: the first matching name wins, and kindid
				// stays 0 if none matches.
				for (Map<String, Object> map : kind) {
					if (map.get("name").equals(kindname)) {
						Object value = map.get("kindid");
						kindid = Integer.parseInt(value.toString());
						break;
					}
				}
				currentKindID=kindid;
				loadIndex(true);
			}

		};
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1f);
		LinearLayout lineNav = (LinearLayout) v.findViewById(R.id.lineNav);
		for (Map<String, Object> map : kind) {
			TextView tv = (TextView) View.inflate(getActivity(),
					R.layout.nav_item, null);
			String name = map.get("name").toString();
			tv.setText(name);
			tv.setLayoutParams(params);
			tv.setOnClickListener(clickListener);
			lineNav.addView(tv);
		}
		// 获取第一个item作为导航默认值
		imgNav.startAnimation(getAnimation(0f, (lineNav.getChildAt(0).getWidth() / 2)));
		
		// ListView
		newslist = new ArrayList<Map<String, Object>>();
		adapter = new NewsListAdapter(getActivity(), newslist, R.layout.list_item, from, to);
		lv.setAdapter(adapter);
		lv.setOnCreateContextMenuListener(NavListFragment.this);
		lv.setOnItemClickListener(NavListFragment.this);
		newsclient = new NewsClient(getActivity()) {
			@Override
			public void fillResult(List<Map<String, Object>> list, int next) {
				// Rows are appended, not replaced, and the scroll listener is set only once
				// newslist holds rows.
				for (int i=0;i<list.size();i++)
					newslist.add(list.get(i));
				adapter.notifyDataSetChanged();
				if (newslist == null || newslist.size() <= 0)
					lv.setOnScrollListener(null);
				else
					lv.setOnScrollListener(NavListFragment.this);
				showLoading(false);
			}
		};
		loadIndex(true);
		
		final View v1 = lineNav.getChildAt(0);
		Handler h = new Handler();
		// The posted click runs after onCreateView returns. It fires the tab listener above, which
		// sets currentKindID to the first kind and calls loadIndex(true).
		h.post(new Runnable() {
			@Override
			public void run() {
				v1.performClick();
			}
			
		});
		
		return v;
	}

	protected Animation getAnimation(float start, float target) {
		// Moves the image along x only, in pixel offsets from its laid-out position; fillAfter
		// keeps it at target once the 500 ms overshoot ends.
		Animation ta = new TranslateAnimation(TranslateAnimation.ABSOLUTE,
				start, TranslateAnimation.ABSOLUTE, target, TranslateAnimation.ABSOLUTE,
				0, TranslateAnimation.ABSOLUTE, 0);
		ta.setInterpolator(getActivity(), android.R.anim.overshoot_interpolator);
		ta.setFillAfter(true);
		ta.setDuration(500);
		return ta;
	}

}
