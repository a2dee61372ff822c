/*
 * Reads and writes the news SQLite table through the database field of DatabaseHelper. Every
 * method opens the helper, does one insert, query or delete, and closes it again, so no connection
 * is held between calls. Query results come back as maps, one per row.
 */
package com.tortemex.zhongyi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewsDao extends DatabaseHelper {

	public NewsDao(Context context) {
		super(context);
	}

	/**
	 * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails.
	 */
	public long addNews(String title, String description, String listcover,
			int newsid, int parentkindid, int kindid, String path) {
		this.open();
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("description", description);
		values.put("listcover", listcover);
		values.put("newsid", newsid);
		values.put("parentkindid", parentkindid);
		values.put("kindid", kindid);
		values.put("path", path);
		long a = database.insert("news", null, values);
		this.close();
		return a;
	}

	/**
	 * Each map key becomes a column, so keys must match the news table; "emptycover" is skipped
	 * and pushtoindex "true" is stored as "1", anything else as "0". Returns the sum of the new
	 * row ids, or -1 when a row throws and the whole batch is rolled back.
	 */
	public long addAllNews(List<Map<String, Object>> list) {
		this.open();
		long re = 0;
		// All rows share one transaction. endTransaction in finally commits only after
		// setTransactionSuccessful, so an exception rolls every row back.
		database.beginTransaction();
		try {
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> map = list.get(i);
				ContentValues values = new ContentValues();
				String[] keys = map.keySet().toArray(
						new String[values.size()]);
				for (int j = 0; j < keys.length; j++) {
					String key = keys[j];
					if (!key.equals("emptycover")) {
						String val = map.get(key).toString();
						if (key.equals("pushtoindex")) {
							if (val.equals("true"))
								val = "1";
							else
								val = "0";
						}
						values.put(key, val);
					}
				}

				re += database.insert("news", null, values);
			}
			database.setTransactionSuccessful();

		} catch (Exception ee) {
			re = -1;
		} finally {
			database.endTransaction();
			this.close();
		}
		return re;
	}

	public Map<String, Object> getNewsByNewsID(int newsid) {
		this.open();
		// Only the title column is fetched, newest _id first. The loop keeps just the first row,
		// and null is returned when no row has that newsid.
		Cursor cursor = database.query("news", new String[] { "title" },
				"newsid=?", new String[] { newsid + "" }, null, null,
				"_id desc");
		Map<String, Object> map = null;
		while (cursor.moveToNext()) {
			map = convertToMap(cursor);
			break;
		}
		cursor.close();
		this.close();
		return map;
	}

	public List<Map<String, Object>> getNewsByKindID(int limit, int skip,
			Integer kindid, Boolean pushtoindex, Boolean focus) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		this.open();
		LinkedList<String> params = new LinkedList<String>();
		StringBuffer sb = new StringBuffer();
		// "1=1 " lets each optional filter begin with "and". Example: kindid 3, pushtoindex false
		// and focus true give "1=1 and kindid=? and pushtoindex<>1 and focuscover is not null "
		// with the argument "3". A null filter adds nothing.
		sb.append("1=1 ");
		if (kindid != null) {
			sb.append("and kindid=? ");
			params.add(kindid + "");
		}

		if (pushtoindex != null)
			sb.append("and pushtoindex").append(pushtoindex ? "=" : "<>")
					.append("1 ");
		if (focus != null)
			sb.append("and focuscover is ").append(focus ? "not" : "")
					.append(" null ");

		// Rows are ordered newest newsid first, and limit and skip are appended as numbers to page
		// through them: limit 10 with skip 20 gives rows 21 to 30.
		Cursor cursor = database.rawQuery(
				new StringBuilder("Select * From news Where ").append(
						sb.toString()).append(" Order by newsid desc Limit ")
						.append(limit).append(" Offset ").append(skip)
						.toString(),
				params.toArray(new String[params.size()]));
		list = convertToList(cursor);
		cursor.close();
		this.close();
		return list;
	}

	public void deleteAll() {
		this.open();
		database.delete("news", null, null);
		this.close();
	}

	public int getNewsCountByParentKindID(int parentId) {
		this.open();
		int re = 0;
		String sql = "select count(*) from news where parentkindid=?";
		Cursor cursor = database.rawQuery(sql,
				new String[] { parentId + "" });
		// count(*) yields a single row; re stays 0 if none is read.
		while (cursor.moveToNext()) {
			re = cursor.getInt(0);
			break;
		}
		cursor.close();
		this.close();
		return re;
	}

	public void deleteNews(int newsid) {
		this.open();
		database.delete("news", "newsid=?", new String[] { newsid + "" });
		this.close();
	}

}
