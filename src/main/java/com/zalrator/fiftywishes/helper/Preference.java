/*
 * Reads and writes the app's settings and flags in one private SharedPreferences file, with a
 * static getter and setter for each key. Setters use apply, which updates the in-memory values at
 * once and writes to disk in the background. Each getter's default sets the state of a fresh
 * install: the first-time and spotlight flags start true, the rated flag and daily reminder start
 * false, and the name, email and picture URIs start null. Dates and times are stored as text in
 * fixed patterns and parsed back on read.
 */
package com.zalrator.fiftywishes.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Preference {


    public static void setFirstTime(Context context,boolean value){


        // Every method opens this same file name, so a paired getter only sees a value written
        // under the identical name and key.
        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("is_first_time",value);

        // apply reports no failure, yet a read right after it in this process already sees the new
        // value.
        editor.apply();

    }
    public static boolean isFirstTime(Context context){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // Defaults to true, so a key that was never written counts as a first run until
        // setFirstTime stores false.
        return app_pref.getBoolean("is_first_time",true);

    }


    public static void setRated(Context context, boolean value) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("is_rated", value);

        editor.apply();
    }

    public static boolean isRated(Context context) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        return app_pref.getBoolean("is_rated", false);

    }
    public static void setCounter(Context context, int value) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putInt("counter", value);

        editor.apply();
    }

    public static int getCounter(Context context) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        // The counter starts at 1 when never set; setCounter stores any int it is given, with no
        // range check.
        return app_pref.getInt("counter", 1);

    }

    /**
     * Stores Constants.VERSION, the version whose tables are now in place.
     */
    public static void setVersion(Context context) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        // The stored value is the constant itself, never a caller's argument.
        editor.putInt("version", Constants.VERSION);

        editor.apply();
    }

    /**
     * Returns 1 when setVersion has never run, which tells a fresh or older install apart from one
     * that stored Constants.VERSION.
     */
    public static int getVersion(Context context) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        return app_pref.getInt("version", 1);

    }
    public static void setNewWishSpotLight (Context context,boolean value){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("is_new_wish_spotlight",value);

        editor.apply();

    }

    public static boolean isNewWishSpotLight(Context context){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // Each spotlight flag reads true until its own setter stores false.
        return app_pref.getBoolean("is_new_wish_spotlight",true);

    }

    public static void setVisualizationSpotLight (Context context,boolean value){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("is_visualization_spotlight",value);

        editor.apply();

    }

    public static boolean isVisualizationSpotLight(Context context){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        return app_pref.getBoolean("is_visualization_spotlight",true);

    }

    public static void setGuideFirstTime (Context context,boolean value){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("guide_first_time",value);

        editor.apply();

    }
    public static boolean isGuideFirstTime(Context context){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // The guide and splash flags share the first-run default of true but use their own keys,
        // so each can be cleared apart from is_first_time.
        return app_pref.getBoolean("guide_first_time",true);

    }

    public static void setSplashFirstTime (Context context,boolean value){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("splash_first_time",value);

        editor.apply();

    }
    public static boolean isSplashFirstTime(Context context){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        return app_pref.getBoolean("splash_first_time",true);

    }

    public static void setSoonDate (Context context,Date value){


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        // Only the calendar day is saved, as yyyy-MM-dd with Locale.US digits; the time of day in
        // value is dropped, and value must not be null.
        editor.putString("soon_date",new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(value));

        editor.apply();

    }
    public static Date getSoonDate(Context context){


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // When nothing is stored, the fixed default string is parsed, so a Date still comes back.
        String strDate = app_pref.getString("soon_date", "2017-12-31");

        Date date;
        try {
            date = sdf.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, 1);

            date = calendar.getTime();
        }


        return date;

    }

    public static void setEmail(Context context,String value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putString("email",value);

        editor.apply();

    }
    public static void setName(Context context,String value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putString("user_name",value);

        editor.apply();

    }

    public  static String getEmail(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // Null is returned until setEmail has run, so callers must handle a missing email.
        String email = app_pref.getString("email",null);

        return email;

    }
    public  static String getUsername(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        String username = app_pref.getString("user_name",null);

        return username;

    }
    public  static String getImageUri(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        // image_uri and user_profile_pic are separate keys, and each returns null until its setter
        // runs.
        String imageUri = app_pref.getString("image_uri",null);

        return imageUri;

    }
    public  static void setImageUri(Context context, String value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putString("image_uri",value);

        editor.apply();

    }
    public  static String getProfileUri(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        String imageUri = app_pref.getString("user_profile_pic",null);

        return imageUri;

    }
    public  static void setProfileUri(Context context, String value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putString("user_profile_pic",value);

        editor.apply();

    }

    public static void setMantra(Context context, String value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putString("mantra",value);

        editor.apply();

    }
    public static String getMantra(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);
        // The quote is returned whenever no mantra is stored; passing null to setMantra removes
        // the key, so the quote shows again.
        return app_pref.getString("mantra","It is our choices that show what we truly are, far more than our abilities.");

    }

    public static void setDailyVisualizationReminder(Context context,boolean value){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("daily_visualization_reminder",value);

        editor.apply();

    }
    public static boolean getDailyVisualizationReminder(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);
        // The reminder is off by default; its time is kept apart under daily_reminder_time.
        return app_pref.getBoolean("daily_visualization_reminder",false);

    }
    public static int getVisualizationTimePerWish(Context context) {
        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);
        // Defaults to 10 when never set.
        return app_pref.getInt("visualization_time_per_wish", 10);
    }

    public static void setVisualizationTimePerWish(Context context, int value) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putInt("visualization_time_per_wish", value);

        editor.apply();
    }
    public static boolean getVisualizationAnimation(Context context) {
        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);
        // This key contains a space, and the getter and setter must keep the exact same text to
        // share the value.
        return app_pref.getBoolean("visualization animation", true);
    }
    public static void setVisualizationAnimation(Context context, boolean value) {


        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        editor.putBoolean("visualization animation", value);

        editor.apply();
    }

    public static void setDailyReminderTime(Context context,Calendar calendar){

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = app_pref.edit();

        // Only hour and minute are saved, in 24-hour HH:mm form; the date and seconds are dropped.
        editor.putString("daily_reminder_time",sdf.format(calendar.getTime()));

        editor.apply();

    }
    public static Calendar getDailyReminderTime(Context context){

        SharedPreferences app_pref = context.getSharedPreferences("fity_wishes",Context.MODE_PRIVATE);

        String strDate = app_pref.getString("daily_reminder_time", "08:30");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);

        Calendar calendar = Calendar.getInstance();

        try {
             // The parsed value carries only the hour and minute from the text, so the date fields
             // no longer hold today and callers should read just hour and minute.
             calendar.setTime(sdf.parse(strDate));
        } catch (Exception e) {
            // On a parse failure a toast is shown on the given context and the calendar keeps the
            // current date and time from getInstance.
            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // Seconds are zeroed in both branches so the result falls on a whole minute; milliseconds
        // are left as they are.
        calendar.set(Calendar.SECOND,0);

        return calendar;

    }

}
