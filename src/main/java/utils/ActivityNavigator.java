/*
 * Stateless static helpers: nothing is cached, and every method takes the Context it works on.
 * getVideoFile builds paths under TikiMainActivity_Status.downloadDirName. getDownloadStatus reads
 * the status column of a DownloadManager cursor that is on a row, as DownloadCompleteReceiver uses
 * it.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers the screens share: network and permission checks, toasts, the download folder,
 * and opening screens.
 */
public class ActivityNavigator {
    /**
     * Both storage permissions are checked and requested together, in this array order.
     */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Returns false at the first permission that is not granted, so having only one of the two
     * still counts as missing.
     */
    public static boolean hasPermissions(Context context) {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        // Request code 1 is the value the activity's onRequestPermissionsResult receives for this
        // request.
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 1);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showNoInternetMessage(Context context) {
        showToast(context, "No Internet Connection");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package data; the only result used is whether the lookup
            // throws.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The file of that name in the download folder, where VideoDownloadManager saves.
     */
    public static File getVideoFile(String fileName) {
        // Joins the external storage root and the folder name with a separator. For example, root
        // /storage/emulated/0 and a folder named Videos give /storage/emulated/0/Videos/fileName.
        // The file need not exist yet.
        return new File(Environment.getExternalStorageDirectory() + File.separator + TikiMainActivity_Status.downloadDirName, fileName);
    }

    /**
     * Starts cls with the "list_video" extra, which the player reads to pick its list.
     */
    public static void openActivity(Context context, Class<?> cls, String listName) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("list_video", listName);
        context.startActivity(intent);
    }

    /**
     * The current date in the given pattern, followed by suffix.
     */
    public static String formatDate(String pattern, String suffix) {
        // Locale.US keeps the digits and names fixed. For example, pattern HHmmss and suffix .mp4
        // at 9:30:05 give 093005.mp4.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date()) + suffix;
    }

    public static Animation getClickAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.bounce_interpolator);
    }

    public static int getDownloadStatus(Cursor cursor) {
        // The cursor must already be positioned on a row, as it is after moveToFirst.
        return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
    }
}
