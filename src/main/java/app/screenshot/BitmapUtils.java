package app.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;

import xyz.norrenix.intbee.utils.CacheDirUtils;

/**
 * Draws views and drawables into bitmaps and saves them. Saving is
 * {@link xyz.norrenix.base.util.BitmapUtils#saveBitmapFile}.
 */
public class BitmapUtils {

    /**
     * The view as it is laid out now; null when it has no size yet.
     */
    public static Bitmap captureView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Like {@link #captureView}, but a view not laid out yet is measured at its own size first.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        }
        return captureView(view);
    }

    /** Written as JPEG on the caller's thread. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        xyz.norrenix.base.util.BitmapUtils.saveBitmapFile(bitmap, path);
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the activity's window into the image cache and returns the file's path, or "" when
     * the window has nothing drawn yet.
     */
    public static String captureScreenshot(Activity activity) {
        Bitmap bitmap = captureView(activity.getWindow().getDecorView());
        if (bitmap == null) {
            return "";
        }
        String path = CacheDirUtils.getImagesCacheDirPath(activity) + File.separator
                + "screenshot_" + System.currentTimeMillis() + ".jpg";
        saveBitmap(bitmap, path);
        return path;
    }
}
