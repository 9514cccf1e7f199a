// Stand-in for the AdMob SDK's OnInitializationCompleteListener.
package adinit;

public interface AdsInitListener {
    void onInitialized(AdsInitState initializationStatus);
}
