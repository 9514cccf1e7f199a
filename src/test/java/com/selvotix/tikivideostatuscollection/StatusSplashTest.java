/*
 * Robolectric tests of the status splash screen. A launch must flip the IsAd preference, set a
 * daily alarm for MyReceiver_status and post an update request through ApiClient.client. Whether
 * that request answers or fails, the splash must then open TikiMainActivity_Status 3 s after the
 * reply is handled, and finish. setUp swaps ApiClient.client for a wrapper from recording, which
 * notes the posted URL and the reply status in this test's fields and then passes each callback on
 * to the app's handler. assertOpensMainAfter3s steps the main looper by hand from that reply to
 * the started activity.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiSplashScreen_Status;
import com.selvotix.tikivideostatuscollection.TikiServices.MyReceiver_status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Calendar;

import cz.msebera.android.httpclient.HttpResponse;
import utils.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class StatusSplashTest {
    private Application app;
    /**
     * Set to url, "?", then the params' string form, by the last post made through the wrapper.
     * JUnit makes a new instance for each test, so every test starts with null.
     */
    private String posted;
    /**
     * Stays null until the wrapper sees a reply or a failure, which is why assertOpensMainAfter3s
     * can wait on it being non-null.
     */
    private String reply;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // A late reply to an earlier test's views makes them lay out again, and Robolectric moves
        // its clock on by one frame for each frame so asked for. With no frame delay the clock
        // moves only when the test moves it, so the 3 s count from the handled reply.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        app = RuntimeEnvironment.getApplication();
        // ApiClient.client is static, so the last assignment wins;
        // failedUpdateRequestStillOpensMainScreen relies on this to replace the client before
        // launching.
        ApiClient.client = recording(new AsyncHttpClient());
    }

    @After
    public void tearDown() {
        ApiClient.client = null; // the app makes its own again
    }

    /** The app's client, noting what is posted and the status of the reply (0: no reply). */
    private AsyncHttpClient recording(AsyncHttpClient client) {
        // Only post is overridden, so any other call acts on this subclass's own client state
        // rather than on the wrapped client.
        return new AsyncHttpClient() {
            @Override
            public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface handler) {
                // Noted before sending, so the URL is known even if no reply ever comes.
                posted = url + "?" + params;
                // A dynamic proxy lets every handler call pass through unchanged while the two
                // message methods below are noted on the way.
                return client.post(url, params, (ResponseHandlerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{ResponseHandlerInterface.class}, (p, m, a) -> {
                            if (m.getName().equals("sendResponseMessage")) {
                                // sendResponseMessage gets the raw HttpResponse, so the status is
                                // read here, before the app's handler sees it; a 200 reply records
                                // "200".
                                reply = String.valueOf(((HttpResponse) a[0]).getStatusLine().getStatusCode());
                            } else if (m.getName().equals("sendFailureMessage")) {
                                // For a failure the first argument is the status code, which the
                                // unreachable client of failedUpdateRequestStillOpensMainScreen
                                // gives as 0.
                                reply = String.valueOf(a[0]);
                            }
                            // Every method is forwarded, the noted ones included, so the app's
                            // handler runs as it would without the wrapper.
                            return m.invoke(handler, a);
                        }));
            }
        };
    }

    private TikiSplashScreen_Status launch() {
        // setup() runs create, start, resume and visible, so the launch work in the activity's
        // lifecycle has already run when this returns.
        return Robolectric.buildActivity(TikiSplashScreen_Status.class, new Intent(app, TikiSplashScreen_Status.class)).setup().get();
    }

    /** Once the reply is handled the main screen opens 3 s later, and the splash finishes. */
    private void assertOpensMainAfter3s(TikiSplashScreen_Status splash) throws Exception {
        // Both conditions must hold: a reply can be recorded before the app has posted its delayed
        // start.
        assertTrue(Host.idleUntil(() -> reply != null
                && ShadowLooper.shadowMainLooper().getLastScheduledTaskTime().toMillis() == SystemClock.uptimeMillis() + 3000));
        assertNull(shadowOf(app).getNextStartedActivity());
        // 2999 ms leaves the start 1 ms short, which proves it is not early; the last 1 ms runs
        // it, which proves it is not late.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TikiMainActivity_Status.class.getName(), next.getComponent().getClassName());
        assertEquals("str", next.getStringExtra("list_video"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFlipsIsAdSetsAlarmPostsUpdateAndOpensMainScreen() throws Exception {
        TikiSplashScreen_Status splash = launch();
        // The default of true makes a missing key fail, so the first launch must have written
        // false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IsAd", true));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Calendar.getInstance() uses the local time zone, so the trigger time is compared as
        // wall-clock time, seconds included.
        assertEquals("18:30:00", String.format("%02d:%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(MyReceiver_status.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Only the package name is posted, and the params print as key=value.
        assertEquals("http://updates.example/app_update?package_name=" + app.getPackageName(), posted);
        assertOpensMainAfter3s(splash);
        assertEquals("200", reply);
    }

    /** IsAd alternates launch by launch, both ways; relaunching replaces the alarm instead of adding one. */
    @Test
    public void isAdFlipsBothWaysAndAlarmDoesNotStack() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        launch();
        assertFalse(prefs.getBoolean("IsAd", true));
        launch();
        // Each default is the opposite of the expected value, so an unwritten key fails the check.
        assertTrue(prefs.getBoolean("IsAd", false));
        launch();
        assertFalse(prefs.getBoolean("IsAd", true));
        // After three launches there is still one alarm, so each launch's schedule replaces the
        // earlier one.
        assertEquals(1, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    /** A failed update request still leads to the main screen. */
    @Test
    public void failedUpdateRequestStillOpensMainScreen() throws Exception {
        AsyncHttpClient unreachable = new AsyncHttpClient();
        // Every request goes through a proxy that the test expects to be unreachable; with no
        // retries and no retry wait, the failure arrives at once.
        unreachable.setProxy("127.0.0.1", 9);
        unreachable.setMaxRetriesAndTimeout(0, 0);
        ApiClient.client = recording(unreachable);
        TikiSplashScreen_Status splash = launch();
        assertOpensMainAfter3s(splash);
        // This is the status the failure handler received, not an HTTP reply code.
        assertEquals("0", reply);
    }
}
