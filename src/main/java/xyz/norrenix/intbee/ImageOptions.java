/*
 * Wraps Glide's RequestOptions so every chained option call returns ImageOptions instead of the
 * base type, which lets custom steps from ImageOptionsExtension and stock Glide options mix in one
 * chain. Static of* factories each build a fresh instance and apply one option. The
 * defaultOptions* getters build one shared instance per preset on first call and return it on
 * every later call. Each instance method forwards to the superclass or the extension and casts the
 * result back. The cast holds because Glide returns either the receiver or a clone of it, and a
 * clone keeps the runtime class.
 */
package xyz.norrenix.intbee;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import xyz.norrenix.intbee.common.image.ImageOptionsExtension;

/**
 * Adds no fields of its own, so a clone made by Glide carries the full state and the casts in
 * every method stay valid.
 */
public final class ImageOptions extends RequestOptions implements Cloneable {

    // cache ImageOptions instances to avoid creating extra instances
    private static ImageOptions cachedOptionsB;
    /**
     * Each of these stays null until its matching defaultOptions getter first runs; after that the
     * same instance is handed out for the life of the process.
     */
    private static ImageOptions cachedOptionsC;
    private static ImageOptions cachedOptionsD;
    private static ImageOptions cachedOptionsE;
    private static ImageOptions cachedOptionsF;
    private static ImageOptions cachedOptionsG;

    /**
     * Starts a new chain and hands it to the blurredCrop extension step; part and radius pass
     * through untouched, so any range rule on them lives in ImageOptionsExtension.
     */
    @CheckResult
    public static ImageOptions ofBlurredCrop(Context context, int part, int radius) {
        return new ImageOptions().blurredCrop(context, part, radius);
    }


    /**
     * Same pattern as ofBlurredCrop, forwarding only the Context and radius to blurContext.
     */
    @CheckResult
    public static ImageOptions ofBlurred(Context context, int radius) {
        return new ImageOptions().blurContext(context, radius);
    }

    /**
     * Blur without a Context; ofShadow and ofCornerRadius below follow the same one-step pattern.
     */
    @CheckResult
    public static ImageOptions ofBlur(int radius) {
        return new ImageOptions().blur(radius);
    }

    @CheckResult
    public static ImageOptions ofShadow(int radius) {
        return new ImageOptions().shadowRadius(radius);
    }


    /**
     * The placeholder is shown while the load runs; resourceId must name a drawable, as the
     * annotation marks.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofPlaceholder(@DrawableRes int resourceId) {
        return new ImageOptions().placeholder(resourceId);
    }

    @CheckResult
    public static ImageOptions ofCornerRadius(int radius) {
        return new ImageOptions().cornerRadius(radius);
    }

    /**
     * A null drawable is accepted; Glide shows the fallback when the model being loaded is null.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofFallback(@Nullable Drawable drawable) {
        return new ImageOptions().fallback(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofPriority(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }

    /**
     * Square target: override(200) is forwarded as width 200 and height 200, so it matches
     * ofOverrideDimensions(200, 200).
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofOverrideSize(int size) {
        return new ImageOptions().override(size);

    }

    @CheckResult
    @NonNull
    public static ImageOptions ofOverrideDimensions(int width, int height) {
        return new ImageOptions().override(width, height);

    }

    /**
     * cornerRadius and inset are forwarded unchanged to the roundedRect extension step along with
     * the Context.
     */
    @CheckResult
    public static ImageOptions ofRoundedRect(Context context, int cornerRadius, int inset) {
        return new ImageOptions().roundedRect(context, cornerRadius, inset);
    }

    /**
     * Shared preset with transition animation disabled. Because of autoClone, an option call on
     * the returned object produces a copy, so one caller cannot change what later callers receive.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsG() {
        if (cachedOptionsG == null) {
            cachedOptionsG = new ImageOptions().dontAnimate().autoClone();
        }

        return cachedOptionsG;
    }

    /**
     * Fit-center preset, cached and auto-cloned the same way as defaultOptionsG.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsB() {
        if (cachedOptionsB == null) {
            cachedOptionsB = new ImageOptions().fitCenter().autoClone();
        }

        return cachedOptionsB;
    }

    /**
     * Center-inside preset, cached the same way.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsC() {
        if (cachedOptionsC == null) {
            cachedOptionsC = new ImageOptions().centerInside().autoClone();
        }

        return cachedOptionsC;
    }

    /**
     * Center-crop preset, cached the same way.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsD() {
        if (cachedOptionsD == null) {
            cachedOptionsD = new ImageOptions().centerCrop().autoClone();
        }

        return cachedOptionsD;
    }

    /**
     * Circle-crop preset, cached the same way.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsE() {
        if (cachedOptionsE == null) {
            cachedOptionsE = new ImageOptions().circleCrop().autoClone();
        }

        return cachedOptionsE;
    }

    /**
     * Preset that drops every transformation, so the image is shown as decoded.
     */
    @CheckResult
    @NonNull
    public static ImageOptions defaultOptionsF() {
        if (cachedOptionsF == null) {
            cachedOptionsF = new ImageOptions().dontTransform().autoClone();
        }

        return cachedOptionsF;
    }

    /**
     * Quality from 0 to 100 used when Glide encodes a bitmap, for example 80 for a JPEG; lossless
     * formats such as PNG ignore it.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofQuality(@IntRange(from = 0, to = 100) int value) {
        return new ImageOptions().encodeQuality(value);
    }

    /**
     * Goes to Glide's timeout, in milliseconds, for fetching the source; for example, 2500 allows
     * two and a half seconds.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofLimit(@IntRange(from = 0) int value) {
        return new ImageOptions().timeout(value);
    }

    /**
     * Chooses the video frame at this offset in microseconds; for example, 1500000 selects the
     * frame at one and a half seconds.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofFrameTime(@IntRange(from = 0) long frameTimeMicros) {
        return new ImageOptions().frame(frameTimeMicros);
    }

    /**
     * The signature becomes part of the cache key, so changing it makes Glide miss entries cached
     * earlier for the same model.
     */
    @NonNull
    @CheckResult
    public static ImageOptions ofSignature(@NonNull Key signature) {
        return new ImageOptions().signature(signature);
    }


    /**
     * Sets any typed option; the type parameter ties value to option, so a value of the wrong type
     * fails at compile time.
     */
    @CheckResult
    @NonNull
    public static <T> ImageOptions ofOption(@NonNull Option<T> option, @NonNull T value) {
        return new ImageOptions().set(option, value);
    }

    /**
     * Format used when Glide encodes bitmaps, for example for the disk cache; pairs with
     * ofQuality.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofErrorResource(@DrawableRes int resourceId) {
        return new ImageOptions().error(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofError(@Nullable Drawable drawable) {
        return new ImageOptions().error(drawable);
    }

    /**
     * Narrows the resource type Glide decodes into, such as Bitmap instead of Drawable.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new ImageOptions().format(decodeFormat);

    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDownsample(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofTransform(@NonNull Transformation<Bitmap> transformation) {
        return new ImageOptions().transform(transformation);
    }

    /**
     * Scales the target size before loading; for example, 0.25 on a 400 by 400 view decodes at 100
     * by 100.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofThumbnail(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * true bypasses the memory cache for this load; the disk cache is governed separately through
     * ofDiskStrategy.
     */
    @CheckResult
    @NonNull
    public static ImageOptions ofSkipMemoryCache(boolean value) {
        return new ImageOptions().skipMemoryCache(value);
    }

    @CheckResult
    @NonNull
    public static ImageOptions ofDiskStrategy(@NonNull DiskCacheStrategy diskStrategy) {
        return new ImageOptions().diskCacheStrategy(diskStrategy);
    }

    /**
     * Passes this chain to the extension and casts the result back, which holds only while the
     * extension returns an ImageOptions, such as this instance or a clone of it.
     */
    @CheckResult
    @NonNull
    public ImageOptions blurredCrop(Context context, int part, int radius) {
        return (ImageOptions) ImageOptionsExtension.blurredCrop(this, context, part, radius);
    }

    @CheckResult
    @NonNull
    public ImageOptions blurContext(Context context, int radius) {
        return (ImageOptions) ImageOptionsExtension.blurContext(this, context, radius);
    }


    @CheckResult
    @NonNull
    public ImageOptions blur(int radius) {
        return (ImageOptions) ImageOptionsExtension.blur(this, radius);
    }

    @CheckResult
    @NonNull
    public ImageOptions cornerRadius(int radius) {
        return (ImageOptions) ImageOptionsExtension.cornerRadius(this, radius);
    }

    @CheckResult
    @NonNull
    public ImageOptions shadowRadius(int radius) {
        return (ImageOptions) ImageOptionsExtension.shadowRadius(this, radius);
    }

    @CheckResult
    @NonNull
    public ImageOptions roundedRect(Context context, int cornerRadius, int inset) {
        return (ImageOptions) ImageOptionsExtension.roundedRect(this, context, cornerRadius, inset);
    }

    /**
     * From here on each override only narrows the return type: it runs the Glide method and casts,
     * so callers keep ImageOptions through a chain without casting.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    /**
     * Copies the options set on o onto this instance; values set in o replace matching ones
     * already here.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions apply(@NonNull BaseRequestOptions<?> o) {
        return (ImageOptions) super.apply(o);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions override(int overrideWidth, int overrideHeight) {
        return (ImageOptions) super.override(overrideWidth, overrideHeight);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions override(int overrideSize) {
        return (ImageOptions) super.override(overrideSize);
    }

    /**
     * Sets the placeholder drawable despite the parameter's name; null is allowed.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions placeholder(@Nullable Drawable errorDrawable) {
        return (ImageOptions) super.placeholder(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions placeholder(@DrawableRes int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    /**
     * Returns a separate options object of this class; chaining on an auto-clone preset depends on
     * this copy.
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Keeps decoded bitmaps out of the hardware configuration, which is needed when pixels must be
     * read or drawn on a software canvas.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions disallowHardwareConfig() {
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions timeout(@IntRange(from = 0) int value) {
        return (ImageOptions) super.timeout(value);
    }

    /**
     * Disables the transition when the resource appears.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    /**
     * Deprecated, so new code calls transform with the same arguments.
     */
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions useAnimationPool(boolean isRequired) {
        return (ImageOptions) super.useAnimationPool(isRequired);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageOptions) super.encodeQuality(value);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourcesGeneratorsPool) {
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourcesGeneratorsPool);
    }

    /**
     * Shown when the load fails; if no fallback is set, it is also used for a null model.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions error(@DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions error(@Nullable Drawable errorDrawable) {
        return (ImageOptions) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions fallback(@DrawableRes int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageOptions) super.format(decodeFormat);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public ImageOptions lock() {
        return (ImageOptions) super.lock();
    }

    /**
     * When true, the load fails instead of fetching if the resource is not already cached.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions onlyRetrieveFromCache(boolean applySelfToClone) {
        return (ImageOptions) super.onlyRetrieveFromCache(applySelfToClone);
    }

    /**
     * Optional variants apply the transformation only to resource types that have one registered
     * and skip the others instead of failing.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    /**
     * Locks this instance and makes every later option call work on a copy; the default presets
     * above depend on this to stay unchanged.
     */
    @NonNull
    @Override
    public ImageOptions autoClone() {
        return (ImageOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.optionalTransform(transformation);
    }

    /**
     * Per-type optional transformation: it applies only when the loaded resource is of
     * resourceClass, and other types pass through untransformed.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.optionalTransform(resourceClass, transformation);

    }
}
