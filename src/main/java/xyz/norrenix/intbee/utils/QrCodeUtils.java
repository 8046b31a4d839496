/*
 * Renders text as a QR code bitmap with ZXing and can place a rounded logo in its centre.
 * createQrCode optionally decodes a logo resource and passes it to encodeQrBitmap. That method
 * encodes at QR_WIDTH by QR_HEIGHT with high error correction, paints modules black on white, and
 * trims a wide white border. With a logo, addRoundedBackground pads the logo onto a white rounded
 * card, and overlayLogo draws it scaled over the trimmed code. Empty content and encoding failures
 * return null.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * These sizes are public and mutable, and encodeQrBitmap reads them on every call. QR_HEIGHT
     * copies QR_WIDTH only once, when the class is initialised.
     */
    public static int QR_WIDTH = 360;
    public static int QR_HEIGHT = QR_WIDTH;

    private static final int LOGO_RADIUS = 40;//圆角
    private static final int BLACK_COLOR = 0xFF000000;

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap overlayLogo(Bitmap QR, Bitmap mLogo) {
        if (QR == null) {
            return null;
        }
        Bitmap srcBmp = QR;
        Bitmap destBmp = mLogo;
        if (null == destBmp) {
            return srcBmp;
        }
        // The logo is swapped for a padded copy 1.2 times its size, so the widths measured below
        // belong to the padded card.
        destBmp = addRoundedBackground(mLogo, LOGO_RADIUS, 0.2f, Color.GRAY);

        //生成合成后的Bitmap
        int srcWidth = srcBmp.getWidth();
        int srcHeight = srcBmp.getHeight();
        int destWidth = destBmp.getWidth();
        int destHeight = destBmp.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (destWidth == 0 || destHeight == 0) {
            return srcBmp;
        }
        //1.缩放logo
        float ratio = 1.0f * srcWidth / 5 / destWidth;
        Bitmap bmpRet = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bmpRet);
            //draw src into
            canvas.drawBitmap(srcBmp, 0, 0, null);//在 0，0坐标开始画入src
            // Scaling happens about the code's centre, and the logo is then drawn centred in
            // unscaled coordinates. Its centre equals the fixed pivot, so it stays centred after
            // scaling.
            canvas.scale(ratio, ratio, srcWidth / 2, srcHeight / 2);
            //在src的中央的位置；默认全部居中
            canvas.drawBitmap(destBmp, (srcWidth - destWidth) / 2, (srcHeight - destHeight) / 2, null);
            return bmpRet;
        } catch (Exception e) {
            e.getStackTrace();
        }


        return null;
    }

    /**
     * 生成二维码位图
     *
     * @param content   需要生成的内容
     * @param logoResId logo图片资源id，不需要则为0
     */
    public static Bitmap createQrCode(Context context, String content, int logoResId) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap logoBm = null;
        // A logoResId of 0 means no logo, and encodeQrBitmap then skips the overlay entirely.
        if (logoResId != 0) {
            logoBm = BitmapFactory.decodeResource(context.getResources(), logoResId);  //logo图片
        }
        try {
            return encodeQrBitmap(content, logoBm);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 生成二维码位图，有logo时合成到中间
     */
    public static Bitmap encodeQrBitmap(String str, Bitmap logoBm) throws IOException {
        try {
            //配置参数
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }
            // UTF-8 lets non-ASCII text encode. Level H lets the code survive a logo covering its
            // middle. A margin of 0 asks ZXing for no quiet zone, although spare space is still
            // left when the size is not a multiple of the module count.
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            //容错级别
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hashtable);//生成二维码的宽和高


            // The buffer is a row-major ARGB pixel array, where pixel (x, y) lives at index y *
            // QR_WIDTH + x.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (matrix.get(x, y)) {//获取对应点是否选中的情况
                        pixels[y * QR_WIDTH + x] = BLACK_COLOR;
                    } else {
                        pixels[y * QR_WIDTH + x] = Color.WHITE;
                    }
                }
            }
            Bitmap baseBitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            boolean flag = false;
            int firstX = 0;
            int firstY = 0;
            // This pass records the first dark pixel in row-major order. That pixel is the
            // top-left corner of the top-left finder pattern, so firstX and firstY measure the
            // white border left by the encoder.
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {// 获取对应点是否选中的情况
                        if (!flag) {
                            firstX = x;
                            firstY = y;
                            flag = true;
                        }
                        pixels[y * matrix.getWidth() + x] = BLACK_COLOR;
                    }
                }
            }//得到二维码的缩放部分
            baseBitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            Bitmap newbitmap = null;

            // The image is cropped only when the border is wider than 40 px, and 40 px of it is
            // kept on each side. For example, firstX = firstY = 50 starts the crop at (10, 10)
            // with a 360 - 20 = 340 px square. The same border width is assumed on all sides.
            if (firstX > 40) {
                int newBitmapBegX = firstX - 40;
                int newBitmapBegY = firstY - 40;
                if (newBitmapBegX >= 0 && newBitmapBegY >= 0) {
                    newbitmap = Bitmap.createBitmap(baseBitmap, newBitmapBegX, newBitmapBegY,
                            matrix.getWidth() - newBitmapBegX * 2, matrix.getHeight() - newBitmapBegY * 2);
                }
            }

            if (newbitmap == null) {
                newbitmap = baseBitmap;
            }
            //将logo合成到新的二维码图上
            if (null != logoBm) {
                // Only the logo path uses the cropped bitmap. Without a logo, the full-size
                // baseBitmap is returned.
                return overlayLogo(newbitmap, logoBm);
            }
            return baseBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 给Bitmap设置圆角和白色背景
     *
     * @param pixels 圆角弧度
     */
    private static Bitmap addRoundedBackground(Bitmap bitmap, int pixels, float backProportion, int backgroudColor) {
        // The card is 1.2 times the logo size, and the logo is offset by a tenth of each
        // dimension. For example, a 100×80 logo gives a 120×96 card with the logo at (10, 8).
        Double width = bitmap.getWidth() * 1.2;
        Double heigth = bitmap.getHeight() * 1.2;
        int aimWidth = width.intValue();
        int aimHeigth = heigth.intValue();
        Double deX = bitmap.getWidth() * 0.1;
        Double deY = bitmap.getHeight() * 0.1;
        int xx = deX.intValue();
        int yy = deY.intValue();

        Bitmap roundBm = Bitmap.createBitmap(aimWidth, aimHeigth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBm);

        final int color = Color.WHITE;
        final Paint paint = new Paint();
        paint.setColor(color);

        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, aimWidth, aimHeigth);
        final RectF rectF = new RectF(rect);
        float roundPx = pixels;
        // Clearing to transparent first leaves the corners outside the rounded rectangle
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // With SRC_IN, pixels inside the logo's rectangle take the logo's colour at the card's
        // alpha, so the logo replaces the white there. The outer tenth keeps the white rounded
        // card.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, xx, yy, paint);
        return roundBm;
    }


}
