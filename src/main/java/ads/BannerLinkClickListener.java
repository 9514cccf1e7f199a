/*
 * Click handler built by BannerAdLoader. It opens the Play Store page for
 * promoPackages[randomNum], the index chosen along with the banner image, through a VIEW intent
 * started from the loader's context.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class BannerLinkClickListener implements View.OnClickListener {

    public final BannerAdLoader owner;

    public final int randomNum;

    public BannerLinkClickListener(BannerAdLoader owner, int randomNum) {
        this.owner = owner;
        this.randomNum = randomNum;
    }

    @Override
    public void onClick(View view) {
        // randomNum must stay inside promoPackages; the loader only produces 0 to 24.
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
