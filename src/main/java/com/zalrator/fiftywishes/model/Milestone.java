/*
 * Persists the milestones of a wish in the MILESTONE table, each row linked to its wish by
 * WISH_ID. The loading constructor reads one row by id. The full constructor stores with replace,
 * so it either creates the row or overwrites the one with the same id. updateObject rewrites an
 * existing row, and getMileStones finds the ids for one wish and loads each.
 */
package com.zalrator.fiftywishes.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrator.fiftywishes.singleton.DatabaseSingleton;

import java.util.ArrayList;
import java.util.List;

/*
 A milestone belonging to a wish, which can be marked as fulfilled.
 */
public class Milestone {
  public static final String TABLE_NAME = "MILESTONE";

  public int id;
  public String milestoneText;
  public int wishId;
  public Boolean fulfilled;

  /**
   * Touches no database; fulfilled stays null and id and wishId stay 0 until set.
   */
  public Milestone() {
    milestoneText = "";
  }

  /**
   * An unknown id leaves the fields at defaults, including a null fulfilled, since the assignments
   * run only when a row is found.
   */
  public Milestone(Context context, int id) {
    String sql = "Select * from " + TABLE_NAME + " where _id = " + id;
    Cursor result = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    if (result.moveToFirst()) {
      this.id = result.getInt(result.getColumnIndex("_id"));
      this.milestoneText = result.getString(result.getColumnIndex("MILESTONE_TEXT"));
      this.wishId = result.getInt(result.getColumnIndex("WISH_ID"));
      // FULFILLED holds 1 or 0; any value but 1 reads as false.
      this.fulfilled = result.getInt(result.getColumnIndex("FULFILLED")) == 1;
    }
    result.close();
  }

  /**
   * The caller picks the id, and replace drops any row with that _id before inserting, so repeated
   * calls with one id keep one row. Because fulfilled is unboxed for the 1/0 value, a null
   * fulfilled throws NullPointerException.
   */
  public Milestone(Context context, int id, String milestoneText, int wishId, Boolean fulfilled) {
    this.id = id;
    this.milestoneText = milestoneText;
    this.wishId = wishId;
    this.fulfilled = fulfilled;
    ContentValues contentValues = new ContentValues();
    contentValues.put("_id", id);
    contentValues.put("MILESTONE_TEXT", milestoneText);
    contentValues.put("WISH_ID", Integer.toString(wishId));
    contentValues.put("FULFILLED", fulfilled ? 1 : 0);
    DatabaseSingleton.getInstance().getDatabase(context).replace(TABLE_NAME, null, contentValues);
  }

  /*
   search for the milestones for a wish
   param: WishId
   returns list of milestones
   */
  public static List<Milestone> getMileStones(Context context, int wishId) {
    // Each id found starts its own query in the loading constructor, so n milestones take n+1
    // queries; a wish with none gives an empty list.
    List<Milestone> milestones = new ArrayList<>();
    String query = "Select _id from " + TABLE_NAME + " WHERE WISH_ID =" + wishId;
    Cursor cursor =
            DatabaseSingleton.getInstance().getDatabase(context).rawQuery(query, null);
    while (cursor.moveToNext()) {
      Milestone milestone = new Milestone(context, cursor.getInt(0));
      milestones.add(milestone);
    }
    cursor.close();
    return milestones;
  }

  /*
   Writes the current text, wish and fulfilled state back to the stored row with this id.
    */
  public void updateObject(Context context) {
    SQLiteDatabase db = DatabaseSingleton.getInstance().getDatabase(context);
    ContentValues contentValues = new ContentValues();
    contentValues.put("MILESTONE_TEXT", milestoneText);
    contentValues.put("WISH_ID", Integer.toString(wishId));
    contentValues.put("FULFILLED", fulfilled ? 1 : 0);
    // update changes only a row whose _id matches; if none exists nothing is written, unlike the
    // replace in the full constructor, which would insert one.
    db.update(TABLE_NAME, contentValues, "_id = ?", new String[]{Integer.toString(id)});
  }

  public void delete(Context context) {
    DatabaseSingleton.getInstance().getDatabase(context).delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
  }
}
