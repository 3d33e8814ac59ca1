/*
 * Keeps one visit counter per day in WEEK_STAT, keyed by a date string in yyyy-MM-dd form.
 * increment adds one to today's counter. getWeekStat first deletes rows older than six days ago,
 * then returns one entry per day from six days ago up to today, with zero for days that have no
 * row. getCompleteWeekStat returns all stored rows as a map. The zero-padded, fixed-width format
 * makes string comparison in SQL and in Java give the same order as the dates.
 */
package com.zalrator.fiftywishes.model;

import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import com.zalrator.fiftywishes.helper.DatabaseUtil;
import com.zalrator.fiftywishes.singleton.DatabaseSingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/*
 Per-day counters, kept for the last week.
 */
public class WeekStat {
  public static final String TABLE_NAME = "WEEK_STAT";
  public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

  /**
   * If two rows share a date, the one read last overwrites the earlier in the map.
   */
  public static HashMap<String, Integer> getCompleteWeekStat(Context context) {
    HashMap<String, Integer> weekStat = new HashMap<>();
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery("Select VIS_DATE, COUNTER from " + TABLE_NAME, null);
    while (cursor.moveToNext()) {
      weekStat.put(cursor.getString(cursor.getColumnIndex("VIS_DATE")), cursor.getInt(cursor.getColumnIndex("COUNTER")));
    }
    cursor.close();
    return weekStat;
  }

  // Inserts fixed sample rows.
  public static void insertIntoWeekStat(Context context) {
    // REPLACE overwrites any row for the same date, so calling this again leaves the same rows,
    // not duplicates.
    DatabaseUtil.executeQuery(context, "Replace into WEEK_STAT values(\"2018-07-26\", 6);");
    DatabaseUtil.executeQuery(context, "Replace into WEEK_STAT values(\"2018-07-25\", 5);");
    DatabaseUtil.executeQuery(context, "Replace into WEEK_STAT values(\"2018-07-23\", 1);");
    DatabaseUtil.executeQuery(context, "Replace into WEEK_STAT values(\"2018-07-22\", 3);");
    DatabaseUtil.executeQuery(context, "Replace into WEEK_STAT values(\"2018-07-21\", 1);");
  }

  /*
   Fetches the last seven days up to today, including days with no visits.
   returns List of Pairs where the first is the date, and second is the number of visits...
   eg. (2018-07-26, 6)
    */
  public static ArrayList<Pair<String, Integer>> getWeekStat(Context context) {
    //Start six days before today.
    Date today = new Date();
    // Moving back six days makes a seven-day window that includes today; for example, if today is
    // the 10th, the window runs from the 4th to the 10th.
    Calendar c = Calendar.getInstance();
    c.setTime(today);
    int sixDaysAgo = -6;
    c.add(Calendar.DAY_OF_MONTH, sixDaysAgo);

    //Delete any stale records that might be there.
    DatabaseUtil.executeQuery(context, "Delete from " + TABLE_NAME + " WHERE VIS_DATE < \"" + dateFormat.format(c.getTime()) + "\"");

    ArrayList<Pair<String, Integer>> weekStat = new ArrayList<>();
    String sql = "Select VIS_DATE, COUNTER from " + TABLE_NAME + " WHERE VIS_DATE >= \"" + dateFormat.format(c.getTime()) + "\" ORDER BY VIS_DATE";
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    // Merges the date-ordered rows with the day walk: when the cursor's date matches the current
    // day its counter is used and the cursor advances, otherwise the day gets 0. With rows only
    // for the 5th and 8th, the 4th to 10th gives 0,count,0,0,count,0,0.
    boolean moreRows = cursor.moveToFirst();
    String dateIter = dateFormat.format(c.getTime());
    String todayString = dateFormat.format(today);
    // The loop stops once dateIter passes today, giving seven entries; any rows dated after today
    // are never read.
    while (dateIter.compareTo(todayString) <= 0) {
      if (moreRows && dateIter.equals(cursor.getString(cursor.getColumnIndex("VIS_DATE")))) { // dateIter == currentRow
        weekStat.add(new Pair<>(dateIter, cursor.getInt(cursor.getColumnIndex("COUNTER"))));
        moreRows = cursor.moveToNext();
      } else {
        weekStat.add(new Pair<>(dateIter, 0));
      }
      // Calendar carries the day over month and year ends, so the walk from the 30th goes to the
      // 1st.
      c.add(Calendar.DAY_OF_MONTH, 1);
      dateIter = dateFormat.format(c.getTime());
    }

    cursor.close();
    return weekStat;
  }

  public static void increment(Context context) {
    String sql = "Select VIS_DATE, COUNTER from " + TABLE_NAME + " WHERE VIS_DATE = \"" + dateFormat.format(new Date()) + "\"";
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    // Starts at 1 and adds today's stored counter if there is one, so no row gives 1 and a stored
    // 4 gives 5.
    int day = 1;
    if (cursor.moveToNext()) {
      day += cursor.getInt(cursor.getColumnIndex("COUNTER"));
    }
    // REPLACE writes over today's row, or creates it if this is the day's first visit.
    String query = "REPLACE INTO " + TABLE_NAME + " VALUES ( \"" + dateFormat.format(new Date()) + "\", " + day + ")";
    cursor.close();
    DatabaseUtil.executeQuery(context, query);
  }
}
