/*
 * Turns an alarm broadcast into a notification. It makes sure the channel exists, builds an intent
 * back into the main activity, wraps it in a PendingIntent and posts it. Nothing is kept between
 * broadcasts, so every call rebuilds the channel request and the notification.
 */
package com.selvotix.tikivideostatuscollection.TikiServices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

/**
 * Target of the daily 18:30 alarm. It posts a reminder whose tap opens the main screen on My
 * Download.
 */
public class MyReceiver_status extends BroadcastReceiver {
    /**
     * This id is shared by the channel created below and by the builder. Both must match, or on
     * API 26 and up the notification is not shown.
     */
    public static final String CHANNEL_ID = "daily_status";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one again with an existing id does not reset
        // the user's settings for it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // TikiMainActivity_Status turns to My Download when the "hello" extra is present.
        Intent mainIntent = new Intent(context, TikiMainActivity_Status.class);
        mainIntent.putExtra("hello", "My Download");
        // NEW_TASK is needed because a receiver's context has no task. CLEAR_TOP brings an
        // existing main activity forward instead of stacking another one on top.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required when targeting API 31 and up. UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tiki_thumbnial)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Watch and share today's video status")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // The fixed id 0 makes each new reminder replace the previous one instead of adding
        // another.
        manager.notify(0, builder.build());
    }
}
