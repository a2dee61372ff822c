/*
 * Recipe detail screen that reuses DetailFragment with the meal_details layout. It wires the like
 * button to like with the row's newsid, and overrides fillDetail to show the like and favourite
 * counts and load the large picture from the server through the image cache.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

/**
 * 菜谱详情：文章详情之外还有大图、喜欢和收藏的次数，以及喜欢按钮。
 */
public class MealDetailFragment extends DetailFragment {

	/**
	 * Android recreates fragments through the no-argument constructor, so this one must set the
	 * layout too.
	 */
	public MealDetailFragment() {
		layout = R.layout.meal_details;
	}

	public MealDetailFragment(Map<String, Object> item) {
		super(item);
		layout = R.layout.meal_details;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);

		v.findViewById(R.id.btnLike).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						like(Integer.parseInt(item.get("newsid").toString()));
					}
				});
		return v;
	}

	@Override
	protected void fillDetail(View v, int like, int fav, String detailcover) {
		((TextView) v.findViewById(R.id.txtLike)).setText(String.valueOf(like));
		((TextView) v.findViewById(R.id.txtFav)).setText(String.valueOf(fav));
		new Downloader(getActivity()).Download(
				(ImageView) v.findViewById(R.id.imgCover), SERVER + detailcover);
	}
}
