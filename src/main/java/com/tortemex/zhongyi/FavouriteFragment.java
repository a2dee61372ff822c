/*
 * Favourites home page: shows how many favourites each of three categories holds and opens that
 * category's favourite list when its row is tapped. Parent kind ids 1, 2 and 3 are used both for
 * the counts and for the list fragment each row opens, so a row's count and its list come from the
 * same category.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FavouriteFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fav, container, false);

		TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);

		TextView txtMealCount = (TextView) v.findViewById(R.id.txtMealCount);
		TextView txtExercisesCount = (TextView) v
				.findViewById(R.id.txtExercisesCount);
		TextView txtCareCount = (TextView) v.findViewById(R.id.txtCareCount);

		// Each count call opens and closes the database on its own, so building this view runs
		// three separate queries.
		FavouriteDao fdao = new FavouriteDao(getActivity());

		// The count is added after the layout's label text, giving the label followed by " ( 4 )"
		// when four favourites exist.
		txtMealCount.append(" ( "
				+ fdao.getFavouriteCountByParentKindID(1)
				+ " )");
		txtExercisesCount
				.append(" ( "
						+ fdao.getFavouriteCountByParentKindID(2)
						+ " )");
		txtCareCount.append(" ( "
				+ fdao.getFavouriteCountByParentKindID(3)
				+ " )");

		txtNavTitle.setText(R.string.favourite);
		Button btnBack = (Button) v.findViewById(R.id.btn_back);
		// Back is disabled here instead of being wired to pop the back stack.
		btnBack.setEnabled(false);

		LinearLayout lineMeal = (LinearLayout) v.findViewById(R.id.lineMeal);
		lineMeal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Fragment f = new FavouriteListFragment(1);
				changeFragment(f);
			}
		});

		LinearLayout lineExercises = (LinearLayout) v
				.findViewById(R.id.lineExercises);
		lineExercises.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Fragment f = new FavouriteListFragment(2);
				changeFragment(f);
			}
		});

		LinearLayout lineCare = (LinearLayout) v.findViewById(R.id.lineCare);
		lineCare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Fragment f = new FavouriteListFragment(3);
				changeFragment(f);
			}
		});
		tracker.trackPageView("收藏列表");
		return v;
	}
}
