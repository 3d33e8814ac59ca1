/*
 * Creates the four app tables by passing CREATE statements one after another to
 * DatabaseUtil.executeQuery, using the context kept at construction.
 */
package com.zalrator.fiftywishes.helper;

import android.content.Context;

public class DatabaseController {

    private Context context;

    public DatabaseController(Context context) {
        this.context = context;
    }

    public void createTables() {
        // IF NOT EXISTS makes each statement do nothing when its table already exists, so
        // createTables can run on every start; it never adds columns to an existing table.
        String mantra = "CREATE TABLE IF NOT EXISTS MANTRA ('_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'TEXT' TEXT,'PERMANENT' INTEGER" +
                ");";

        // WISH_ID holds a WISH row's _id, but no foreign key is declared, so only the writing code
        // keeps that link.
        String milestone = "CREATE TABLE IF NOT EXISTS MILESTONE ('_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'MILESTONE_TEXT' TEXT,'WISH_ID' INTEGER,'FULFILLED' INTEGER" +");";

        String wish = "CREATE TABLE IF NOT EXISTS WISH ('_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'TITLE' TEXT," +
                "'END_DATE' INTEGER," +
                "'IMAGE_URI' TEXT," +
                "'FULFILLED_IMAGE_URI' TEXT," +
                "'STATUS' TEXT," +
                "'EXTRA_DETAIL' TEXT," +
                "'PROGRESS' INTEGER,'TARGET' INTEGER,'FULFILLED_DATE' INTEGER);";

        // VIS_DATE is UNIQUE, so there can be only one counter row per date string.
        String weekStat = "CREATE TABLE IF NOT EXISTS WEEK_STAT ( 'VIS_DATE' TEXT UNIQUE, 'COUNTER' INTEGER);";

        DatabaseUtil.executeQuery(context,mantra);
        DatabaseUtil.executeQuery(context,milestone);
        DatabaseUtil.executeQuery(context,wish);

        DatabaseUtil.executeQuery(context,weekStat);
    }

}
