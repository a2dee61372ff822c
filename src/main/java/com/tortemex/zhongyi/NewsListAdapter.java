/*
 * SimpleAdapter whose bound image fields hold server paths; each non-empty path starts a download
 * into the row's ImageView.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 图片字段里是服务器上的路径：从服务器加载；为空时保留占位图。
 */
public class NewsListAdapter extends SimpleAdapter {

	private Context context;

	public NewsListAdapter(Context context, List<Map<String, Object>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.context = context;
	}

	@Override
	public void setViewImage(ImageView v, String value) {
		// SimpleAdapter passes an empty string for a missing value, so rows keep their placeholder
		// until the scroll listener fills emptycover.
		if (value.length() > 0) {
			new Downloader(context).Download(v, BaseFragment.SERVER + value);
		}
	}
}
