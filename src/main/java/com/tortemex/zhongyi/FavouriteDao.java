/*
 * Stores favourites in a separate favourite table by copying a news row into it, and answers
 * membership, per-category lists and counts from that table. Each method opens the database, runs
 * one statement and closes it again, so no cursor or open connection outlives a call.
 */
package com.tortemex.zhongyi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.Map;

/**
 * 收藏数据库操作
 */
public class FavouriteDao extends DatabaseHelper {
    static final String TABLE_NAME = "favourite";

    public FavouriteDao(Context context) {
        super(context);
    }

    /**
     * 添加收藏
     * @param newsid 新闻id
     * @return long 数据库行id
     */
    public long add(int newsid) {
        this.open();
        // Only the first matching news row is read; every column is copied under its own name as a
        // string, so the insert works only if the favourite table has columns with the same names.
        Cursor c = database.rawQuery("Select * From news"
                + " Where newsid = ? Order by newsid"
                + " desc", new String[]{newsid + ""});
        ContentValues cv = new ContentValues();
        if (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                // 复制news数据到收藏。
                cv.put(c.getColumnName(i), c.getString(i));
            }
        }
        c.close();
        // If no news row matched, cv is empty, and insert with no values and no nullColumnHack
        // returns -1 instead of a row id.
        long r = database.insert(TABLE_NAME, null, cv);// 数据操作
        this.close();
        return r;
    }

    /**
     * 是否已经收藏
     * @param newsid 新闻ID
     * @return boolean 真代表添加过收藏，假代表不想关
     */
    public boolean has(int newsid) {
        boolean exists = false;
        this.open();
        Cursor c = database.query(TABLE_NAME, new String[]{"_id"},
                "newsid=?", new String[]{newsid + ""}, null, null, null);
        // Any row with this newsid counts, however many there are.
        if (c.getCount() > 0) {
            exists = true;
        }
        c.close();
        this.close();
        return exists;
    }

    /**
     * 根据父节点获得收藏列表
     * @param parentkindid 父节点
     * @return List<Map<String, Object>> 新闻列表
     */
    public List<Map<String, Object>> getFavouriteNewsByParentKindID(
            int parentkindid) {

        this.open();
        // Returns seven columns per row in descending _id order, so with increasing row ids the
        // latest favourite comes first.
        Cursor c = database.query(TABLE_NAME, new String[]{"title",
                "parentkindid", "kindid", "description",
                "listcover", "newsid", "path"},
                "parentkindid=?", new String[]{parentkindid + ""},
                null, null, "_id desc");
        List<Map<String, Object>> newslist = convertToList(c);
        c.close();
        this.close();
        return newslist;
    }

    /**
     * 获得该分类的收藏数量
     * @param parentkindid 父节点
     * @return 收藏数量
     */
    public Integer getFavouriteCountByParentKindID(int parentkindid) {
        this.open();
        Cursor c = database.query(TABLE_NAME, new String[]{"_id"},
                "parentkindid=?", new String[]{parentkindid + ""},
                null, null, null);
        Integer count = c.getCount();
        c.close();
        this.close();

        return count;
    }

    /**
     * 删除收藏
     * @param newsid 新闻id
     */
    public void remove(int newsid) {
        this.open();
        // Deletes every favourite row with this newsid, not just one.
        database
                .delete(TABLE_NAME, "newsid=?", new String[]{newsid
                        + ""});
        this.close();
    }
}
