/*
 * Countdown that does nothing on each tick. When it finishes, it closes SplashLaunchActivity's
 * progress dialog if that dialog is showing, then calls show on adManager.delegate.
 */
package ads;

import android.os.CountDownTimer;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public final class SplashCountdownTimer extends CountDownTimer {

    public SplashCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (SplashLaunchActivity.adProgressDialog.isShowing()) {
            SplashLaunchActivity.adProgressDialog.dismiss();
        }

        // An exception from show is printed and swallowed, so a failing show does not propagate
        // out of onFinish.
        try {
            SplashLaunchActivity.adManager.delegate.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
