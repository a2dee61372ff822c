/*
 * Keeps favourites as a favourite flag on the news table itself instead of in a separate table.
 * add and remove update the flag for one newsid, has looks for the flag set, and each method opens
 * and closes the database around its single statement.
 */
package com.tortemex.zhongyi;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.List;

public class FavouriteDao1 extends DatabaseHelper {
	private Activity activity;
	private List<Integer> list;
	// 设置变量
	private SharedPreferences settings;
	private static String FLIED = "Favourite";
	// kind表的db操作
	private KindDao kdao;

	public FavouriteDao1(Context context) {
		super(context);
	}

	/**
	 * 收藏新闻
	 */
	public Integer add(int newsid) {
		ContentValues cv = new ContentValues();
		cv.put("favourite", true);
		this.open();
		// Returns the number of news rows updated, so 0 means no news row has this newsid; the
		// boolean is stored as 1, which is the value has matches.
		int r = database.update("news", cv, "newsid=?",
				new String[] { newsid + "" });
		this.close();
		return r;
	}

	/**
	 * 是否已经收藏
	 */
	public boolean has(int newsid) {

		boolean exists = false;
		this.open();
		Cursor c = database.query("news", new String[] { "_id" },
				"newsid=? AND favourite=1", new String[] { newsid + "" },
				null, null, null);
		if (c.getCount() > 0) {
			exists = true;
		}
		c.close();
		this.close();
		return exists;
	}

	/**
	 * 根据父节点获得记录数量
	 * 
	 * @param parentkindid
	 * @return
	 */
	public Integer getCountByParentKindID(int parentkindid) {
		this.open();
		// Counts every news row under this parent kind, whether or not its favourite flag is set.
		Cursor c = database.query("news", new String[] { "_id" },
				"parentkindid=?", new String[] { parentkindid + "" }, null,
				null, null);
		Integer count = c.getCount();
		c.close();
		this.close();
		// 返回
		return count;
	}

	/**
	 * 收藏:去除
	 */
	public void remove(int newsid) {
		ContentValues cv = new ContentValues();
		cv.put("favourite", false);
		this.open();
		database.update("news", cv, "newsid=?", new String[] { newsid + "" });
		this.close();
	}
}
