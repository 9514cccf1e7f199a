/*
 * Facebook native ad listener that drives three views: a shimmer placeholder while loading, a
 * layout that receives the rendered ad, and an ImageView for a fallback promo icon. Either outcome
 * stops and hides the shimmer. Success renders the ad into the layout and hides the icon. Failure
 * hides the layout and shows a random icon linked to its Play Store page.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.Random;

import com.bumptech.glide.Glide;

public final class NativeBannerAdListener implements NativeAdListener {

    public final Context context;

    public final ImageView imageView;

    public final RelativeLayout layout;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The ad rendered on success; onAdLoaded uses this field rather than its ad argument.
     */
    public final NativeAd nativeAd;

    public NativeBannerAdListener(Context context, ImageView imageView, RelativeLayout layout, ShimmerFrameLayout shimmerLayout, NativeAd nativeAd) {
        this.context = context;
        this.imageView = imageView;
        this.layout = layout;
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Replace the ad area with a random promo icon linking to the Play Store
        try {
            int min = 0;
            // Yields 0 to 24, so iconImageIds and promoPackages each need at least 25 entries.
            int randomNum = min + new Random().nextInt(25 - min);

            Glide.with(context).load(Integer.valueOf(SplashLaunchActivity.iconImageIds[randomNum])).into(imageView);
            layout.setVisibility(View.GONE);
            // The shimmer is stopped before it is hidden, so its animation does not keep running
            // out of sight.
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new NativeImageLinkListener(this, randomNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        imageView.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // Renders with the library's HEIGHT_300 template and appends the result to the layout
        // without clearing the layout first.
        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
        layout.addView(adView);
    }
}
