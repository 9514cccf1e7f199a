/*
 * Picasso target that writes a loaded bitmap as a JPEG into TikiMainActivity_Status.imageDir,
 * naming the file after the title of one VideoItem in a list. The list and index are fixed at
 * construction, and the failure and prepare callbacks only log.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import model.VideoItem;

public final class BitmapSaveTarget implements com.squareup.picasso.Target {
    /**
     * This is a raw list, so the element at position must be a VideoItem or the cast below throws.
     */
    public final List items;
    public final int position;

    public BitmapSaveTarget(List items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom source) {
        Log.e("dddd....hh.......", "bitmap :::: " + bitmap);
        try {
            // The directory is created on first use so that the FileOutputStream below can open a
            // file inside it.
            if (!TikiMainActivity_Status.imageDir.exists()) {
                TikiMainActivity_Status.imageDir.mkdirs();
            }
            // The title becomes the file name, so a title of "sunset" gives sunset.jpg. Two items
            // with the same title write to the same file, and the later one replaces the earlier.
            File file = new File(TikiMainActivity_Status.imageDir, ((VideoItem) items.get(position)).title + ".jpg");
            Log.e("dddd....hh.......", "my :::: " + file);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // 90 is the quality on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Log.e("dddd....hh.......", ":::::: DONE :::: ");
        } catch (Exception e) {
            // Any failure here is only logged, and the caller gets no signal that the file was not
            // written.
            Log.e("kkkk....hh.......", "e :::: " + e);
        }
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        Log.e("kkkk....hh.......", "onBitmapFailed .............................");
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        Log.e("kkkk....hh.......", "onPrepareLoad .............................");
    }
}
