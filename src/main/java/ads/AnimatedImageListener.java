/*
 * Click handler that plays a stored Animation on a stored ImageView each time the handler is
 * clicked.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class AnimatedImageListener implements View.OnClickListener {
    public final ImageView imageView;
    public final Animation animation;

    public AnimatedImageListener(SplashLaunchActivity splashLaunchActivity, ImageView imageView, Animation animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        // Calling startAnimation again replaces any animation still running on the view, so the
        // animation starts over from the beginning.
        this.imageView.startAnimation(this.animation);
    }

}
