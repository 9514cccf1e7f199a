// Stand-in for the AdMob SDK's wrapper of an AdListener handed to the AdLoader builder.
package cd;

import adcallbacks.AdLoadListener;

public final class cY {
    public final AdLoadListener a;

    public cY(AdLoadListener listener) {
        this.a = listener;
    }
}
