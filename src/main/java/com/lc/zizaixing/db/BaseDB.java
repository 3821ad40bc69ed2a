/*
 * Opens zizaixing.db at schema version 1 and exposes its push message table through the static
 * jPushMsgTable once init has run.
 */
package com.lc.zizaixing.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database, opened by BaseApplication.
 */
public class BaseDB extends SQLiteOpenHelper {

    /**
     * Null until init runs, so init must come before any use.
     */
    public static JPushMsgTable jPushMsgTable;

    private BaseDB(Context context) {
        super(context, "zizaixing.db", null, 1);
    }

    public static void init(Context context) {
        // Each call builds a new helper and replaces the table; getWritableDatabase runs onCreate
        // on the first open of a new file.
        jPushMsgTable = new JPushMsgTable(new BaseDB(context).getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(JPushMsgTable.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
