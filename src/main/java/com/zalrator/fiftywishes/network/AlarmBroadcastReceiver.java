/*
 * On each received broadcast, counts the incomplete wishes and, when at least one exists, posts a
 * reminder notification on the "reminder" channel that opens VisualizeActivity when tapped.
 * onReceive hands straight to notificationAlert, which builds the tap intent, the message and the
 * channel before notifying.
 */
package com.zalrator.fiftywishes.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalrator.fiftywishes.R;
import com.zalrator.fiftywishes.activity.VisualizeActivity;
import com.zalrator.fiftywishes.model.Wish;

import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationAlert(context);
    }

    private void notificationAlert(Context context) {
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, VisualizeActivity.class);
        // If VisualizeActivity is already in the task, CLEAR_TOP closes the activities above it
        // rather than stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse the same PendingIntent;
        // FLAG_IMMUTABLE keeps other apps from altering the intent it carries.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        List<Wish> wishList = Wish.getIncompleteWishes(context);
        // With an empty list nothing is posted at all, so any earlier reminder stays as it was.
        if (wishList.size() > 0) {
            String wishMessage;
            // Example: one wish gives the singular sentence, while three give "3 wishes are
            // waiting for you".
            if (wishList.size() == 1)
                wishMessage = "Your one wish is waiting for you";
            else
                wishMessage = wishList.size() + " wishes are waiting for you";

            // Android 8.0 and later drop a notification without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("reminder", "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Before Android 8.0 the channel id is ignored and the explicit sound applies; from
            // 8.0 the channel's settings govern sound.
            Notification notification = new NotificationCompat.Builder(context, "reminder")
                    .setSmallIcon(R.drawable.moon)
                    .setContentTitle("Visualization Time")
                    .setContentText(wishMessage)
                    .setSound(alarmSound)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(pendingIntent)
                    .build();

            // The fixed id makes each new reminder replace the previous one instead of adding
            // another notification.
            notificationManager.notify(145, notification);
        }
    }
}
