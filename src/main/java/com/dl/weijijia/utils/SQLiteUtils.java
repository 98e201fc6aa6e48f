/*
 * Stores objects as Gson JSON rows in a single-table SQLite database, grouped by an integer type
 * and an optional text key. The static init builds the open helper on the shared instance. After
 * that, callers of getInstance can read one row by type and key, or an ordered list for a type.
 * They can write either as a keyed replacement or as an unkeyed append.
 */
package com.dl.weijijia.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地缓存：按类型（type）和键（key）保存对象的 JSON。init(Context) 须在使用前调用一次。
 */
public class SQLiteUtils {

    private static final String TABLE = "cache";
    private static SQLiteUtils sInstance = new SQLiteUtils();
    private SQLiteOpenHelper helper;
    private Gson gson = new Gson();

    private SQLiteUtils() {
    }

    public static void init(Context context) {
        // The application context is used so the helper holds no activity. Calling init again
        // replaces the helper.
        sInstance.helper = new SQLiteOpenHelper(context.getApplicationContext(), "cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The table has no primary key or unique constraint, so one row per type and key
                // is kept only because addCache deletes before it inserts.
                db.execSQL("CREATE TABLE " + TABLE + " (type INTEGER, key TEXT, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteUtils getInstance() {
        return sInstance;
    }

    /**
     * 取一条缓存，没有时为 null
     */
    public Object getCache(int type, String key, Class<?> cls) {
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"json"}, "type = ? AND key = ?",
                new String[]{String.valueOf(type), key}, null, null, null)) {
            // If several rows share the type and key, only the first one returned is parsed.
            return c.moveToFirst() ? gson.fromJson(c.getString(0), cls) : null;
        }
    }

    /**
     * 取该类型的全部缓存（按保存顺序），每条按 t 解析
     */
    public List<Object> getCache(int type, Type t) {
        List<Object> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"json"}, "type = ?",
                new String[]{String.valueOf(type)}, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), t));
            }
        }
        return list;
    }

    /**
     * 保存，替换同类型同键的旧缓存
     */
    public void addCache(Object obj, int type, String key) {
        deleteCache(type, key);
        insert(obj, type, key);
    }

    /**
     * 追加一条该类型的缓存
     */
    public void addCache(Object obj, int type) {
        // The key column is left null, so these rows are never matched by a lookup or delete that
        // uses a key.
        insert(obj, type, null);
    }

    public void deleteCache(int type, String key) {
        helper.getWritableDatabase().delete(TABLE, "type = ? AND key = ?", new String[]{String.valueOf(type), key});
    }

    private void insert(Object obj, int type, String key) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("key", key);
        values.put("json", gson.toJson(obj));
        helper.getWritableDatabase().insert(TABLE, null, values);
    }
}
