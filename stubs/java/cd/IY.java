// Stand-in for the AdMob SDK's AdLoader builder (native ads).
package cd;

import android.os.RemoteException;

/**
 * Keeps the ad unit and the listeners the app attaches; pa() hands it to the loader zc.c_2.
 */
public class IY {
    public final String adUnitId;
    public za_2 nativeAdListener;
    public cY adListener;

    public IY(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(za_2 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void a(cY listener) throws RemoteException {
        this.adListener = listener;
    }

    public IY pa() throws RemoteException {
        return this;
    }
}
