/*
 * Small helpers over the database from DatabaseSingleton: one returns the next id for a table, the
 * other runs a statement.
 */
package com.zalrator.fiftywishes.helper;

import android.content.Context;
import android.database.Cursor;

import com.zalrator.fiftywishes.singleton.DatabaseSingleton;

public class DatabaseUtil {
    public static int getMaxId(Context context,String tableName){

        // tableName goes into the SQL as is, so it must be a plain table name.
        String maxIdQuery = "Select MAX(_id) from " + tableName;
        Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(maxIdQuery, null);

        int maxId = 0 ;
        if (cursor.moveToFirst()) {
            maxId = cursor.getInt ( 0 );

        }
        cursor.close();

        // Returns the highest id plus one, e.g. 7 gives 8; if no row is read it returns 1.
        return ++maxId;
    }
    public static void executeQuery(Context context,String query) {

            try {
                DatabaseSingleton.getInstance().getDatabase(context).execSQL(query);

            } catch (Exception e) {
                // Errors are only printed, so the caller cannot tell that the statement failed.
                e.printStackTrace();
            }

    }



}
