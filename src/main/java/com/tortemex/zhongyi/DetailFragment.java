/*
 * Article detail screen: it shows the title from the item map it is given, then fetches body,
 * publish time, source and comments through a NewsDetailsClient and fills the views when they
 * arrive. It also wires up the back, favourite, share and comment controls. The item travels in
 * the arguments bundle, so onCreate restores it after recreation. onCreateView creates the client
 * that loadIndex uses, so loadIndex may only run after the view exists. Subclasses change the
 * layout field and override fillDetail to show extra parts.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DetailFragment extends BaseFragment {

	public void setData(Map<String, Object> data) {
		this.item = data;
	}

	/**
	 * Needs the keys title, path, newsid and kindid; newsid and kindid are parsed as ints where
	 * they are used.
	 */
	protected Map<String, Object> item;

	/**
	 * 系统重建页面时用这个空构造器，item 在 onCreate 里从 arguments 取回。
	 */
	public DetailFragment() {
	}

	public DetailFragment(Map<String, Object> item) {
		this.item = item;
		Bundle args = new Bundle();
		// The cast requires a Serializable map such as HashMap; any other map throws
		// ClassCastException here.
		args.putSerializable("item", (Serializable) item);
		setArguments(args);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces any item set earlier with the one from the arguments, so after creation the
		// bundle decides the article; getArguments must not be null.
		item = (Map<String, Object>) getArguments().getSerializable("item");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_refersh:

			// A manual refresh passes false for the cache flag, unlike the initial load in
			// onCreateView.
			loadIndex(false);
			break;
		}
		// Returning false leaves the menu event unconsumed, even after handling the refresh.
		return false;
	}

	protected NewsDetailsClient client;

	protected int layout = R.layout.index_details;

	protected void loadIndex(boolean cache) {
		// The overlay stays up until fillResult hides it.
		showLoading(true);
		// The item's path is appended to SERVER to form the article URL.
		client.execute(SERVER + item.get("path").toString(), cache);
	}

	protected void bindFavoriteButton(Button btnFavorite) {
		final FavouriteDao fdao = new FavouriteDao(getActivity());

		btnFavorite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int id = Integer.parseInt(item.get("newsid").toString());
				int mid;
				// Each click toggles: a stored favourite is removed, otherwise it is added. Only
				// adding also tells the server, through FAVORITE_URL; removal stays local.
				if (fdao.has(id)) {
					fdao.remove(id);
					mid = R.string.removefavourite;
				} else {
					fdao.add(id);
					mid = R.string.addfavourite;

					new WebClient().execute(FAVORITE_URL + id);
				}

				Toast.makeText(getActivity(), mid, Toast.LENGTH_SHORT).show();
			}
		});

	}

	protected void bindBackButton(Button btnBack) {
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getFragmentManager().popBackStack();
			}
		});
	}

	protected void bindNavTitle(TextView txtNavTitle) {
		KindDao kdao = new KindDao(getActivity());
		String kindname = kdao.getKindNameByKindID(Integer.parseInt(item.get(
				"kindid").toString()));

		txtNavTitle.setText(kindname);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// layout is a field so that subclasses can inflate their own detail layout with the same
		// view ids.
		final View v = inflater.inflate(layout, container, false);
		setHasOptionsMenu(true);

		Button btnBack = (Button) v.findViewById(R.id.btn_back);
		Button btnFavorite = (Button) v.findViewById(R.id.btn_favorite);
		Button btnShared = (Button) v.findViewById(R.id.btn_shared);
		final TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
		final TextView txtContent = (TextView) v.findViewById(R.id.txtContent);
		final TextView txtPublishTime = (TextView) v
				.findViewById(R.id.txtPublishTime);
		final TextView txtSource = (TextView) v.findViewById(R.id.txtSource);
		TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);
		int newsid = Integer.parseInt(item.get("newsid").toString());

		this.bindCommentButton(newsid, v);

		final ListView listComment = (ListView) v
				.findViewById(R.id.listComment);

		bindNavTitle(txtNavTitle);

		bindBackButton(btnBack);

		bindFavoriteButton(btnFavorite);

		String title = item.get("title").toString();
		txtTitle.setText(title);

		this.bindShared(btnShared, title);

		List<Map<String, Object>> replyList = new ArrayList<Map<String, Object>>();
		// The "reply" value of each comment map goes into the row's txtTitle view.
		final String[] from = new String[] { "reply" };
		final int[] to = new int[] { R.id.txtTitle };

		// A client is created for each view and captures the final views above; fillResult is the
		// callback it invokes with the parsed article.
		this.client = new NewsDetailsClient(getActivity()) {

			public void fillResult(String content, String publishtime,
					String source, int like, int fav, String cover,
					String detailcover, List<Map<String, Object>> reply,
					List<Map<String, Object>> covers) {
				// 文章到来之前 activity 已经不在（如重建）时，没有地方可填
				if (getActivity() == null) {
					return;
				}
				// 填充内容
				txtContent.setText(content);
				txtPublishTime.setText(publishtime);
				txtSource.setText(source);
				SimpleAdapter adapter = new SimpleAdapter(getActivity(), reply,
						R.layout.list_item_comment, from, to);
				listComment.setAdapter(adapter);
				// Runs before the overlay hides, so subclass content is in place by the time
				// loading ends.
				fillDetail(v, like, fav, detailcover);

				showLoading(false);

			}

		};

		// The first load passes true for the cache flag.
		loadIndex(true);

		tracker.trackPageView(title);

		return v;
	}

	/**
	 * 只有菜谱详情显示的部分：大图和喜欢、收藏的次数。
	 */
	protected void fillDetail(View v, int like, int fav, String detailcover) {
	}

	protected void bindShared(Button v, String content) {
		final String scontent = content;
		View.OnClickListener clisten = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showShare(getActivity(), scontent);
			}

		};

		v.setOnClickListener(clisten);
	}

	/**
	 * Static so it can be called with any Context; it builds a plain-text send intent and lets the
	 * user pick the target app through a chooser.
	 */
	public static void showShare(Context context, String content) {
		Intent textIntent = new Intent(Intent.ACTION_SEND);
		textIntent.setType("text/plain");
		textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		textIntent.putExtra(Intent.EXTRA_TEXT, "我在掌上中医这个应用上看到一篇文章很好，分享给你 《"
				+ content + "》");

		context.startActivity(Intent.createChooser(textIntent, "分享"));
	}

	/**
	 * The ToggleButton's checked state means the comment box is hidden: checked sets it GONE and
	 * clears focus, and unchecked shows it and focuses the input.
	 */
	protected void bindCommentButton(int newsid, View v) {

		final int id = newsid;
		final View viewComment = v.findViewById(R.id.lineAddComment);

		final TextView txtComment = (TextView) viewComment
				.findViewById(R.id.txtComment);
		final ToggleButton btnComment = (ToggleButton) v
				.findViewById(R.id.btnComment);

		// 提交按钮
		final Button btnSubmit = (Button) viewComment
				.findViewById(R.id.btnSubmit);

		// Enter submits the comment once, on key down. Back checks btnComment, which collapses the
		// comment box.
		txtComment.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean r = false;
				if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
					if (event.getAction() == KeyEvent.ACTION_DOWN)
						btnSubmit.performClick();
					// Both the down and up events of Enter are consumed, so the key never reaches
					// the text field, but only the down event submits.
					r = true;
				} else if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
					btnComment.setChecked(true);
					r = true;
				}

				return r;
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The success toast appears before the request is sent, without waiting for the
				// server.
				Toast.makeText(getActivity(), R.string.sumit_success,
						Toast.LENGTH_SHORT).show();
				btnComment.setChecked(true);

				Downloader downloader = new Downloader(getActivity());

				// The comment travels as a URL-encoded reply query parameter next to newsid.
				downloader.execute(COMMENT_URL + "?newsid=" + id + "&reply="
						+ URLEncoder.encode(txtComment.getText().toString()),
						false);
				// Cleared only after its text has been read into the URL above.
				txtComment.setText(null);

			}
		});

		txtComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the input closes the activity's sliding drawer, which must exist in the
				// activity layout.
				SlidingDrawer slidingdrawer = (SlidingDrawer) getActivity()
						.findViewById(R.id.slidingdrawer);
				slidingdrawer.close();
			}
		});

		btnComment
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						viewComment
								.setVisibility(isChecked ? View.GONE
										: View.VISIBLE);
						if (isChecked == false) {
							txtComment.requestFocus();
						} else {
							txtComment.clearFocus();
						}
					}
				});

	}
}
