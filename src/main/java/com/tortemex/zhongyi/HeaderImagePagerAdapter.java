/*
 * Pages through the home header slides, with one ImageView per list entry, each downloaded from
 * the server path in focuscover. A tap opens a detail fragment chosen by the entry's parentkindid
 * and passes it to the owning fragment's changeFragment. Views are added to the pager when
 * instantiated and removed when destroyed, and isViewFromObject can compare by identity because
 * the view itself is the page key.
 */
package com.tortemex.zhongyi;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

/**
 * 首页图片循环图片适配器
 */
public class HeaderImagePagerAdapter extends PagerAdapter {

	private List<Map<String, Object>> list;
	private BaseFragment fragment;

	public HeaderImagePagerAdapter(BaseFragment fragment,
			List<Map<String, Object>> list) {
		this.list = list;
		this.fragment = fragment;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		ImageView img = (ImageView) View.inflate(container.getContext(),
				R.layout.header_img, null);

		final Map<String, Object> map = this.list.get(position);
		int newsid = Integer.parseInt(map.get("newsid").toString());
		String imgCover=(String) map.get("focuscover");

		Downloader d = new Downloader(container.getContext());
		d.Download(img,BaseFragment.SERVER + imgCover);

		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int parentkindid = Integer.parseInt(map.get("parentkindid")
						.toString());
				// Both candidates are built on every tap before one is picked: parentkindid 1
				// opens the meal detail, 2 opens the exercise list, and 3 or more opens a plain
				// DetailFragment.
				Fragment[] fragments = {new MealDetailFragment(map),
						new ExercisesListFragment(map)};
				
				Fragment f;
				if(parentkindid>fragments.length){
					f=new DetailFragment(map);
				}else{
					f=fragments[parentkindid-1];
				}

				fragment.changeFragment(f);
			}
		});

		ViewPager vp = (ViewPager) container;
		vp.addView(img);

		return img;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
