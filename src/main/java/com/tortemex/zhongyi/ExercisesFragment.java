/*
 * Lists the child kinds of parent kind 2 for navigation, with current kind id 10 set when the
 * fragment is constructed; getKind supplies the rows and onCreateView logs a page view before
 * building the inherited view.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public class ExercisesFragment extends NavListFragment {
	public ExercisesFragment() {
		this.currentKindID = 10;
	}

	@Override
	protected List<Map<String, Object>> getKind() {
		KindDao kdao = new KindDao(getActivity());
		return kdao.getKindByParentKindID(2);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		tracker.trackPageView("保健操列表");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
