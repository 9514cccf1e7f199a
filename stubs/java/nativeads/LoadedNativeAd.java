// Stand-in for the AdMob SDK's UnifiedNativeAd (also named Bc.j_2).
package nativeads;

import adcallbacks.PlaybackController;

/**
 * A loaded native ad and its text assets. No native ad ever fills, so none is made.
 */
public abstract class LoadedNativeAd {

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract String h();

    /** Video controller. */
    public abstract PlaybackController i();

    public abstract void destroy();

    public interface OnLoadedListener {
        void onLoaded(LoadedNativeAd ad);
    }
}
