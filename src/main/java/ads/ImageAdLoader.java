/*
 * AdMob listener that swaps between an ad container and a fallback ImageView. On a load failure it
 * hides the container and shows a random promo icon linked to its Play Store page. On load or
 * impression it hides the icon again.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.Random;

import com.google.android.gms.ads.AdListener;
import com.bumptech.glide.Glide;

public final class ImageAdLoader extends AdListener {

    public final Activity activity;

    public final ImageView imageView;

    public final FrameLayout layout;

    public ImageAdLoader(Activity activity, ImageView imageView, FrameLayout layout) {
        this.activity = activity;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public void onFailedToLoad(int errorCode) {
        // Show a random promo icon linking to the Play Store instead of the ad
        try {
            int min = 0;
            // Yields 0 to 24, so iconImageIds and promoPackages each need at least 25 entries.
            int randomNum = min + new Random().nextInt(25 - min);

            Glide.with(activity).load(Integer.valueOf(SplashLaunchActivity.iconImageIds[randomNum])).into(imageView);
            imageView.setVisibility(View.VISIBLE);
            // Hiding the container leaves only the icon visible; onLoaded does not make the
            // container visible again.
            layout.setVisibility(View.GONE);
            imageView.setOnClickListener(new ImageLinkListener(this, randomNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImpression() {
        // Hides any icon left over from an earlier failure once the ad is actually shown.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        imageView.setVisibility(View.GONE);
    }
}
