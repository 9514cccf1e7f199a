/*
 * Click handler that uses any Context to open the Play Store details page for
 * SplashLaunchActivity.promoPackages at an index fixed at construction.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import util.StringHelper;

public final class StoreAppIndexListener implements View.OnClickListener {
    /**
     * The index must lie from 0 to promoPackages.length - 1. For example, index 3 opens the page
     * for promoPackages[3], while an index outside that range throws on click.
     */
    public final int index;
    public final Context context;


    public StoreAppIndexListener(int i, Context context) {
        this.index = i;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", StringHelper.toUri(StringHelper.newBuilder("https://play.google.com/store/apps/details?id="), SplashLaunchActivity.promoPackages[index]));
        this.context.startActivity(intent);
    }
}
