/*
 * Gives the tests the host-side pieces they need: a stub HTTP server started once per JVM, content
 * providers installed from the manifest, and looper helpers. idleUntil lets replies from network
 * threads reach the main thread. idleWhileCollecting runs garbage collections between looper
 * passes. Every method is static and the only state is the server.
 */
package com.selvotix.tikivideostatuscollection;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The host's part that Robolectric leaves out, shared by the start command and the tests. */
public final class Host {
    /**
     * Stays null until a start succeeds; after a BindException it stays null, so every later call
     * tries again and prints the message again.
     */
    private static StubServer server;

    private Host() {
    }

    /** Starts the stubs/ server once per JVM; a server that already holds its ports is used as it is. */
    public static void startServer() throws Exception {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (BindException e) {
                System.out.println("stubs/ server already running: " + e.getMessage());
            }
        }
    }

    /** Android installs the manifest's content providers when the process starts. */
    public static void installProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            // Passing the ProviderInfo to create gives each provider its manifest authority and
            // meta-data.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Runs the main looper while the JVM collects garbage, so that what is held only weakly is lost. */
    public static void idleWhileCollecting() throws InterruptedException {
        // Five rounds of idle, collection and a 100 ms sleep, about half a second in all.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            System.gc();
            Thread.sleep(100);
        }
    }

    /** Runs the main looper until done holds (network replies arrive on other threads), at most 15 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // 300 rounds with a 50 ms sleep give the 15 s limit; on timeout it returns false, so
        // callers wrap it in assertTrue.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
