package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * 养生菜谱列表：分类是 kind 1 的子分类。
 */
public class MealFragment extends NavListFragment {

	/**
	 * Kind 4 is the first child of parent kind 1 in the table seeded by DatabaseHelper.
	 */
	public MealFragment() {
		currentKindID = 4;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		tracker.trackPageView("菜谱列表");

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected List<Map<String, Object>> getKind() {
		return ((new KindDao(getActivity())).getKindByParentKindID(1));
	}

}
