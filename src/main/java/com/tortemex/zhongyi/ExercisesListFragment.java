/*
 * Shows one exercise entry as a list of its step images and descriptions, fetched by a
 * NewsDetailsClient whose fillResult stores the step list and the reply list and then builds the
 * adapter. The newsid comes from the item map and is read in both the constructor and onCreate, so
 * a recreated fragment gets it too. Tapping a row hands newsid, the row position and both stored
 * lists to the step pager fragment.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 保健操列表
 */
public class ExercisesListFragment extends DetailFragment implements
		AdapterView.OnItemClickListener {

	/**
	 * Parsed from the item's "newsid" value; if that text is not an integer, parseInt throws.
	 */
	private int newsid;
	private ListAdapter adapter;
	/**
	 * Both lists stay null until fillResult runs, and each result replaces them outright.
	 */
	private List<Map<String, Object>> newslist;
	List<Map<String, Object>> replylist;

	public ExercisesListFragment() {
	}

	public ExercisesListFragment(Map<String, Object> item) {
		super(item);
		newsid = Integer.parseInt(item.get("newsid").toString());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 重建的页面只有 arguments 里的 item
		newsid = Integer.parseInt(item.get("newsid").toString());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.exercises_list, container, false);
		final ListView lv = (ListView) v.findViewById(R.id.list);

		Button btnBack = (Button) v.findViewById(R.id.btn_back);
		Button btnShared = (Button) v.findViewById(R.id.btn_shared);
		Button btnFavorite = (Button) v.findViewById(R.id.btn_favorite);
		TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);
		this.bindNavTitle(txtNavTitle);

		this.bindBackButton(btnBack);
		this.bindFavoriteButton(btnFavorite);

		// The title is used twice: as the share text and as the tracked page name.
		String title = item.get("title").toString();
		this.bindShared(btnShared, title);

		lv.setOnItemClickListener(this);

		client = new NewsDetailsClient(getActivity()) {
			@Override
			public void fillResult(String content, String publishtime,
					String source, int like, int fav, String cover,
					String detailcover, List<Map<String, Object>> reply,
					List<Map<String, Object>> covers) {
				// 结果到来之前 activity 已经不在（如重建）时，没有地方可填
				if (getActivity() == null) {
					return;
				}
				newslist = covers;
				replylist=reply;
				lv.setAdapter(adapter);
				// Each step row shows its listcover in imageView1 and its description in
				// textView1, paired by array order.
				String[] from = { "listcover", "description" };
				SimpleAdapter adapter = new NewsListAdapter(getActivity(), newslist,
						R.layout.exercises_list_item, from, new int[] {
								R.id.imageView1, R.id.textView1 });
				lv.setAdapter(adapter);
				showLoading(false);
			}
		};

		this.loadIndex(true);
		tracker.trackPageView(title);
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The step pager opens on the tapped step, with this list's newsid, not the row's, plus
		// the shared reply list.
		Fragment f = new ExercisesDetailsFragment2(newsid, position, newslist, replylist);
		this.changeFragment(f);
	}
}
