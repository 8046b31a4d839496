// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.view.DragEvent;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.wordpress.android.util.helpers.MediaFile;

import java.util.ArrayList;

/**
 * The editor's base: the listener interfaces its host activity implements, attached in
 * {@link #onAttach(Context)}, and the options the host sets.
 */
public abstract class EditorFragmentAbstract extends Fragment {

    public enum MediaType {
        IMAGE, VIDEO
    }

    /** Events the editor reports for tracking; this stand-in reports none. */
    public enum TrackableEvent {
    }

    protected EditorFragmentListener mEditorFragmentListener;
    protected EditorDragAndDropListener mEditorDragAndDropListener;
    protected ImageLoader mImageLoader;
    protected boolean mFeaturedImageSupported;
    protected boolean mDebugModeEnabled;
    protected boolean mIsLocalDraft;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditorFragmentListener) {
            mEditorFragmentListener = (EditorFragmentListener) context;
        }
        if (context instanceof EditorDragAndDropListener) {
            mEditorDragAndDropListener = (EditorDragAndDropListener) context;
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setFeaturedImageSupported(boolean supported) {
        mFeaturedImageSupported = supported;
    }

    public void setDebugModeEnabled(boolean enabled) {
        mDebugModeEnabled = enabled;
    }

    public void setLocalDraft(boolean isLocalDraft) {
        mIsLocalDraft = isLocalDraft;
    }

    public interface EditorFragmentListener {
        void onEditorFragmentInitialized();

        void onSettingsClicked();

        void onAddMediaClicked();

        void onMediaRetryClicked(String mediaId);

        void onMediaUploadCancelClicked(String mediaId, boolean delete);

        void onFeaturedImageChanged(long mediaId);

        void onVideoPressInfoRequested(String videoId);

        String onAuthHeaderRequested(String url);

        void saveMediaFile(MediaFile mediaFile);

        void onTrackableEvent(TrackableEvent event);
    }

    public interface EditorDragAndDropListener {
        void onMediaDropped(ArrayList<Uri> mediaUris);

        void onRequestDragAndDropPermissions(DragEvent dragEvent);
    }
}
