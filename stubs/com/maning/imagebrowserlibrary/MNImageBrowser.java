// Stand-in for the MNImageBrowser image viewer (com.maning.imagebrowserlibrary.MNImageBrowser).
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and opens a full-screen, swipeable browser over a list of image urls
 * ({@link MNImageBrowserActivity}, which needs a manifest entry).
 */
public final class MNImageBrowser {
    /** The browser being shown; the activity reads its settings from here. */
    static MNImageBrowser showing;

    private final Context context;
    ImageEngine imageEngine;
    final ArrayList<String> imageList = new ArrayList<>();
    int currentPosition;
    ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    ImageBrowserConfig.ScreenOrientationType screenOrientationType =
            ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Default;
    OnLongClickListener onLongClickListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(List<String> imageList) {
        this.imageList.clear();
        if (imageList != null) {
            this.imageList.addAll(imageList);
        }
        return this;
    }

    /** The page shown first. */
    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        this.transformType = transformType;
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType screenOrientationType) {
        this.screenOrientationType = screenOrientationType;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    /**
     * Opens the browser, growing it out of the tapped view when there is one. An empty list or a
     * missing engine opens nothing.
     */
    public void show(View view) {
        if (imageList.isEmpty() || imageEngine == null) {
            return;
        }
        currentPosition = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        showing = this;
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        if (context instanceof Activity) {
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                ((Activity) context).startActivity(intent, ActivityOptionsCompat
                        .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
