/*
 * AdMob banner listener that acts only when loading fails. It picks a promo index and makes the
 * banner layout itself open the matching Play Store page. Picasso then fetches the image at that
 * index into a BannerImageCallback, which sets it as the layout's background.
 */
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.Random;

import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

public final class BannerAdLoader extends AdListener {

    public final Context context;

    public final RelativeLayout layout;

    /**
     * Picasso keeps its targets only weakly, so the loader holds the one it hands on.
     */
    public BannerImageCallback imageCallback;

    public BannerAdLoader(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onFailedToLoad(int errorCode) {
        // Show a random promo image linking to the Play Store instead of the ad
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // Converts 70 dp to pixels, rounded to the nearest one: density 2.0 gives 140.5, cast
            // to 140; density 1.5 gives 105.5, cast to 105.
            int height = (int) (70.0f * density + 0.5f);
            int min = 0;
            int randomNum = min + new Random().nextInt(25 - min);
            // The click listener is attached before the image loads, so the layout links out even
            // if the image never arrives.
            layout.setOnClickListener(new BannerLinkClickListener(this, randomNum));
            imageCallback = new BannerImageCallback(this, height);
            Picasso.with(context).load(SplashLaunchActivity.carouselImageIds[randomNum]).into(imageCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosed() {
    }
    @Override
    public void onOpened() {
    }
    @Override
    public void onLoaded() {
    }
    @Override
    public void onClicked() {
    }
    @Override
    public void onImpression() {
    }
}
