// Stand-in for the AdMob SDK's mediation adapter creator handed to the AdLoader builder.
package com.google.android.gms.ads.internal.client;

public final class AdapterCreator {
}
