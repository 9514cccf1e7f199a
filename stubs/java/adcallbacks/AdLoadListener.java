// Stand-in for the AdMob SDK's AdListener (com.google.android.gms.ads.AdListener; also named zc.b_2).
package adcallbacks;

/**
 * Callbacks of an AdMob load. The stand-ins only ever call onFailedToLoad with NO_FILL.
 */
public abstract class AdLoadListener {
    public static final int NO_FILL = 3;

    public void onClosed() {
    }

    public void onFailedToLoad(int errorCode) {
    }

    public void onOpened() {
    }

    public void onLoaded() {
    }

    public void onClicked() {
    }

    public void onImpression() {
    }
}
