/*
 * Click handler built by BannerAdListener's failure path. It opens the Play Store page for
 * promoPackages[randomNum], the index matching the carousel image shown, via a VIEW intent from
 * that listener's context.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class ImageLinkClickListener implements View.OnClickListener {

    public final BannerAdListener owner;

    public final int randomNum;

    public ImageLinkClickListener(BannerAdListener owner, int randomNum) {
        this.owner = owner;
        this.randomNum = randomNum;
    }

    @Override
    public void onClick(View view) {
        // randomNum comes from nextInt(25), so promoPackages needs at least 25 entries.
        Intent playStoreIntent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                                + SplashLaunchActivity.promoPackages[randomNum]
                )
        );
        owner.context.startActivity(playStoreIntent);
    }
}
