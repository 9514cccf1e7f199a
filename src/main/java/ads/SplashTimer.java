/*
 * Countdown that, when it runs out, hides SplashLaunchActivity.adProgressDialog if it is showing
 * and then shows SplashLaunchActivity.interstitialAd.
 */
package ads;

import android.os.CountDownTimer;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public final class SplashTimer extends CountDownTimer {
    public SplashTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Ticks do nothing; only the end of the countdown has an effect.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        // adProgressDialog must be non-null here, because isShowing is called on it without a
        // check.
        if (SplashLaunchActivity.adProgressDialog.isShowing()) {
            SplashLaunchActivity.adProgressDialog.dismiss();
        }

        // Any exception from show is printed and swallowed, so the timer still ends quietly.
        try {
            SplashLaunchActivity.interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
