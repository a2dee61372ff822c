/*
 * Loads news rows for a list page by page, with the local news table as a cache. load records the
 * query and then either reads the table at once or clears it and downloads the index page. Each
 * downloaded page's "list" goes into the table, its "next" page number is saved in shared
 * preferences, and loadList queries again. loadList downloads page next while the table has fewer
 * than inititem matching rows and next is above 0; otherwise it hands the rows to fillResult.
 */
package com.tortemex.zhongyi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NewsClient {
	private Downloader downloader;
	private NewsDao ndao;
	private SharedPreferences settings;
	private int next;
	private Context context;
	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

	private static final String NEXT_FILED = "next";
	/**
	 * Row count used by the load overloads that take none.
	 */
	private static final int INITITEM = 10;

	/**
	 * Sets only the context; downloader, ndao and settings stay null, so load, getNext and setNext
	 * need the Activity constructor.
	 */
	public NewsClient(Context context) {
		this.context = context;
	}

	public NewsClient(Activity activity) {
		this.context = activity;
		ndao = new NewsDao(this.context);
		// one file for every activity, as the news table is one
		settings = activity.getSharedPreferences("NewsClient",
				Context.MODE_PRIVATE);
		downloader = new Downloader(context) {
			@Override
			protected void onPostExecute(String result) {
				try {
					// A page that can't be parsed is dropped: nothing is stored, loadList does not
					// run, so the same page is not fetched again and again, and onFaild is called.
					JSONObject jo = new JSONObject(result);
					JSONArray arr = jo.getJSONArray("list");
					list = Downloader.convertToList(arr);
					setNext(jo.getInt(NEXT_FILED));
					ndao.addAllNews(list);
					loadList();
				} catch (JSONException e) {
					e.printStackTrace();
					onFaild();
				}
			}

			@Override
			protected void onPostFaild() {
				super.onPostFaild();
				onFaild();
			}
		};
	}

	/**
	 * 列表页取不回或读不懂时调用；默认什么也不做。
	 */
	public void onFaild() {
	}

	public int getNext() {
		// Falls back to the in-memory next when nothing has been saved yet.
		return settings.getInt(NEXT_FILED, next);
	}

	public void setNext(int next) {
		this.next = next;
		// Saved under "next", where getNext reads it, so a new client goes on from the page the
		// last one reached, in whichever activity.
		settings.edit().putInt(NEXT_FILED, next).commit();
	}

	abstract public void fillResult(List<Map<String, Object>> list, int next);

	/**
	 * Query kept between load and the later loadList after a download; a null kind, publishtoindex
	 * or focus means getNewsByKindID adds no filter on that column.
	 */
	private int skip;
	private int inititem;
	private Integer currentKindID;
	private Boolean publishtoindex;
	private Boolean focus;

	private void loadList() {
		List<Map<String, Object>> newslist = ndao.getNewsByKindID(inititem, skip,
				currentKindID, publishtoindex, focus);
		int next = getNext();
		// Example: inititem 10, 4 matching rows and next 5 fetch list_5.js; with 10 rows, or with
		// next 0, the rows go to fillResult with next 0.
		if (newslist.size() < inititem && next > 0)
			downloader.execute(
					new StringBuilder("http://203.0.113.74//app/apparticle/articlelist/list_")
							.append(next).append(".js").toString(), false);
		else
			fillResult(newslist, 0);
	}
	public void load(int skip, Boolean cache) {
		load(skip, INITITEM, null, null, null, cache);
	}

	public void load(int skip, int inititem, Boolean publishtoindex,
			Boolean focus, Boolean cache) {
		load(skip, inititem, null, publishtoindex, focus, cache);
	}
	public void load(int skip, Boolean pushtoindex, Boolean cache) {
		load(skip, INITITEM, null, pushtoindex, null, cache);
	}

	public void load(int skip, Integer kindid, Boolean cache) {
		load(skip, INITITEM, kindid, null, null, cache);
	}


	public void load(int skip, int inititem, Integer kindid,
			Boolean publishtoindex, Boolean focus, boolean cache) {
		this.skip = skip;
		this.inititem = inititem;
		this.currentKindID = kindid;
		this.publishtoindex = publishtoindex;
		this.focus = focus;
		if (cache)
			loadList();
		else {
			// A fresh load always restarts from the index page, so the table is emptied first.
			ndao.deleteAll();
			downloader
					.execute(
							new StringBuilder(
									"http://203.0.113.74//app/apparticle/articlelist/list_")
									.append("index").append(".js").toString(),
							false);
		}
	}

}
