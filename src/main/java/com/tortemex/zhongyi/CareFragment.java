/*
 * List screen for the third top-level kind: its kinds come from that kind's children, and it
 * starts on kind 16, the first of those children seeded by DatabaseHelper.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public class CareFragment extends NavListFragment {

	public CareFragment() {
		currentKindID = 16;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		// Logged each time the view is built, not once per fragment.
		tracker.trackPageView("养生列表");
		
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected List<Map<String, Object>> getKind() {
		return ((new KindDao(getActivity())).getKindByParentKindID(3));
	}

}
