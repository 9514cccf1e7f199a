/*
 * Creates one AsyncHttpClient lazily on the first getClient call. The method is synchronized, so
 * two threads cannot each create a client.
 */
package utils;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The app's one shared android-async-http client.
 */
public class ApiClient {
    public static AsyncHttpClient client;

    public static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
