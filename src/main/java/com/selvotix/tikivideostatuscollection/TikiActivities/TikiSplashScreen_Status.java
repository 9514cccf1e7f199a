/*
 * Flips a stored "IsAd" boolean on each launch, schedules a repeating daily broadcast to
 * MyReceiver_status, and posts the package name to an update endpoint. AppUpdateResponseHandler
 * receives the reply. Each outcome it handles posts a Runnable that calls openMainScreen after
 * 3000 ms: status true or false, an empty object, a null reply, a parse exception, or either
 * failure form. openMainScreen finishes this activity and opens TikiMainActivity_Status, so the
 * reply only chooses which task class runs, never where the user ends up.
 */
package com.selvotix.tikivideostatuscollection.TikiActivities;

import com.google.gson.Gson;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiServices.MyReceiver_status;

import cz.msebera.android.httpclient.Header;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Map;

import models.AppUpdateResponse;

import org.json.JSONObject;

import utils.ActivityNavigator;
import utils.ApiClient;

public class TikiSplashScreen_Status extends AppCompatActivity {

    public static  String secretKey = "YOUR_SECRET_KEY";
    public static String secretIv = "YOUR_SECRET_IV";
    /**
     * Both are set to this activity in onCreate; scheduleDailyAlarm and openMainScreen read
     * context, so neither may run before onCreate has assigned it.
     */
    public Context context;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiki_activity_splash_screen);

        context = TikiSplashScreen_Status.this;
        activity = TikiSplashScreen_Status.this;

        // An unset key reads as true, so the first launch stores false, the next true, and so on,
        // alternating on every creation of this screen.
        if (android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IsAd", true)) {
            SharedPreferences.Editor ed = android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
            ed.putBoolean("IsAd", false);
            // commit writes synchronously, so the new value is stored before the alarm is
            // scheduled and the request is sent.
            ed.commit();
        } else {
            SharedPreferences.Editor ed = android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
            ed.putBoolean("IsAd", true);
            ed.commit();
        }

        // Runs on every launch, but the PendingIntent always has request code 0 and the same
        // target, so setRepeating replaces the earlier alarm instead of adding another.
        scheduleDailyAlarm();

        checkForAppUpdate();
    }

    public void checkForAppUpdate() {
        // A RequestParams built from a null map starts empty; package_name is the only field sent.
        RequestParams params = new RequestParams((Map<String, String>) null);
        params.add("package_name", getPackageName());

        // The post returns at once, and navigation only happens later from the handler's
        // callbacks.
        ApiClient.getClient().post("http://updates.example/app_update", params, new AppUpdateResponseHandler());
    }

    public void openMainScreen() {
        // Finishing before starting the main screen keeps this splash out of the back stack, so
        // Back from the main screen does not return here.
        finish();
        ActivityNavigator.openActivity(context, TikiMainActivity_Status.class, "str");
        // Called after the new activity is started so that the slide animations apply to this
        // switch.
        overridePendingTransition(R.anim.tiki_slide_in_left, R.anim.tiki_slide_out_left);
    }

    @SuppressLint("WrongConstant")
    public void scheduleDailyAlarm() {

        // 6:30 pm
        Calendar calendar = Calendar.getInstance();
        // This is today at 18:30:00, or tomorrow if the app is opened later than that, so a past
        // first trigger is not delivered at once; then every 24 hours.
        calendar.set(Calendar.HOUR_OF_DAY, 18);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        // Example: opened at 19:05, today's 18:30 is already past, so the first trigger is 18:30
        // tomorrow; opened at 09:00, it stays today at 18:30.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


        Intent alarmIntent = new Intent(context, MyReceiver_status.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // RTC_WAKEUP fires at wall-clock time even while the device sleeps, and INTERVAL_DAY
        // repeats it every 24 hours.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Inner (non-static) class so its tasks can call openMainScreen on the enclosing activity.
     */
    class AppUpdateResponseHandler extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // This string-body overload does not call super, but it reaches the main screen after
            // the same 3 s delay as the JSON failure.
            new Handler().postDelayed(new StringFailureNavigationTask(), 3000);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            new Handler().postDelayed(new JsonFailureNavigationTask(), 3000);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);

            if (response != null) {
                try {
                    // An empty JSON object skips Gson and goes straight to the main screen.
                    if (response.length() != 0) {
                        Gson gson = new Gson();
                        // Gson maps the reply onto AppUpdateResponse; only its status field is
                        // read here.
                        AppUpdateResponse isAppUpdateResponse = gson.fromJson(response.toString(), AppUpdateResponse.class);

                        // Status true and false both end in openMainScreen; the two task classes
                        // keep the paths apart but do the same thing.
                        if (isAppUpdateResponse != null && isAppUpdateResponse.status) {
                            new Handler().postDelayed(new AdNavigationTask(), 3000);
                        } else {
                            //open main screen
                            new Handler().postDelayed(new NoAdNavigationTask(), 3000);
                        }

                    } else {
                        new Handler().postDelayed(new EmptyResponseNavigationTask(), 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler().postDelayed(new ParseErrorNavigationTask(), 3000);
                }
            } else {
                new Handler().postDelayed(new NullResponseNavigationTask(), 3000);
            }
        }

        /**
         * Each of the seven task classes below only calls openMainScreen; they differ only in
         * which branch posts them.
         */
        class AdNavigationTask implements Runnable {

            public AdNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class NoAdNavigationTask implements Runnable {

            public NoAdNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class EmptyResponseNavigationTask implements Runnable {

            public EmptyResponseNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class ParseErrorNavigationTask implements Runnable {
            public ParseErrorNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class NullResponseNavigationTask implements Runnable {

            public NullResponseNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class JsonFailureNavigationTask implements Runnable {

            public JsonFailureNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }

        class StringFailureNavigationTask implements Runnable {

            public StringFailureNavigationTask() {
            }

            @Override
            public void run() {
                openMainScreen();
            }
        }
    }
}
