package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

/**
 * Opens the Play Store page for the icon ImageAdLoader picked, using promoPackages at the same
 * index.
 */
public class ImageLinkListener implements View.OnClickListener {

    public final ImageAdLoader owner;

    public final int randomNum;

    public ImageLinkListener(ImageAdLoader owner, int randomNum) {
        this.owner = owner;
        this.randomNum = randomNum;
    }

    @Override
    public void onClick(View view) {
        // randomNum indexes iconImageIds, so promoPackages has to stay aligned with it entry
        // for entry.
        Intent playStoreIntent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                                + SplashLaunchActivity.promoPackages[randomNum]
                )
        );
        owner.activity.startActivity(playStoreIntent);
    }
}
