/*
 * Reads the kind table: the child kinds of a parent ordered by ascending kindid, or one kind's
 * name or row by its id. Each method opens the database, runs one query, closes the cursor and the
 * database, and returns null when a single-kind lookup finds no row.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.Map;

/**
 * 分类数据库操作
 */
public class KindDao extends DatabaseHelper {
	public KindDao(Context context) {
		super(context);
	}

	/**
	 * 读取kind数据。
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getKindByParentKindID(int parentkindid) {

		// Only kindid and name are returned for each child.
		this.open();
		// 查询
		Cursor c = database.query(Kind.TABLE_NAME, new String[] { Kind.KINDID,
				Kind.NAME }, Kind.PARENTKINDID + "=?",
				new String[] { parentkindid + "" }, null, null,
				Kind.KINDID + " asc");
		// 读取
		List<Map<String, Object>> kinds = convertToList(c);
		c.close();// 关闭
		this.close();
		return kinds;
	}

	/**
	 * 读取分类名称。
	 * @return String
	 */
	public String getKindNameByKindID(int kindid) {
		this.open();
		// 查询
		Cursor c = database.query(Kind.TABLE_NAME, new String[] { Kind.NAME },
				Kind.KINDID + "=?", new String[] { kindid + "" }, null, null,
				Kind.KINDID + " asc");
		// 读取
		String kindname = null;
		// Only the first row matching kindid is read.
		if (c.moveToNext()) {
			kindname=c.getString(c.getColumnIndex(Kind.NAME));
		}
		c.close();// 关闭
		this.close();
		return kindname;
	}
	/**
	 * 读取kind数据。
	 * @return Map<String, Object>
	 */
	public Map<String, Object> getKindByKindID(int kindid) {
		this.open();
		// 查询
		Cursor c = database.query(Kind.TABLE_NAME, new String[] { Kind.NAME,
				Kind.KINDID, Kind.PARENTKINDID }, Kind.KINDID + "=?",
				new String[] { kindid + "" }, null, null, Kind.KINDID + " asc");
		// 读取
		Map<String, Object> kind = null;
		if (c.moveToNext()) {
			kind = convertToMap(c);
		}
		c.close();// 关闭
		this.close();
		return kind;
	}
}
