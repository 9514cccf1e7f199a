/*
 * Sets up MultiDex and the SDK in attachBaseContext, before any app component runs, and then
 * registers one receiver for download-complete broadcasts in onCreate. SdkCore log levels are set
 * before init, and the app id after it. The receiverRegistered flag keeps the receiver from being
 * registered twice on this instance.
 */
package com.selvotix.tikivideostatuscollection;

import sdk.SdkCore;

import androidx.multidex.MultiDex;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import receiver.DownloadCompleteReceiver;

public class MyApplication extends Application {
    public DownloadCompleteReceiver downloadReceiver;
    public boolean receiverRegistered;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex is installed first so that classes in secondary dex files can load before
        // SdkCore is used.
        MultiDex.install(this);

        SdkCore.LogLevel logMode = SdkCore.LogLevel.VERBOSE; // Set logging level
        SdkCore.LogLevel crashLogMode = SdkCore.LogLevel.NONE;


        SdkCore.logLevel =logMode;
        SdkCore.crashLogLevel = crashLogMode;

        /*  initialize the SDK*/
        SdkCore.init(this);

        SdkCore.setAppId("YOUR_APP_ID");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The flag and the receiver field are kept together, so later code can find and check the
        // registered receiver.
        if (!receiverRegistered) {
            Log.d("aaaaa.....", "......AnalyticsApplication....if.......onCreate....");
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            downloadReceiver = new DownloadCompleteReceiver(this);
            registerReceiver(downloadReceiver, filter);
            receiverRegistered = true;
        }
    }
}
