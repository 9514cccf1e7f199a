/*
 * Three Robolectric checks: MyApplication's start-up setup of SdkCore and of its download
 * receiver, the NewStats layout, and the output b_2().a gives for two JSON arrays.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import com.startapp.sdk.g.a.b_2;

import receiver.DownloadCompleteReceiver;
import sdk.SdkCore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void processStartSetsUpSdkAndRegistersDownloadReceiverOnce() {
        // Robolectric creates MyApplication and runs its onCreate before the test body, so
        // SdkCore's statics are already set at this point.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, SdkCore.context);
        assertEquals("YOUR_APP_ID", SdkCore.appId);
        assertEquals(SdkCore.LogLevel.VERBOSE, SdkCore.logLevel);
        assertEquals(SdkCore.LogLevel.NONE, SdkCore.crashLogLevel);
        // A second onCreate follows. The loop then expects exactly one DownloadCompleteReceiver,
        // not two, with the download-complete action in its filter.
        app.onCreate();
        int found = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof DownloadCompleteReceiver) {
                assertTrue(w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                found++;
            }
        }
        assertEquals(1, found);
    }

    @Test
    public void newStatsOpensWithItsLayout() {
        NewStats screen = Robolectric.buildActivity(NewStats.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // NewStats shows a single empty FrameLayout under the content root.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void b2TurnsEachObjectsStringIntoOneEntry() throws Exception {
        // Expected result: the strings under b_2.a, taken from each object in order, form one
        // inner array, and the other key is left out. An empty input still yields one empty inner
        // array.
        JSONArray in = new JSONArray()
                .put(new JSONObject().put(b_2.a, "x").put("other", "y"))
                .put(new JSONObject().put(b_2.a, "z"));
        JSONArray out = new b_2().a(in);
        assertEquals(1, out.length());
        assertEquals("[\"x\",\"z\"]", out.getJSONArray(0).toString());
        assertEquals("[[]]", new b_2().a(new JSONArray()).toString());
    }
}
