/*
 * Facebook Audience Network banner listener. When the ad fails, it shows a randomly chosen promo
 * image in a separate ImageView and links that image to a Play Store page. When an ad loads, it
 * reveals the banner container. The image and the link come from
 * SplashLaunchActivity.carouselImageIds and promoPackages at one shared index.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.Random;

import com.bumptech.glide.Glide;

public final class BannerAdListener implements AdListener {

    public final Context context;

    public final ImageView imageView;

    public final RelativeLayout layout;

    public BannerAdListener(Context context, ImageView imageView, RelativeLayout layout) {
        this.context = context;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a random promo image linking to the Play Store
        try {
            float density = context.getResources().getDisplayMetrics().density;
            int min = 0;
            // nextInt(25) yields 0 to 24, so carouselImageIds and promoPackages each need at least
            // 25 entries. The same index goes to the click listener, which keeps the picture and
            // its link paired.
            int randomNum = min + new Random().nextInt(25 - min);

            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(Integer.valueOf(SplashLaunchActivity.carouselImageIds[randomNum])).into(imageView);
            imageView.setOnClickListener(new ImageLinkClickListener(this, randomNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        layout.setVisibility(View.VISIBLE);
    }
}
