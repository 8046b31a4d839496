// Stand-in for the unknown-origin bitmap helper lib.view.bitmap.util.BitmapUtils: the helper of
// lib.android.base.utils.BitmapUtils under other member names.
package lib.view.bitmap.util;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapUtils {
    public static Bitmap fromView(View view) {
        return lib.android.base.utils.BitmapUtils.captureView(view);
    }

    public static void saveToFile(Bitmap bitmap, String path) {
        lib.android.base.utils.BitmapUtils.saveBitmap(bitmap, path);
    }
}
