package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

/**
 * Opens the Play Store page for the icon NativeBannerAdListener picked, reading promoPackages at
 * the same index.
 */
public class NativeImageLinkListener implements View.OnClickListener {

    public final NativeBannerAdListener owner;

    public final int randomNum;

    public NativeImageLinkListener(NativeBannerAdListener owner, int randomNum) {
        this.owner = owner;
        this.randomNum = randomNum;
    }

    @Override
    public void onClick(View view) {
        // randomNum indexes iconImageIds, so promoPackages has to match it entry for entry.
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
