// Stand-in for the unknown-origin bitmap helper lib.android.util.bitmap.BitmapUtils: the same helper as
// lib.android.base.utils.BitmapUtils under another package.
package lib.android.util.bitmap;

public class BitmapUtils extends lib.android.base.utils.BitmapUtils {
}
