/*
 * Persists wishes in the WISH table, with end and fulfilled dates stored as epoch milliseconds.
 * The id constructor loads one row, and getIncompleteWishes and getCompleteWishes run getWishes
 * with a status filter and sort order, loading each id found. insertOrReplace writes the whole
 * object, giving it an id from DatabaseUtil.getMaxId when id is still 0, and delete removes the
 * row by id.
 */
package com.zalrator.fiftywishes.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrator.fiftywishes.helper.DatabaseUtil;
import com.zalrator.fiftywishes.singleton.DatabaseSingleton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Wish {
  public static final String TABLE_NAME = "WISH";

  public int id;
  public String title;
  public Date endDate;
  public String imageUri;
  public String fulfilledImageUri;
  public String status;
  public String extraDetail;
  public Integer progress;
  public Integer target;
  public Date fulfilledDate;

  /**
   * An id of 0 marks an object that is not yet stored; insertOrReplace looks for it.
   */
  public Wish() {
    id = 0;
  }

  /**
   * An unknown id leaves all fields null or 0, because the assignments run only when a row is
   * found.
   */
  public Wish(Context context, int id) {
    String sql = "Select * from " + TABLE_NAME + " where _id = " + id;
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    if (cursor.moveToFirst()) {
      this.id = cursor.getInt(cursor.getColumnIndex("_id"));
      this.title = cursor.getString(cursor.getColumnIndex("TITLE"));
      // A stored 0, which insertOrReplace writes for a null date, reads back as a Date at the
      // epoch, not null.
      this.endDate = new Date(cursor.getLong(cursor.getColumnIndex("END_DATE")));
      this.imageUri = cursor.getString(cursor.getColumnIndex("IMAGE_URI"));
      this.fulfilledImageUri = cursor.getString(cursor.getColumnIndex("FULFILLED_IMAGE_URI"));
      this.status = cursor.getString(cursor.getColumnIndex("STATUS"));
      this.extraDetail = cursor.getString(cursor.getColumnIndex("EXTRA_DETAIL"));
      this.progress = cursor.getInt(cursor.getColumnIndex("PROGRESS"));
      this.target = cursor.getInt(cursor.getColumnIndex("TARGET"));
      this.fulfilledDate = new Date(cursor.getLong(cursor.getColumnIndex("FULFILLED_DATE")));
    }
    cursor.close();
  }

  /*
   TASK: Get incomplete Wishes
   SORT BY END_DATE
   */
  public static List<Wish> getIncompleteWishes(Context context) {
    // The STATUS must match exactly, so a wish with any other status shows up in neither this list
    // nor the complete one.
    return getWishes(context, "WHERE STATUS = \"incomplete\" ORDER BY END_DATE");
  }

  /*
   TASK: Get complete wishes
   SORT BY FULFILLED DATE
   */
  public static List<Wish> getCompleteWishes(Context context) {
    return getWishes(context, "WHERE STATUS = \"complete\" ORDER BY FULFILLED_DATE");
  }

  private static List<Wish> getWishes(Context context, String clause) {
    List<Wish> wishes = new ArrayList<>();
    // The clause follows the table name after one space; each id found costs another query in the
    // id constructor.
    String sql = "Select _id from " + TABLE_NAME + " " + clause;
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    while (cursor.moveToNext()) {
      Wish wish = new Wish(context, cursor.getInt(0));
      wishes.add(wish);
    }
    cursor.close();
    return wishes;
  }

  public void insertOrReplace(Context context) {
    // Any id other than 0 is kept, and replace then overwrites the row with that id in full.
    if (id == 0) {
      id = DatabaseUtil.getMaxId(context, TABLE_NAME);
    }
    ContentValues contentValues = new ContentValues();
    contentValues.put("_id", id);
    contentValues.put("TITLE", title);
    // Null dates are stored as 0, for example a null endDate becomes 0 and a date one second after
    // the epoch becomes 1000.
    contentValues.put("END_DATE", endDate == null ? 0 : endDate.getTime());
    contentValues.put("IMAGE_URI", imageUri);
    contentValues.put("FULFILLED_IMAGE_URI", fulfilledImageUri);
    contentValues.put("STATUS", status);
    contentValues.put("EXTRA_DETAIL", extraDetail);
    contentValues.put("PROGRESS", progress);
    contentValues.put("TARGET", target);
    contentValues.put("FULFILLED_DATE", fulfilledDate == null ? 0 : fulfilledDate.getTime());
    DatabaseSingleton.getInstance().getDatabase(context).replace(TABLE_NAME, null, contentValues);
  }

  public void delete(Context context) {
    // Only the WISH row is removed; MILESTONE rows with this WISH_ID are not touched here.
    DatabaseSingleton.getInstance().getDatabase(context).delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
  }
}
