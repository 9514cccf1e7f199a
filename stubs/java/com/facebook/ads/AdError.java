// Stand-in for the Audience Network SDK's AdError (com.facebook.ads.AdError).
package com.facebook.ads;

/**
 * Why a load failed. Every load of the stand-ins fails with NO_FILL.
 */
public final class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
