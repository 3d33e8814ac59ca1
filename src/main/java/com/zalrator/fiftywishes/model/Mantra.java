/*
 * Maps rows of the MANTRA table to Mantra objects through the database from DatabaseSingleton. The
 * id constructor reads one stored row, and the text constructor builds a new object and writes it
 * at once, taking its id from DatabaseUtil.getMaxId. getMantras lists every id and loads each
 * through the id constructor, and delete removes the row with the object's id.
 */
package com.zalrator.fiftywishes.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalrator.fiftywishes.helper.DatabaseUtil;
import com.zalrator.fiftywishes.singleton.DatabaseSingleton;

import java.util.ArrayList;
import java.util.List;

public class Mantra {
  public static final String TABLE_NAME = "MANTRA";

  public int id;
  public String text;
  public boolean permanent;

  /**
   * If no row has this id, the fields keep their defaults (id 0, text null, permanent false);
   * PERMANENT is stored as an integer and only 1 reads as true.
   */
  public Mantra(Context context, int id) {
    String sql = "Select * from " + TABLE_NAME + " where _id = " + id;
    Cursor cursor =
            DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    if (cursor.moveToFirst()) {
      this.id = cursor.getInt(cursor.getColumnIndex("_id"));
      this.text = cursor.getString(cursor.getColumnIndex("TEXT"));
      this.permanent = cursor.getInt(cursor.getColumnIndex("PERMANENT")) == 1;
    }
    cursor.close();
  }

  /**
   * Each call inserts a row, so building a Mantra this way is never free of side effects.
   */
  public Mantra(Context context, String text, boolean permanent) {
    id = DatabaseUtil.getMaxId(context, TABLE_NAME);
    this.text = text;
    this.permanent = permanent;
    ContentValues contentValues = new ContentValues();
    contentValues.put("_id", id);
    contentValues.put("TEXT", text);
    contentValues.put("PERMANENT", permanent ? 1 : 0);
    DatabaseSingleton.getInstance().getDatabase(context).insert(TABLE_NAME, null, contentValues);
  }

  /**
   * One query fetches the ids and each id costs one more query, so n mantras take n+1 queries; an
   * empty table gives an empty list.
   */
  public static List<Mantra> getMantras(Context context) {
    List<Mantra> mantras = new ArrayList<>();
    String sql = "Select _id from " + TABLE_NAME;
    Cursor cursor = DatabaseSingleton.getInstance().getDatabase(context).rawQuery(sql, null);
    while (cursor.moveToNext()) {
      Mantra mantra = new Mantra(context, cursor.getInt(0));
      mantras.add(mantra);
    }
    cursor.close();
    return mantras;
  }

  public void delete(Context context) {
    // Only the stored row goes; the object keeps its field values.
    DatabaseSingleton.getInstance().getDatabase(context).delete(TABLE_NAME, "_id = ?", new String[]{Integer.toString(id)});
  }

}
