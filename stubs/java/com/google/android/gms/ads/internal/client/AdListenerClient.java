// Stand-in for the AdMob SDK's wrapper of an AdListener handed to the AdLoader builder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public final class AdListenerClient {
    public final AdListener listener;

    public AdListenerClient(AdListener listener) {
        this.listener = listener;
    }
}
