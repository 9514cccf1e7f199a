// Stand-in for the AdMob SDK's AdRequest and its Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The request as the loaders take it.
     */
    public final Object internalRequest = this;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
