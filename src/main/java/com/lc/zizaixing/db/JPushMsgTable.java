/*
 * Stores push messages in jpush_msg over the database it is given: insert adds one row per entity,
 * queryBy reads a user's rows back in insert order, and delete removes rows by msgid.
 */
package com.lc.zizaixing.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The push messages table.
 */
public class JPushMsgTable {
    /**
     * The AUTOINCREMENT _id records insert order, which queryBy sorts by; no column is unique, so
     * the same msgid can be stored more than once.
     */
    static final String CREATE = "CREATE TABLE jpush_msg (_id INTEGER PRIMARY KEY AUTOINCREMENT, msgid TEXT, "
            + "title TEXT, date TEXT, msg TEXT, type TEXT, url TEXT, orderid TEXT, userid TEXT)";
    private static final String TABLE = "jpush_msg";

    private final SQLiteDatabase db;

    /**
     * Package-private, so code outside this package reaches the table through
     * BaseDB.jPushMsgTable.
     */
    JPushMsgTable(SQLiteDatabase db) {
        this.db = db;
    }

    public void insert(JPushMsgDbEntity entity) {
        // Null entity fields are stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("msgid", entity.msgid);
        values.put("title", entity.title);
        values.put("date", entity.date);
        values.put("msg", entity.msg);
        values.put("type", entity.type);
        values.put("url", entity.url);
        values.put("orderid", entity.orderid);
        values.put("userid", entity.userid);
        db.insert(TABLE, null, values);
    }

    /**
     * The user's messages in the order stored.
     */
    public List<JPushMsgDbEntity> queryBy(String userId) {
        List<JPushMsgDbEntity> list = new ArrayList<>();
        // The user id is bound as an argument, not spliced into the SQL; a null userId makes the
        // bind throw IllegalArgumentException. try-with-resources closes the cursor even when a
        // read throws.
        try (Cursor cursor = db.query(TABLE, null, "userid = ?", new String[]{userId}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                JPushMsgDbEntity entity = new JPushMsgDbEntity();
                // getColumnIndexOrThrow fails with an exception if a column is missing instead of
                // reading index -1.
                entity.msgid = cursor.getString(cursor.getColumnIndexOrThrow("msgid"));
                entity.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                entity.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                entity.msg = cursor.getString(cursor.getColumnIndexOrThrow("msg"));
                entity.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                entity.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                entity.orderid = cursor.getString(cursor.getColumnIndexOrThrow("orderid"));
                entity.userid = cursor.getString(cursor.getColumnIndexOrThrow("userid"));
                list.add(entity);
            }
        }
        return list;
    }

    public void delete(JPushMsgDbEntity entity) {
        // Removes every row with that msgid whatever its userid, and nothing when no row matches.
        db.delete(TABLE, "msgid = ?", new String[]{entity.msgid});
    }
}
