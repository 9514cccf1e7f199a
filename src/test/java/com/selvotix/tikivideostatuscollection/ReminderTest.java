/*
 * Fires the reminder receiver directly, checks the notification it posts with id 0 for its
 * channel, title and text, then sends the notification's content intent and opens the started main
 * activity to see it land on My Download. setUp starts Host's server and sets
 * SplashLaunchActivity.adNetwork to fb before any test runs.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiServices.MyReceiver_status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        SplashLaunchActivity.adNetwork = "fb";
    }

    @Test
    public void reminderNotifiesAndItsTapOpensMyDownload() throws Exception {
        // onReceive is called on a new instance rather than through a broadcast, so it runs
        // synchronously.
        new MyReceiver_status().onReceive(app, new Intent(app, MyReceiver_status.class));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(MyReceiver_status.CHANNEL_ID, manager.getNotificationChannel(notification.getChannelId()).getId());
        assertEquals("Video Status", shadowOf(notification).getContentTitle());
        assertEquals("Watch and share today's video status", shadowOf(notification).getContentText());

        // Sending the PendingIntent only records the start, so the test builds the main activity
        // from that intent itself.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(TikiMainActivity_Status.class.getName(), tap.getComponent().getClassName());
        TikiMainActivity_Status main = Robolectric.buildActivity(TikiMainActivity_Status.class, tap).setup().get();
        ShadowLooper.idleMainLooper();
        // Page 3 of the pager and the selected tab's title both show the tap opened My Download.
        assertEquals(3, main.viewPager.getCurrentItem());
        assertEquals("My Download", main.tabLayout.getTabAt(main.tabLayout.getSelectedTabPosition()).getText());
    }
}
