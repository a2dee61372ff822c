/*
 * Exercise detail screen for a single cover image and description. Unlike its parent, it takes its
 * data from constructor fields instead of the item map, builds its own view, and fetches no
 * article from the server. It reuses the parent's comment and share bindings and downloads the
 * cover image.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class ExercisesDetailsFragment extends DetailFragment {

	// 内容
	private String description;

	// 封面
	String cover;

	// 文章编号
	private int newsid;

	// 评论列表
	List<Map<String, Object>> replyList;

	public void setData(Map<String, Object> data,
			List<Map<String, Object>> reply) {
		// Only the reply list is kept; the next onCreateView shows it.
		this.replyList = reply;
	}

	public ExercisesDetailsFragment(int newsid, String cover,
			String description, List<Map<String, Object>> reply) {
		// Passes a null item, so the parent's bundle holds no article; this screen reads only its
		// own fields.
		super(null);

		this.newsid = newsid;
		this.cover = cover;
		this.description = description;
		this.replyList = reply;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.exercises, container, false);

		final TextView tv = (TextView) v.findViewById(R.id.textView1);
		Button btnShared = (Button) v.findViewById(R.id.btn_shared);

		final ImageView iv = (ImageView) v.findViewById(R.id.imageView1);
		final ListView listComment = (ListView) v
				.findViewById(R.id.listComment);
		TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);
		// Cleared because this screen has no kind to show.
		txtNavTitle.setText("");
		Button btnBack = (Button) v.findViewById(R.id.btn_back);
		this.bindCommentButton(newsid, v);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getFragmentManager().popBackStack();
			}
		});

		this.bindShared(btnShared, description);

		tv.setText(description);
		Downloader downloader = new Downloader(getActivity());
		// The cover path is relative, so SERVER is prepended.
		downloader.Download(iv, SERVER + cover);

		// With no replies, the comment list gets no adapter and stays empty.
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
