/*
 * Exercise detail screen that pages through one or more cover images and their descriptions in a
 * ViewPager, opening at a chosen position, with the comment, share and back controls inherited
 * from DetailFragment. Either constructor copies newsid, position, covers and replies into the
 * arguments bundle, and onCreate reads them back, so the screen survives recreation through the
 * no-argument constructor. Each cover map needs a listcover path and a description.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExercisesDetailsFragment2 extends DetailFragment {

	// 内容
	private String description;

	// 封面
	String cover;

	// 文章编号
	private int newsid;

	// 评论列表
	List<Map<String, Object>> replyList;

	private int position;

	private List<Map<String, Object>> covers;

	/**
	 * 系统重建页面时用；各字段在 onCreate 里从 arguments 取回。
	 */
	public ExercisesDetailsFragment2() {
	}

	public ExercisesDetailsFragment2(int newsid, String cover,
			String description, List<Map<String, Object>> reply) {
		super(null);

		this.newsid = newsid;
		// A single cover is wrapped as a one-element list so the pager code serves both
		// constructors alike; position stays 0.
		covers = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("listcover", cover);
		map.put("description", description);
		covers.add(map);
		this.replyList = reply;
		keepInArguments();
	}

	public ExercisesDetailsFragment2(int newsid, int position,
			List<Map<String, Object>> covers, List<Map<String, Object>> reply) {
		super(null);

		this.newsid = newsid;
		this.position = position;
		this.covers = covers;
		this.replyList = reply;
		keepInArguments();
	}

	/**
	 * Relies on super(null) having already created the arguments bundle. Both lists must be
	 * Serializable, for example an ArrayList of HashMaps.
	 */
	private void keepInArguments() {
		Bundle args = getArguments();
		args.putInt("newsid", newsid);
		args.putInt("position", position);
		args.putSerializable("covers", (Serializable) covers);
		args.putSerializable("reply", (Serializable) replyList);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate restores a null item, which this screen does not use.
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Read back from the bundle because the no-argument constructor leaves these fields unset.
		newsid = args.getInt("newsid");
		position = args.getInt("position");
		covers = (List<Map<String, Object>>) args.getSerializable("covers");
		replyList = (List<Map<String, Object>>) args.getSerializable("reply");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.exercises2, container, false);

		Button btnShared = (Button) v.findViewById(R.id.btn_shared);

		final ListView listComment = (ListView) v
				.findViewById(R.id.listComment);
		TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);
		final ViewPager vp = (ViewPager) v.findViewById(R.id.viewPager);

		txtNavTitle.setText("");
		Button btnBack = (Button) v.findViewById(R.id.btn_back);
		this.bindCommentButton(newsid, v);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getFragmentManager().popBackStack();
			}
		});

		// The share text comes from the page at the opening position, and swiping later does not
		// change it. With position 2 of four covers, the third description is shared.
		description = covers.get(position).get("description").toString();
		this.bindShared(btnShared, description);

		// Each page is inflated fresh and added to the pager; destroyItem takes it out again.
		vp.setAdapter(new PagerAdapter() {

			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView((View) object);
			}

			@Override
			public Object instantiateItem(View container, int position) {

				ViewPager vp = (ViewPager) container;

				// Inflated without a parent, then added to the pager explicitly below; the
				// returned view is the object that isViewFromObject compares against.
				View view = View.inflate(container.getContext(),
						R.layout.exercises_viewpager_item, null);

				ImageView img = (ImageView) view.findViewById(R.id.imgCover);

				TextView txtDescription = (TextView) view
						.findViewById(R.id.txtTitle);

				Map<String, Object> map = covers.get(position);
				String imgCover = (String) map.get("listcover");
				txtDescription.setText(map.get("description").toString());

				Downloader downloader = new Downloader(container.getContext());
				// Each page starts its own image download when the pager creates it.
				downloader.Download(img, SERVER + imgCover);

				vp.addView(view);
				return view;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The page view itself is the key object, so an identity comparison suffices.
				return view == object;
			}

			@Override
			public int getCount() {
				return covers.size();
			}
		});
		// Set after the adapter is attached so the pager has pages to move to.
		vp.setCurrentItem(position);

		if (replyList != null) {
			final String[] from = new String[] { "reply" };
			final int[] to = new int[] { R.id.txtTitle };

			SimpleAdapter adapter = new SimpleAdapter(getActivity(), replyList,
					R.layout.list_item_comment, from, to);

			listComment.setAdapter(adapter);
		}

		return v;
	}

}
