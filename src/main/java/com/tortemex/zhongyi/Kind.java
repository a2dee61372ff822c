/*
 * Holds the kind table's name and column names that KindDao builds its queries from.
 */
package com.tortemex.zhongyi;

/**
 * 分类对象 数据库定义
 */
public class Kind {
	static final String TABLE_NAME = "kind";
	public static final String KINDID = "kindid";
	public static final String PARENTKINDID = "parentkindid";
	public static final String NAME = "name";
}
