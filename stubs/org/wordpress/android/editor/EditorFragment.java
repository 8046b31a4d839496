// Stand-in for the WordPress editor (org.wordpress.android.editor), not served.
package org.wordpress.android.editor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.wordpress.android.util.helpers.MediaFile;

/**
 * A plain editor in place of the web one: a title field, a content field and two buttons (add an
 * image, add a link). The content is returned as HTML built from the field's text (escaped), its
 * links and its images; images show as a grey box until their upload finishes.
 */
public class EditorFragment extends EditorFragmentAbstract implements EditorMediaUploadListener {

    /** The content as HTML, as last read by {@link #getContent()}. */
    protected String mContentHtml = "";
    protected EditorWebViewAbstract mWebView;

    private EditText titleView;
    private EditText contentView;
    private CharSequence pendingTitle;
    private CharSequence pendingContent;
    private CharSequence titlePlaceholder;
    private CharSequence contentPlaceholder;

    public static class IllegalEditorStateException extends Exception {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new EditText(inflater.getContext());
        titleView.setSingleLine(true);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        Button addMedia = new Button(inflater.getContext());
        addMedia.setText("图片");
        addMedia.setOnClickListener(v -> {
            if (mEditorFragmentListener != null) {
                mEditorFragmentListener.onAddMediaClicked();
            }
        });
        Button addLink = new Button(inflater.getContext());
        addLink.setText("链接");
        addLink.setOnClickListener(v -> displayLinkDialog());
        buttons.addView(addMedia);
        buttons.addView(addLink);
        root.addView(buttons);

        contentView = new EditText(inflater.getContext());
        contentView.setGravity(Gravity.TOP | Gravity.START);
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mWebView = new EditorWebViewAbstract(contentView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingTitle != null) {
            setTitle(pendingTitle);
        }
        if (pendingContent != null) {
            setContent(pendingContent);
        }
        setTitlePlaceholder(titlePlaceholder);
        setContentPlaceholder(contentPlaceholder);
        if (mEditorFragmentListener != null) {
            mEditorFragmentListener.onEditorFragmentInitialized();
        }
    }

    @Override
    public void onDestroyView() {
        titleView = null;
        contentView = null;
        mWebView = null;
        super.onDestroyView();
    }

    public void setTitle(CharSequence title) {
        pendingTitle = title == null ? "" : title;
        if (titleView != null) {
            titleView.setText(pendingTitle);
        }
    }

    /** Takes HTML; its text, links and images are shown. */
    public void setContent(CharSequence html) {
        pendingContent = html == null ? "" : html;
        if (contentView != null) {
            contentView.setText(Html.fromHtml(pendingContent.toString()));
        }
    }

    public void setTitlePlaceholder(CharSequence placeholder) {
        titlePlaceholder = placeholder;
        if (titleView != null) {
            titleView.setHint(placeholder);
        }
    }

    public void setContentPlaceholder(CharSequence placeholder) {
        contentPlaceholder = placeholder;
        if (contentView != null) {
            contentView.setHint(placeholder);
        }
    }

    public CharSequence getTitle() throws IllegalEditorStateException {
        if (titleView == null) {
            throw new IllegalEditorStateException();
        }
        return titleView.getText().toString();
    }

    /** The content as HTML; also kept in {@link #mContentHtml}. */
    public CharSequence getContent() throws IllegalEditorStateException {
        if (contentView == null) {
            throw new IllegalEditorStateException();
        }
        mContentHtml = contentView.getText().length() == 0 ? "" : Html.toHtml(contentView.getText());
        return mContentHtml;
    }

    /** Places the image at the end of the content; imageUrl is its source until the upload ends. */
    public void appendMediaFile(MediaFile mediaFile, String imageUrl, ImageLoader imageLoader) {
        if (contentView == null) {
            return;
        }
        Editable text = contentView.getText();
        int start = text.length();
        text.append("\uFFFC");
        text.setSpan(new MediaSpan(mediaFile.getMediaId(), imageUrl), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The stand-in shows no upload progress. */
    @Override
    public void onMediaUploadProgress(String mediaId, float progress) {
    }

    /** May be called off the main thread: the image's source becomes the uploaded file's URL. */
    @Override
    public void onMediaUploadSucceeded(final String localMediaId, final MediaFile mediaFile) {
        final EditText view = contentView;
        if (view == null) {
            return;
        }
        view.post(() -> {
            Editable text = view.getText();
            for (MediaSpan span : text.getSpans(0, text.length(), MediaSpan.class)) {
                if (span.mediaId != null && span.mediaId.equals(localMediaId)) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    text.removeSpan(span);
                    text.setSpan(new MediaSpan(localMediaId, mediaFile.getFileURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    /** This stand-in has no link dialog of its own; a subclass shows its own. */
    protected void displayLinkDialog() {
    }

    /** Links are not tappable in the plain content field, so nothing calls this here. */
    public void onLinkTapped(String url, String title) {
    }

    /** An uploading image offers cancelling, a failed one retrying. */
    public void onMediaTapped(String mediaId, MediaType mediaType, JSONObject attributes, String status) {
        if (mEditorFragmentListener == null || status == null) {
            return;
        }
        if ("uploading".equals(status)) {
            mEditorFragmentListener.onMediaUploadCancelClicked(mediaId, true);
        } else if ("failed".equals(status)) {
            mEditorFragmentListener.onMediaRetryClicked(mediaId);
        }
    }

    /** An image in the content: a grey box, written out as an img tag with its source. */
    private static class MediaSpan extends ImageSpan {
        final String mediaId;

        MediaSpan(String mediaId, String source) {
            super(placeholder(), source);
            this.mediaId = mediaId;
        }

        private static Drawable placeholder() {
            ColorDrawable drawable = new ColorDrawable(Color.LTGRAY);
            drawable.setBounds(0, 0, 240, 160);
            return drawable;
        }
    }
}
