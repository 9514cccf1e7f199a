package ads;

import android.content.Context;
import android.content.Intent;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public final class IntentStartTask extends adcallbacks.AdLoadListener {
    public final Intent intent;
    public final Context context;

    public IntentStartTask(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
    }

    /**
     * Hands a new request to SplashLaunchActivity.adManager first; the stored intent is then
     * started only when it is not null.
     */
    @Override
    public void onClosed() {
        zc.i_2 manager = SplashLaunchActivity.adManager;
        zc.d_2 request = new zc.d_2.a_2().a();
        manager.a.a(request.a);

        if (this.intent != null) {
            this.context.startActivity(this.intent);
        }
    }
}
