// Stand-in for transferee's TransferImage viewer (com.hitomi.tilibrary).
package com.hitomi.tilibrary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.loader.universalimageloader.ImageLoaderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A full-screen image viewer laid over the activity's content: one swipeable page per url, each
 * showing its origin view's picture until the full image is loaded. A tap dismisses it; a long
 * press goes to the {@link OnItemLongClickListener}. {@link #isShown()} tells whether it is up.
 */
public class TransferImage extends FrameLayout {
    private ImageLoader imageLoader;
    private OnItemLongClickListener onItemLongClickListener;
    private final List<View> originViews = new ArrayList<>();
    private final List<String> imageUrls = new ArrayList<>();
    private int originIndex;

    public TransferImage(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
    }

    /** A viewer that loads through Universal Image Loader. */
    public static TransferImage getDefault(Context context) {
        TransferImage transferImage = new TransferImage(context);
        transferImage.imageLoader = new ImageLoaderImpl(context);
        return transferImage;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /** Lays the viewer over the activity's content at the origin index; does nothing when up or empty. */
    public void show() {
        Activity activity = findActivity(getContext());
        if (getParent() != null || imageUrls.isEmpty() || activity == null) {
            return;
        }
        removeAllViews();
        ViewPager pager = new ViewPager(getContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                preFetchAround(position);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int start = Math.max(0, Math.min(originIndex, imageUrls.size() - 1));
        pager.setCurrentItem(start, false);
        preFetchAround(start);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The viewer only fades in here, and dismiss() removes it at once; the transferee viewer
        // instead animates each image out of, and back into, the bounds of its origin view.
        setAlpha(0f);
        animate().alpha(1f).setDuration(200).start();
    }

    /** Takes the viewer down and stops its loads. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (imageLoader != null) {
            imageLoader.cancel();
        }
        parent.removeView(this);
        removeAllViews();
    }

    private void preFetchAround(int position) {
        if (imageLoader == null) {
            return;
        }
        for (int i = position - 1; i <= position + 1; i += 2) {
            if (i >= 0 && i < imageUrls.size()) {
                imageLoader.preFetch(imageUrls.get(i));
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(getContext());
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(getContext());
            progress.setVisibility(View.GONE);
            page.addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            imageView.setOnClickListener(v -> dismiss());
            imageView.setOnLongClickListener(v -> {
                if (onItemLongClickListener == null) {
                    return false;
                }
                onItemLongClickListener.onItemLongClick(position, imageView.getDrawable());
                return true;
            });
            container.addView(page);
            Drawable thumbnail = null;
            if (position < originViews.size() && originViews.get(position) instanceof ImageView) {
                thumbnail = ((ImageView) originViews.get(position)).getDrawable();
            }
            imageView.setImageDrawable(thumbnail);
            if (imageLoader != null) {
                imageLoader.loadImage(imageUrls.get(position), imageView, thumbnail, new ImageLoader.Callback() {
                    @Override
                    public void onStart() {
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(int percent) {
                        progress.setProgress(percent);
                    }

                    @Override
                    public void onFinish() {
                        progress.setVisibility(View.GONE);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Hears a long press on a page: its position and the picture it shows. */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position, Drawable drawable);
    }

    /**
     * Collects what the viewer shows; {@link #setup(TransferImage)} hands it to a viewer.
     */
    public static class Builder {
        private int backgroundColor = Color.BLACK;
        private final List<View> originViews = new ArrayList<>();
        private final List<String> imageUrls = new ArrayList<>();
        private int originIndex;

        public Builder(Context context) {
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** The views the images were tapped in, by position; an ImageView's picture shows while loading. */
        public Builder setOriginViewList(List<? extends View> views) {
            originViews.clear();
            if (views != null) {
                originViews.addAll(views);
            }
            return this;
        }

        public Builder setImageUrls(String... urls) {
            return setImageUrlList(urls == null ? null : Arrays.asList(urls));
        }

        public Builder setImageUrlList(List<String> urls) {
            imageUrls.clear();
            if (urls != null) {
                imageUrls.addAll(urls);
            }
            return this;
        }

        /** The page shown first. */
        public Builder setOriginIndex(int originIndex) {
            this.originIndex = originIndex;
            return this;
        }

        public TransferImage setup(TransferImage transferImage) {
            transferImage.setBackgroundColor(backgroundColor);
            transferImage.originViews.clear();
            transferImage.originViews.addAll(originViews);
            transferImage.imageUrls.clear();
            transferImage.imageUrls.addAll(imageUrls);
            transferImage.originIndex = originIndex;
            return transferImage;
        }
    }
}
