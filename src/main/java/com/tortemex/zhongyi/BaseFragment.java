/*
 * Shared base for the app's fragments: it starts an analytics session for each fragment, drives a
 * loading overlay that lives in the activity layout and shows a rotating tip, stores the last
 * fetch time in the activity's private preferences, and swaps in new fragments with slide
 * animations. onCreate must run before showLoading, setLastFetchTime or like, because it binds the
 * overlay views and the preferences those methods use. The tip array and its cursor are static, so
 * every fragment draws from one shared rotation.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseFragment extends Fragment {

	protected static final int INITITEM = 5;

	static final String LAST_FETCH_TIME = "LastFetchTime";

	protected static final String SERVER = "http://203.0.113.10/";

	protected static final String LIST_SEARCH = SERVER
			+ "/app/mobileclient/AjaxKeyWordSearch.ashx?keyword=";

	protected static final String COMMENT_URL = SERVER
			+ "/app/mobileclient/AjaxReplay.ashx";

	protected static final String FAVORITE_URL = SERVER
			+ "/app/mobileclient/AjaxCollection.ashx?infoId=";

	protected static final String LIKE_URL = SERVER
			+ "/app/mobileclient/AjaxLike.ashx?infoId=";

	protected static final String LIST_INDEX_JS = SERVER
			+ "/app/apparticle/articlelist/list_index.js";

	protected static final String LASTUPDATE_JS = SERVER
			+ "/app/apparticle/date/lastupdate.js";

	protected static final String LIST = SERVER
			+ "/app/apparticle/articlelist/list_";

	protected GoogleAnalyticsTracker tracker = null;

	/**
	 * Pattern used to write the fetch time into preferences; it is static and shared by every
	 * fragment.
	 */
	public static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private static String[] tips = null;

	/**
	 * Position of the next tip to return; it is static, so the rotation continues across
	 * fragments.
	 */
	private static int tipindex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tracker = GoogleAnalyticsTracker.getInstance();

		tracker.startNewSession(getActivity().getResources().getString(
				R.string.ga_api_key), getActivity());

		setHasOptionsMenu(true);

		// getPreferences returns a file private to the hosting activity, so fragments hosted by
		// another activity do not share this fetch time.
		settings = getActivity().getPreferences(Context.MODE_PRIVATE);

		// The overlay is looked up in the activity's view tree, not the fragment's, so the
		// activity layout must already contain incLoading when this fragment is created.
		incLoading = getActivity().findViewById(R.id.incLoading);
		txtTip = (TextView) incLoading.findViewById(R.id.txtTip);

		showLoading(false);

	}

	private View incLoading;

	private TextView txtTip;

	@Override
	public void onStop() {
		super.onStop();

		// Send the queued tracking data.
		tracker.dispatch();
	}

	@Override
	public void onDestroy() {
		tracker.stopSession();

		super.onDestroy();
	}

	private Date lastFetchTime;

	private SharedPreferences settings;

	protected Date getLastFetchTime() {
		return lastFetchTime;
	}

	protected void setLastFetchTime(Date date) {
		// Writes to preferences only when the time actually changes, so passing the same instant
		// twice leaves preferences untouched; date must not be null because equals is called on
		// it.
		if (date.equals(this.lastFetchTime) == false) {
			settings.edit()
					.putString(LAST_FETCH_TIME,
							BaseFragment.dateFormat.format(date)).commit();

			this.lastFetchTime = date;
		}
	}

	protected void changeFragment(Fragment f) {

		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The four animations are enter, exit, pop-enter and pop-exit, so going back slides the
		// other way.
		ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
				R.anim.slide_in_left, R.anim.slide_out_right);
		// The new fragment is added and this one only hidden, not replaced, so this view and its
		// state survive; popping the back stack reverses both the add and the hide.
		ft.add(com.tortemex.zhongyi.R.id.frameLayout1, f);
		ft.addToBackStack(null);
		ft.hide(this);
		ft.commit();
	}

	protected void showLoading(boolean show) {
		
		if(show){
			// Each time the overlay opens it advances to the next tip; with no tips the text is
			// set to null.
			txtTip.setText(this.getTip());
			
		}
		
		// INVISIBLE rather than GONE keeps the overlay's layout space while it is hidden.
		incLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

	}

	/**
	 * Returns tips in round-robin order: with three tips, successive calls return tips 0, 1, 2, 0
	 * and so on. Returns null when no tips were set or the array is empty.
	 */
	public String getTip() {

		String s = null;
		if (tips != null && tips.length != 0) {
			// The index is wrapped before use rather than after incrementing, which also covers a
			// shorter array arriving through setTips.
			if (tipindex >= tips.length) {
				tipindex = 0;
			}

			s = tips[tipindex++];
		}
		return s;
	}

	public static void setTips(String[] t) {
		tips = t;
	}

	/**
	 * 喜欢一篇文章：服务器答 ok 时提示 like_success，否则提示 like_noneed。
	 */
	protected void like(int newsid) {
		new WebClient() {
			@Override
			protected void onPostExecute(String result) {
				// The literal is on the left, so a null result falls through to like_noneed
				// instead of throwing.
				Toast.makeText(getActivity(),
						"ok".equals(result) ? R.string.like_success
								: R.string.like_noneed, Toast.LENGTH_SHORT)
						.show();
			}
		}.execute(LIKE_URL + newsid);
	}

}
