/*
 * Holds one process-wide SQLiteDatabase handle, opened lazily on the first getDatabase call and
 * returned unchanged on every later call.
 */
package com.zalrator.fiftywishes.singleton;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseSingleton {

    private static final DatabaseSingleton ourInstance = new DatabaseSingleton();
    private SQLiteDatabase database = null;

    private DatabaseSingleton() {

    }

    public static DatabaseSingleton getInstance() {
        return ourInstance;
    }

    public SQLiteDatabase getDatabase(Context context) {
        if (database == null) {
            // Only the first call's context opens the file; later contexts are ignored.
            database = context.openOrCreateDatabase("fity_wishes", Context.MODE_PRIVATE, null);
        }

        return database;
    }
}
