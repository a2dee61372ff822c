/*
 * Opens the app's SQLite database and turns query results into lists of maps. The inner helper
 * creates the news, favourite and kind tables and seeds kind with a two-level tree: three roots
 * with parentkindid 0 and child kinds 4 to 20. Its getWritableDatabase places the file on external
 * storage when that is mounted and otherwise uses the normal app database, running the create or
 * upgrade steps itself in the first case. Callers call open before using database and close
 * afterward.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHelper {

	private static final String DATABASE_NAME = "ifengzhongyi";

	/**
	 * Non-static so it can read the outer class's context when building the external-storage path.
	 */
	private class DatabaseOpenHelper extends SQLiteOpenHelper {

		/**
		 * Compared against the stored version in getWritableDatabase; raising it sends existing
		 * databases through onUpgrade.
		 */
		private static final int NEWVERSION = 1;

		public DatabaseOpenHelper(Context context) {
			super(context, DATABASE_NAME, null, NEWVERSION);

		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table news (_id integer primary key autoincrement, "
					+ "title text not null,"
					+ "description text not null,"
					+ "parentkindid integer not null,"
					+ "kindid integer not null,"
					+ "listcover text null,"
					+ "newsid integer not null,"
					+ "path text not null,"
					+ "focuscover text null,"
					+ "pushtoindex integer null,"
					+ "favourite integer null);");

			db.execSQL("create table favourite (_id integer primary key autoincrement, "
					+ "title text not null,"
					+ "description text not null,"
					+ "parentkindid integer not null,"
					+ "kindid integer not null,"
					+ "listcover text null,"
					+ "newsid integer not null,"
					+ "path text not null,"
					+ "focuscover text null,"
					+ "pushtoindex integer null,"
					+ "favourite integer null);");

			// kindid is given explicitly, not autoincremented, so the seeded ids below are fixed
			// values that code can refer to, such as 16 in CareFragment.
			db.execSQL("create table kind (kindid integer primary key,"
					+ "name text not null,"
					+ "parentkindid integer);");

			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (1, '养生菜谱',  0)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (2, '保健操',  0)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (3, '养生小知识',  0)");

			// Children point at their root through parentkindid: 4 to 9 under 1, 10 to 15 under 2,
			// and 16 to 20 under 3.
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (4, '男人',  1)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (5, '女人',  1)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (6, '美容',  1)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (7, '减肥',  1)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (8, '补肾',  1)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (9, '降火',  1)");

			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (10, '全身',  2)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (11, '头部',  2)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (12, '颈部',  2)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (13, '上肢',  2)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (14, '腰部',  2)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (15, '下肢',  2)");

			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (16, '两性',  3)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (17, '减肥美容',  3)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (18, '母婴',  3)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (19, '自检',  3)");
			db.execSQL("insert into kind (kindid,name,parentkindid) VALUES (20, '饮食禁忌',  3)");

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("drop table if exists news;");
			db.execSQL("drop table if exists kind;");
			onCreate(db);
		}

		// 获取数据库数据，如果有SDCARD则返回SDCARD中的数据，否则返回内存中的
		@Override
		public synchronized SQLiteDatabase getWritableDatabase() {

			SQLiteDatabase db = null;
			String storageState = Environment.getExternalStorageState();

			// Only the MEDIA_MOUNTED state counts; read-only or absent storage falls back to the
			// internal database.
			if (Environment.MEDIA_MOUNTED.equals(storageState)) {
				File sdDir = Environment.getExternalStorageDirectory();
				File databaseDir = new File(sdDir.getAbsolutePath()
						+ "/Android/data/" + context.getPackageName()
						+ "/databases/");

				if (!databaseDir.exists()) {
					databaseDir.mkdirs();
				}

				File databaseFile = new File(databaseDir.getAbsolutePath()
						+ "/" + DatabaseHelper.DATABASE_NAME);

				// Opening the file directly bypasses SQLiteOpenHelper's version handling, which is
				// why the version check below follows.
				db = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
			} else {
				db = super.getWritableDatabase();
			}

			// A newly created file reports version 0, which runs onCreate; any other mismatch runs
			// onUpgrade. On the internal path the superclass normally has already stamped
			// NEWVERSION, so this block is skipped.
			int version = db.getVersion();

			if (NEWVERSION != version) {
				// Table creation or upgrade and the version stamp commit together; if a statement
				// throws, endTransaction rolls back and the version stays old, so the next open
				// tries again.
				db.beginTransaction();

				try {

					if (version == 0) {
						onCreate(db);
					} else {
						onUpgrade(db, version, NEWVERSION);
					}

					db.setVersion(NEWVERSION);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			}

			return db;
		}

	}

	private Context context;

	public DatabaseHelper(Context context) {

		this.context = context;

	}

	protected SQLiteDatabase database;

	public void open() {

		// A new helper is built on every open; it holds nothing beyond the context.
		SQLiteOpenHelper openhelper = new DatabaseOpenHelper(context);

		database = openhelper.getWritableDatabase();

	}

	/**
	 * open must have run first, otherwise database is null here.
	 */
	public void close() {
		database.close();
	}

	/**
	 * Reads from the cursor's current position to the end; a fresh cursor sits before the first
	 * row, so every row is returned, and an empty cursor yields an empty list. The cursor is left
	 * open for the caller.
	 */
	protected List<Map<String, Object>> convertToList(Cursor c) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		while (c.moveToNext()) {
			list.add(convertToMap(c));
		}

		return list;
	}

	protected Map<String, Object> convertToMap(Cursor c) {

		Map<String, Object> map = new HashMap<String, Object>();

		for (int i = 0; i < c.getColumnCount(); i++) {
			// Every column is read with getString, so numbers come back as strings (newsid 42
			// becomes "42"), which is why callers parse them with Integer.parseInt. If two columns
			// share a name, the later one wins.
			map.put(c.getColumnName(i), c.getString(i));
		}

		return map;
	}

}
