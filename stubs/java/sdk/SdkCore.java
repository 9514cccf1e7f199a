// Stand-in for the app-id ad SDK that MyApplication sets up.
package sdk;

import android.content.Context;

/**
 * SDK setup: only keeps the log levels, the context and the app id it is given.
 */
public final class SdkCore {
    public enum LogLevel {
        NONE, VERBOSE
    }

    public static LogLevel logLevel;
    public static LogLevel crashLogLevel;
    public static Context context;
    public static String appId;

    public static void init(Context context) {
        SdkCore.context = context;
    }

    public static void setAppId(String appId) {
        SdkCore.appId = appId;
    }
}
