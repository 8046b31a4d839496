/*
 * Decodes image files into bitmaps under a memory budget, rescales bitmaps and writes them as JPEG
 * or PNG. The budget decoders call readBounds for the size without loading pixels, multiply the
 * target width and height by shrinkRatio until fitsHighRamLimit or fitsLowRamLimit accepts the
 * estimate from bytesPerPixel, then decode through decodeFileScaled and rotate with ImageUtil.
 * Only the constant limits are shared, and each decode re-reads the file.
 */
package app.screenshot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import xyz.norrenix.base.util.ImageUtil;

public class ImageUtils {

    /**
     * Applied to both sides at once, so each shrinking pass multiplies the estimated memory by
     * shrinkRatio squared, about 0.8.
     */
    public static final float shrinkRatio = 0.8944272f;
    // kb
    public static final int highRamLimit = 3 * 300;
    // kb
    public static final int lowRamLimit = 50 * 3;

    /**
     * Encodes at JPEG quality 100 into an in-memory buffer, so the whole encoded image sits in
     * RAM.
     */
    public static byte[] toJpegBytes(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos); //压缩位图
        return baos.toByteArray(); //创建分配字节数组
    }

    /**
     * Takes the smaller rounded ratio so no side is reduced more than the tighter axis allows.
     * Example: 4000x3000 against 1000x1000 gives width 4 and height 3, so 3; an image already
     * within both sides gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率　
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeOriginal(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return BitmapFactory.decodeFile(filePath, new BitmapFactory.Options());
    }

    /**
     * With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth,
     * outHeight and related fields.
     */
    public static BitmapFactory.Options readBounds(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options;
    }

    /**
     * Default options leave inPreferredConfig at ARGB_8888, so 4 bytes per pixel. Example:
     * 4000x3000 estimates 46875 kb; after 17 passes about 600x450 is still 1054 kb, and the 18th
     * reaches 536x402, 841 kb, which fits 900 kb.
     */
    public static Bitmap decodeWithinHighLimit(String filePath) {
        BitmapFactory.Options options = readBounds(filePath);
        double w = options.outWidth;
        double h = options.outHeight;
        Log.d("BITMAP", "ORIGNAL=" + w + "x" + h);
        int bytesPerPixel = bytesPerPixel(options.inPreferredConfig);
        while (!fitsHighRamLimit(bytesPerPixel, (int) w, (int) h)) {
            w *= shrinkRatio;
            h *= shrinkRatio;
        }
        // The shrunk size is only a target for a whole-number sample size; 536x402 from a
        // 4000x3000 file gives 7.
        Bitmap decoded = ImageUtils.decodeFileScaled(filePath, (int) w, (int) h);
        Bitmap rotated = ImageUtil.postRotate(decoded, ImageUtil.readPictureDegree(filePath));
        Log.d("BITMAP", "FINAL=" + rotated.getWidth() + "x" + rotated.getHeight());
        return rotated;
    }

    /**
     * Same steps against the 150 kb limit, so more passes run: the 4000x3000 example needs 26,
     * ending near 219x164 at 140 kb.
     */
    public static Bitmap decodeWithinLowLimit(String filePath) {
        BitmapFactory.Options options = readBounds(filePath);
        double w = options.outWidth;
        double h = options.outHeight;
        Log.d("BITMAP", "ORIGNAL=" + w + "x" + h);
        int bytesPerPixel = bytesPerPixel(options.inPreferredConfig);
        while (!fitsLowRamLimit(bytesPerPixel, (int) w, (int) h)) {
            w *= shrinkRatio;
            h *= shrinkRatio;
        }
        Bitmap decoded = ImageUtils.decodeFileScaled(filePath, (int) w, (int) h);
        Bitmap rotated = ImageUtil.postRotate(decoded, ImageUtil.readPictureDegree(filePath));
        Log.d("BITMAP", "FINAL=" + rotated.getWidth() + "x" + rotated.getHeight());
        return rotated;
    }

    /**
     * One sample size comes from the area rather than the sides: 4000x3000 gives
     * sqrt(12000000)/720 ≈ 4.81, rounded to 5; ratios under 1.5 round to 0 or 1 and are clamped to
     * 1.
     */
    public static Bitmap decodeSampled(String filePath) {
        BitmapFactory.Options options = readBounds(filePath);
        int w = options.outWidth;
        int h = options.outHeight;
        final int limit = 720 * 720;
        //限制面积，而不限制边长,面积的宽高比例不变
        double inSampleSize = Math.round(Math.sqrt(w * h) / Math.sqrt(limit));

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = (int) (inSampleSize >= 1 ? inSampleSize : 1);
        return BitmapFactory.decodeFile(filePath, decodeOptions);
    }

    /**
     * The sampled decode only supplies the config for bytesPerPixel; the caller's w and h are what
     * shrink, and since they are ints each pass truncates, e.g. 1000 becomes 894, then 799.
     */
    public static Bitmap loadShrunkToLimit(String filePath, int w, int h) {
        Bitmap decoded = ImageUtils.decodeSampled(filePath);
        // The file must decode; a null decoded makes this line throw.
        int bytesPerPixel = bytesPerPixel(decoded.getConfig());
        while (!fitsLowRamLimit(bytesPerPixel, w, h)) {
            w *= shrinkRatio;
            h *= shrinkRatio;
        }
        return decodeFileScaled(filePath, w, h);
    }

    /**
     * Integer division floors bytes to kb, so 480x480 at 4 bytes is 921600 bytes, exactly 900 kb,
     * and fits.
     */
    public static boolean fitsHighRamLimit(int bytesPerPixel, int width, int height) {
        int ram = (width * height * bytesPerPixel) / 1024;
        boolean fits = ram <= highRamLimit;
        Log.d("BITMAP", "SIZE=" + width + "*" + height + "," + "RAM=" + ram);
        return fits;
    }

    /**
     * Same estimate as fitsHighRamLimit, taken from a decoded bitmap's own size and config.
     */
    public static boolean isWithinHighRamLimit(Bitmap decoded) {
        int bytesPerPixel = bytesPerPixel(decoded.getConfig());
        boolean fits = (decoded.getWidth() * decoded.getHeight() * bytesPerPixel) / 1024 <= highRamLimit;
        Log.d("BITMAP", "SIZE=" + decoded.getWidth() + "*" + decoded.getHeight() + "," + "RAM=" + (decoded.getWidth() * decoded.getHeight() * bytesPerPixel) / 1024);
        return fits;
    }

    /**
     * Measures the file at full resolution; inPreferredConfig keeps its ARGB_8888 default here, so
     * bytes ends at 4.
     */
    public static boolean fileFitsHighRamLimit(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        @SuppressWarnings("ConstantConditions")
        Bitmap.Config config = options.inPreferredConfig;
        int bytes = 1;
        if (config == Bitmap.Config.ALPHA_8) {
            bytes = 1;
        } else if (config == Bitmap.Config.ARGB_4444) {
            bytes = 2;
        } else if (config == Bitmap.Config.ARGB_8888) {
            bytes = 4;
        } else if (config == Bitmap.Config.RGB_565) {
            bytes = 2;
        }
        int ram = bytes * options.outWidth * options.outHeight / 1024;
        return ram <= highRamLimit;
    }

    /**
     * Same arithmetic against 150 kb, e.g. 200x192 at 4 bytes is 153600 bytes, exactly 150 kb, and
     * fits.
     */
    public static boolean fitsLowRamLimit(int bytesPerPixel, int width, int height) {
        int ram = (width * height * bytesPerPixel) / 1024;
        boolean fits = ram <= lowRamLimit;
        Log.d("BITMAP", "SIZE=" + width + "*" + height + "," + "RAM=" + ram);
        return fits;
    }

    public static boolean isWithinLowRamLimit(Bitmap decoded) {
        int bytesPerPixel = bytesPerPixel(decoded.getConfig());
        boolean fits = (decoded.getWidth() * decoded.getHeight() * bytesPerPixel) / 1024 <= lowRamLimit;
        Log.d("BITMAP", "SIZE=" + decoded.getWidth() + "*" + decoded.getHeight() + "," + "RAM=" + (decoded.getWidth() * decoded.getHeight() * bytesPerPixel) / 1024);
        return fits;
    }

    /**
     * Null and any config not tested here count as 1 byte.
     */
    public static int bytesPerPixel(Bitmap.Config inPreferredConfig) {
        int bytesPerPixel = 1;
        if (inPreferredConfig == null || inPreferredConfig == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
        } else if (inPreferredConfig == Bitmap.Config.ARGB_4444) {
            bytesPerPixel = 2;
        } else if (inPreferredConfig == Bitmap.Config.ARGB_8888) {
            bytesPerPixel = 4;
        } else if (inPreferredConfig == Bitmap.Config.RGB_565) {
            bytesPerPixel = 2;
        }
        return bytesPerPixel;
    }

    /**
     * The first pass fills only the bounds for calculateInSampleSize; clearing inJustDecodeBounds
     * lets the second pass decode pixels at that sample size. Returns null if the file cannot be
     * decoded.
     */
    public static Bitmap decodeFileScaled(String filePath, int w, int h) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, w, h);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns bmp itself when a bound is zero or negative or the bitmap already fits; otherwise
     * both axes use the smaller ratio, e.g. 2000x1000 into 500x500 gives 0.25 and 0.5, so 500x250.
     */
    public static Bitmap scaleToFit(Bitmap bmp, double wDp, double hDp) {
        if (wDp <= 0d || hDp <= 0d) {
            return bmp;
        }
        final int orgH = bmp.getHeight();
        final int orgW = bmp.getWidth();
        if (orgH <= hDp && orgW <= wDp) {
            return bmp;
        } else {
            // Ratios are rounded to three decimals; US symbols keep a dot separator so parseFloat
            // reads the text, e.g. 0.25 formats as ".250".
            DecimalFormat format = new DecimalFormat("###.000", DecimalFormatSymbols.getInstance(Locale.US));
            float scaleW = Float.parseFloat(format.format(wDp / orgW));
            float scaleH = Float.parseFloat(format.format(hDp / orgH));
            //缩放图片动作
            Matrix matrix = new Matrix();
            //只压缩，不放大
            matrix.postScale(Math.min(scaleW, scaleH), Math.min(scaleW, scaleH));
            return Bitmap.createBitmap(bmp, 0, 0, orgW, orgH, matrix, true);
        }
    }

    /**
     * 保存方法
     */
    public static void savePngAsync(final Bitmap bitmap, final String fileName, final Callback<String> callback) {
        // A null bitmap returns at once and the callback never runs; otherwise the PNG is written
        // on a background thread and onPostExecute calls back on the main thread.
        if (bitmap != null) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    boolean isSuccess = false;
                    if (bitmap != null) {
                        File file = new File(fileName);
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            // Reached once the file has opened and compress has returned; an
                            // IOException from opening leaves the flag false.
                            isSuccess = true;
                        } catch (IOException e) {
                        } finally {
                            try {
                                if (out != null) {
                                    out.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return Boolean.valueOf(isSuccess);
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    if (null != callback) {
                        // The callback gets the flag and the same fileName, whether or not the
                        // write succeeded.
                        callback.onResult(aBoolean, fileName);
                    }
                }
            }.execute();
        }
    }

    /**
     * Writes on the calling thread and overwrites any existing file; an IOException is printed and
     * swallowed, so callers get no failure signal.
     */
    public static void saveAsJpeg(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);// 把位图的压缩信息写入到字节输出流中
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result callback for savePngAsync, where res is the target file name.
     */
    public interface Callback<T> {
        void onResult(boolean isSuccess, T res);
    }
}
