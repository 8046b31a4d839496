/*
 * Static helpers that decode image files at reduced size, size-check bitmaps against two memory
 * limits in KB, rescale them, and write them out as JPEG or PNG. The size estimate is always width
 * × height × bytes per pixel / 1024. The path-based getBigBitmap and getSmallBitmap read only the
 * bounds first. They then shrink target dimensions by SCALE_RATE until isBigBitmap or
 * isSmallBitmap accepts them. setSmallBitmap then decodes with a sample size from
 * calculateInSampleSize, and the result is rotated by the degree ImageUtil reads from the file. No
 * state is shared between calls.
 */
package xyz.norrenix.base.util;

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

/**
 * 图片处理工具
 *
 */
public class BitmapUtils {

    /**
     * 默认的压缩比率，每次减少20%的格式大小
     */
    public static final float SCALE_RATE = 0.894427190999915878563669453559708f;

    /**
     * 小图的内存上限（KB）
     */
    public static final int IMAGE_THUMBNAIL_LIMIT = 150;
    /**
     * 大图的内存上限（KB）
     */
    public static final int IMAGE_MEDIUM_LIMIT = 900;

    /**
     * 只解析图片尺寸，不加载像素
     */
    public static BitmapFactory.Options decodeBitmapOptions(String imgPath) {
        // Only outWidth, outHeight and the default inPreferredConfig are meaningful afterwards;
        // callers use those to estimate memory before any pixel decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取尺寸，避免加载整张图片
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        return options;
    }

    /**
     * 解析Bitmap
     */
    public static Bitmap decodeBitmap(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取尺寸，避免加载整张图片
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        // The sample size aims for about 720 pixels on the side of an equal-area square, e.g.
        // 4000x3000: sqrt(12,000,000) ≈ 3464, 3464/720 ≈ 4.81, rounded to 5.
        int rate = (int) Math.round(Math.sqrt(options.outHeight * options.outWidth ) / 720);
        // Images smaller than about 720x720 would give 0, so the rate is clamped to 1, meaning no
        // downsampling.
        if (rate < 1)
            rate = 1;
        // A fresh Options object resets inJustDecodeBounds so the next decode actually loads
        // pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = rate;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        return bitmap;
    }

    /**
     * 解析原图Bitmap
     */
    public static Bitmap decodeOrignalBitmap(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取尺寸，避免加载整张图片
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        // Fresh options with no inSampleSize, so the second decode loads the image at full
        // resolution.
        options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        return bitmap;
    }

    /**
     * 判断压缩比率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 原始图片的宽 、高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Returns 1 when the image already fits both requested dimensions.
        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽、高和目标宽、高的比率
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽、高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽、高
            // 一定会大于目标的宽、高
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 获取小图(bitmap)==>150k
     */
    public static Bitmap getSmallBitmap(String filePath, int width, int height) {
        Bitmap bitmap = decodeBitmap(filePath);
        // Each pass decodes the file again with a larger sample size until the decoded bitmap fits
        // IMAGE_THUMBNAIL_LIMIT.
        while (!isSmallBitmap(bitmap)) {
            // Compound assignment truncates to int, e.g. 1000 becomes 894.
            width *= SCALE_RATE;
            height *= SCALE_RATE;
            bitmap = setSmallBitmap(filePath, width, height);
        }
        bitmap = setSmallBitmap(filePath, width, height);
        return bitmap;
    }

    /**
     * 获取大图(bitmap）---->900k
     */
    public static Bitmap getBigBitmap(String filePath) {
        BitmapFactory.Options options = decodeBitmapOptions(filePath);
        // Dimensions are kept as doubles so repeated scaling does not accumulate int truncation;
        // the int copies are used only for the size check.
        double width = options.outWidth;
        double height = options.outHeight;
        Log.d("BITMAP", "ORIGNAL=" + width + "x" + height);
        int widthTmp = (int) width;
        int heightTmp = (int) height;
        // BitmapFactory.Options defaults to ARGB_8888, so this is normally 4 bytes per pixel.
        int bytes = getBytesPerPixel(options.inPreferredConfig);

        // Each pass shrinks the area by about 20%, since SCALE_RATE squared is 0.8. For example,
        // 4000x3000 at 4 bytes is 46875 KB and needs many passes to reach 900 KB.
        while (!isBigBitmap(bytes, widthTmp, heightTmp)) {
            width *= SCALE_RATE;
            height *= SCALE_RATE;
            widthTmp = (int) width;
            heightTmp = (int) height;
        }
        // Despite its name, setSmallBitmap is the generic sampled decoder here; the computed
        // dimensions only set its sample size.
        Bitmap bitmap = setSmallBitmap(filePath, widthTmp, heightTmp);
        bitmap = ImageUtil.postRotate(bitmap
                , ImageUtil.readPictureDegree(filePath));
        Log.d("BITMAP", "FINAL=" + bitmap.getWidth() + "x" + bitmap.getHeight());

        return bitmap;
    }

    /**
     * 获取小图(bitmap)==>150k
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = decodeBitmapOptions(filePath);
        double width = options.outWidth;
        double height = options.outHeight;
        Log.d("BITMAP", "ORIGNAL=" + width + "x" + height);
        int widthTmp = (int) width;
        int heightTmp = (int) height;
        int bytes = getBytesPerPixel(options.inPreferredConfig);

        // At 4 bytes per pixel the 150 KB limit allows about 38,400 pixels, for example roughly
        // 226x170.
        while (!isSmallBitmap(bytes, widthTmp, heightTmp)) {
            width *= SCALE_RATE;
            height *= SCALE_RATE;
            widthTmp = (int) width;
            heightTmp = (int) height;
        }
        Bitmap bitmap = setSmallBitmap(filePath, widthTmp, heightTmp);
        bitmap = ImageUtil.postRotate(bitmap
                , ImageUtil.readPictureDegree(filePath));
        Log.d("BITMAP", "FINAL=" + bitmap.getWidth() + "x" + bitmap.getHeight());

        return bitmap;
    }

    /**
     * ALPHA_8代表8位Alpha位图
     * ARGB_4444代表16位ARGB位图
     * ARGB_8888代表32位ARGB位图
     * RGB_565代表16位RGB位图
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.ARGB_4444) {
            return 2;
        } else if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else {
            // A null or unrecognised config counts as 1 byte per pixel.
            return 1;
        }
    }

    public static boolean isBiggerBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取尺寸，避免加载整张图片
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Each later line overrides the value only on a match, so any config not listed stays at 1
        // byte.
        int bytes = Bitmap.Config.ALPHA_8 == options.inPreferredConfig ? 1 : 1;
        bytes = Bitmap.Config.ARGB_4444 == options.inPreferredConfig ? 2 : bytes;
        bytes = Bitmap.Config.ARGB_8888 == options.inPreferredConfig ? 4 : bytes;
        bytes = Bitmap.Config.RGB_565 == options.inPreferredConfig ? 2 : bytes;
        // Returns true when the full-resolution estimate fits within IMAGE_MEDIUM_LIMIT.
        return (options.outWidth * options.outHeight * bytes / 1024) <= IMAGE_MEDIUM_LIMIT;
    }

    public static boolean isBigBitmap(Bitmap bitmap) {
        int bytes = getBytesPerPixel(bitmap.getConfig());
        // True means the bitmap fits within IMAGE_MEDIUM_LIMIT, not that it exceeds it.
        boolean isBig = (bitmap.getWidth() * bitmap.getHeight() * bytes / 1024) <= IMAGE_MEDIUM_LIMIT;
        Log.d("BITMAP", "SIZE=" + bitmap.getWidth() + "*" + bitmap.getHeight() + ",RAM="
                + bytes * bitmap.getWidth() * bitmap.getHeight() / 1024);
        return isBig;
    }

    public static boolean isBigBitmap(int bytes, int w, int h) {
        // Integer division floors the KB value, so up to 1023 extra bytes still pass the check.
        int ram = bytes * w * h / 1024;
        boolean isBig = ram <= IMAGE_MEDIUM_LIMIT;
        Log.d("BITMAP", "SIZE=" + w + "*" + h + ",RAM=" + ram);
        return isBig;
    }

    public static boolean isSmallBitmap(int bytes, int w, int h) {
        int ram = bytes * w * h / 1024;
        boolean isSmall = ram <= IMAGE_THUMBNAIL_LIMIT;
        Log.d("BITMAP", "SIZE=" + w + "*" + h + ",RAM=" + ram);
        return isSmall;
    }

    public static boolean isSmallBitmap(Bitmap bitmap) {
        int bytes = getBytesPerPixel(bitmap.getConfig());
        boolean isSmall = (bitmap.getWidth() * bitmap.getHeight() * bytes / 1024) <= IMAGE_THUMBNAIL_LIMIT;
        Log.d("BITMAP", "SIZE=" + bitmap.getWidth() + "*" + bitmap.getHeight() + ",RAM="
                + bytes * bitmap.getWidth() * bitmap.getHeight() / 1024);
        return isSmall;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, double maxWidth, double maxHeight) {
        // A non-positive maximum on either side turns resizing off, and the input is returned
        // unchanged.
        if (maxWidth > 0 && maxHeight > 0) {
            int bWidth = bitmap.getWidth();
            int bHeight = bitmap.getHeight();
            if (bHeight > maxHeight || bWidth > maxWidth) {
                float scale;
                DecimalFormat df = new DecimalFormat("###.000");
                // Scale factors are rounded to three decimals by formatting and reparsing.
                float sx = Float.parseFloat(df.format(maxWidth / bWidth));
                float sy = Float.parseFloat(df.format(maxHeight / bHeight));
                // The smaller factor keeps both sides within their limits while preserving aspect
                // ratio, e.g. 2000x1000 into 1000x1000 gives sx 0.5, sy 1.0, so the result is
                // 1000x500.
                scale = Math.min(sx, sy);
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // Filtering is enabled for smoother downscaling; when no resize happens, the
                // original object itself is returned.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);
            }
        }
        return bitmap;
    }

    public static Bitmap setSmallBitmap(String filePath, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The same Options object is reused: the bounds pass fills outWidth and outHeight, which
        // calculateInSampleSize needs before the real decode.
        BitmapFactory.decodeFile(filePath, options);
        //获取压缩率
        options.inSampleSize = calculateInSampleSize(options, w, h);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 图片转byte数组
     */
    public static byte[] bitmapToByteArray(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the maximum JPEG quality, so the array is large rather than compact.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] ba = baos.toByteArray();
        return ba;
    }

    /**
     * 保存为JPEG文件
     */
    public static void saveBitmapFile(Bitmap bitmap, String file) {
        File imagFile = new File(file);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imagFile));
            // Any alpha channel is lost because the output is JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // Failures are only printed; the caller gets no signal that the file was not written.
            e.printStackTrace();
        }
    }

    public interface OnFinishListener<T> {
        void onfinish(boolean isSuccess, T result);
    }

    public static void save(final Bitmap bitmap, final String targetPath, final OnFinishListener<String> onFinishListener) {
        // A null bitmap returns immediately and the listener is never called.
        if (bitmap == null)
            return;
        // Compression runs on a background thread via AsyncTask, and the listener is notified
        // afterwards from onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                if (bitmap != null) {
                    File file = new File(targetPath);
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // PNG keeps transparency; the quality argument does not reduce PNG size.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        // Success means no IOException was thrown; the boolean returned by
                        // compress is not checked.
                        return true;
                    } catch (IOException e) {
                        return false;
                    } finally {
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // The listener always receives targetPath, even when the save failed, so callers
                // must check isSuccess.
                if (onFinishListener != null)
                    onFinishListener.onfinish(aBoolean, targetPath);
            }
        }.execute();
    }


}
