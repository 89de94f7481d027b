/*
 * Wraps one SQLite database that holds the single instruction table, opening a connection for each
 * call and closing it before returning. Insert, update and delete use a writable handle and match
 * rows by _id, while query filters by operator type and maps each row to a BillInst by column
 * position. The nested open helper creates the table and seeds it inside one transaction when the
 * database is first opened. A version bump drops the table and rebuilds it from the seed arrays,
 * so rows added through insert are lost.
 */
package com.melvolio.all.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbHelper {

	private static final String DB_NAME = "BillQuery.db";
	/**
	 * Raising this number makes onUpgrade drop and reseed the table on the next open.
	 */
	private static final int DB_VERSION = 2;
	private DbOpenHelper dbOpenHelper;
	private Context mContext;

	public DbHelper(Context context) {
		mContext = context;
		dbOpenHelper = new DbOpenHelper(mContext);
	}

	// 插入新记录
	public void insert(ContentValues values) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// Passing _id as the null-column hack lets an empty ContentValues still insert a row, and
		// that row gets a generated id.
		db.insert(TableConstants.TABLE_NAME, TableConstants.KEY_ID, values);
		db.close();
	}

	// 更新记录
	public void update(int id, ContentValues values) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		String where = TableConstants.KEY_ID + " = ?";
		String[] whereArgs = { String.valueOf(id) };
		db.update(TableConstants.TABLE_NAME, values, where, whereArgs);
		db.close();
	}

	// 删除记录
	public void delete(long id) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		db.delete(TableConstants.TABLE_NAME, TableConstants.KEY_ID+"= ?",
				new String[] { String.valueOf(id) });
		db.close();
	}

	// 查询记录
	public ArrayList<BillInst> query(int operatorsType) {
		ArrayList<BillInst> result = new ArrayList<BillInst>();
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		String selection = TableConstants.COL_INST_OPERATORS_TYPE+" = ? ";
		String[] selectionArgs = { String.valueOf(operatorsType) };
		// A null column list returns every column in table order, so indices 0 to 5 below follow
		// CREATE_TABLE_SQL. Rows come back sorted by _id ascending.
		Cursor cursor = db.query(TableConstants.TABLE_NAME, null, selection,
				selectionArgs, null, null, TableConstants.KEY_ID);
		if (cursor != null) {
			// On an empty result moveToFirst fails and isAfterLast is true, so the loop is skipped
			// and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				BillInst bi = new BillInst();
				bi.id = cursor.getInt(0);
				bi.code = cursor.getString(1);
				bi.receiver = cursor.getString(2);
				bi.operatorsType = cursor.getInt(3);
				bi.areaNum = cursor.getString(4);
				bi.desc = cursor.getString(5);
				result.add(bi);
				cursor.moveToNext();
			}
			cursor.close();
		}
		db.close();
		return result;
	}

	private class DbOpenHelper extends SQLiteOpenHelper {

		public DbOpenHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(TableConstants.CREATE_TABLE_SQL);
			initData(db);
		}

		// 初始化数据库数据
		private void initData(SQLiteDatabase db) {
			// The seed is all-or-nothing: if any statement throws, endTransaction runs without
			// setTransactionSuccessful and rolls back every insert.
			db.beginTransaction();
			try {
				// 插入移动指令
				for (String s:TableConstants.CMCC_SQL){
					db.execSQL(s);
				}
				
				// 插入联通指令
				for (String s:TableConstants.UNICOM_SQL){
					db.execSQL(s);
				}
				
				// 插入电信指令
				for (String s:TableConstants.TELECOM_SQL){
					db.execSQL(s);
				}
				
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// This runs for any higher version number, whatever the old one was.
			db.execSQL(TableConstants.DROP_TABLE_SQL);
			onCreate(db);

		}

	}

}
