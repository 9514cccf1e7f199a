/*
 * Picasso target that paints a loaded bitmap as the background of BannerAdLoader's layout, using
 * the pixel height that loader computed.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class BannerImageCallback implements Target {

    public final BannerAdLoader owner;

    public final int height;

    public BannerImageCallback(BannerAdLoader owner, int height) {
        this.owner = owner;
        this.height = height;
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom source) {
        // The height is applied before the background. The failure and prepare callbacks change
        // nothing, so the layout keeps its earlier look.
        owner.layout.setMinimumHeight(height);
        Drawable imageDrawable = new BitmapDrawable(bitmap);
        owner.layout.setBackground(imageDrawable);
    }
}
