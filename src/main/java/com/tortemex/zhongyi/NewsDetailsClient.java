/*
 * Parses a downloaded news detail page and passes its parts to fillResult: replies and covers as
 * lists of maps, the content, publish time and source strings, the like and favourite counts, and
 * the cover images. Fields that are missing or never parsed keep their defaults of null, 0 or an
 * empty list.
 */
package com.tortemex.zhongyi;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NewsDetailsClient extends Downloader {
	public NewsDetailsClient(Context context) {
		super(context);
	}

	@Override
	protected void onPostExecute(String result) {

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		List<Map<String, Object>> coverlist = new ArrayList<Map<String, Object>>();
		String content = null;
		String publish = null;
		String source = null;
		String detailcover = null;
		String cover = null;

		int like = 0;
		int fav = 0;
		try {
			JSONObject jo = new JSONObject(result);
			if (jo.has("reply")) {
				// Each reply string is wrapped in its own map under "reply".
				JSONArray arr = jo.getJSONArray("reply");
				for (int i = 0; i < arr.length(); i++) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("reply", arr.getString(i));
					list.add(map);
				}
			}
			if (jo.has("covers")) {
				JSONArray strCovers = jo.getJSONArray("covers");
				coverlist = Downloader.convertToList(strCovers);
			}
			// These three are required. A missing one throws, the catch only logs, and every field
			// after it keeps its default: with no source, like, fav and both covers stay unset.
			content = jo.getString("content");
			publish =jo.getString("publishtime");
			source = jo.getString("source");
			if (jo.has("like"))
				like = Integer
						.parseInt(jo.getString("like"));
			if (jo.has("favourite"))
				fav = Integer.parseInt(jo
						.getString("favourite"));
			if (jo.has("cover"))
				cover =jo.getString("cover");
			if (jo.has("detailcover"))
				detailcover = jo.getString("detailcover");
				
		} catch (JSONException e) {

			e.printStackTrace();
		}
		// fillResult runs even when parsing failed.
		fillResult(content, publish, source, like, fav, cover, detailcover, list,
				coverlist);

	}

	/**
	 * @param list
	 *            评论内容
	 * @param coverlist
	 *            图片内容
	 */
	abstract public void fillResult(String content, String publish,
			String source, int like, int fav, String cover,
			String detailcover, List<Map<String, Object>> list,
			List<Map<String, Object>> coverlist);
}
