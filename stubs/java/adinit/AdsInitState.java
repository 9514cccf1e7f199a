// Stand-in for the AdMob SDK's InitializationStatus.
package adinit;

public interface AdsInitState {
}
