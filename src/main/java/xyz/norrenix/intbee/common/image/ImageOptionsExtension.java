package xyz.norrenix.intbee.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The app's own image options. Glide's annotation processor adds each of them to GlideRequest
 * (and ImageOptions calls them directly). Sizes are pixels unless a Context is passed, in which
 * case they are dp.
 */
@GlideExtension
public final class ImageOptionsExtension {

    private ImageOptionsExtension() {
    }

    /** Centre-crops, then blurs with the given radius, drawn at 1/part of the size. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> blurredCrop(@NonNull BaseRequestOptions<?> options, Context context, int part, int radius) {
        return options.transform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius, Math.max(1, part))));
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> blurContext(@NonNull BaseRequestOptions<?> options, Context context, int radius) {
        return options.transform(new BlurTransformation(radius));
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> blur(@NonNull BaseRequestOptions<?> options, int radius) {
        return options.transform(new BlurTransformation(radius));
    }

    /** Blurs with the given radius, drawn at 1/sampling of the size. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> blur(@NonNull BaseRequestOptions<?> options, Context context, int radius, int sampling) {
        return options.transform(new BlurTransformation(radius, Math.max(1, sampling)));
    }

    /** Centre-crops and rounds the corners by radius pixels. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> cornerRadius(@NonNull BaseRequestOptions<?> options, int radius) {
        return options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(Math.max(1, radius))));
    }

    /** Centre-crops to a square of size pixels. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> cropped(@NonNull BaseRequestOptions<?> options, int size) {
        return options.override(size).centerCrop();
    }

    /** Draws the image with a soft shadow of radius pixels around it. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> shadowRadius(@NonNull BaseRequestOptions<?> options, int radius) {
        return options.transform(new ShadowTransformation(radius));
    }

    /** Rounds the corners by cornerRadius dp, inset by inset dp from each edge. */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> roundedRect(@NonNull BaseRequestOptions<?> options, Context context, int cornerRadius, int inset) {
        float density = context.getResources().getDisplayMetrics().density;
        return options.transform(new RoundedCornersTransformation(
                Math.round(cornerRadius * density), Math.round(inset * density)));
    }

    private static final class ShadowTransformation extends BitmapTransformation {
        private final int radius;

        ShadowTransformation(int radius) {
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setShadowLayer(radius, 0, 0, 0x66000000);
            float scaleX = (width - 2f * radius) / width;
            float scaleY = (height - 2f * radius) / height;
            canvas.translate(radius, radius);
            canvas.scale(Math.max(scaleX, 0.1f), Math.max(scaleY, 0.1f));
            canvas.drawBitmap(toTransform, 0, 0, paint);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ShadowTransformation && ((ShadowTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("shadow" + radius).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("xyz.norrenix.intbee.shadow" + radius).getBytes(StandardCharsets.UTF_8));
        }
    }
}
