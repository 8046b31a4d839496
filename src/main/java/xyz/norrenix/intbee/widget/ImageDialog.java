/*
 * Shows a centred dialog with one image and a close button. The image comes either from a URL
 * loaded with GlideHelper or from a drawable resource. The setters store the source and apply it
 * at once if the view already exists; otherwise onCreate applies the stored source, so they work
 * before or after show. An image tap runs the click listener and then dismisses. A close tap
 * notifies the close listener and dismisses. The back key also notifies the close listener, and
 * outside touches do not cancel.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;

public class ImageDialog extends BaseDialog {

    /**
     * Stays null until onCreate runs findViewById, which is why every setter checks it before
     * touching the view.
     */
    protected ImageView imageView;

    private Context context;
    private View.OnClickListener clickListener;
    private CloseListener closeListener;

    /**
     * Only one image source is active at a time. Each setter clears the other (the URL to null,
     * the resource to 0), and onCreate uses the URL whenever it is non-empty.
     */
    private String imageUrl;
    private int imageResId;

    public ImageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * If called after onCreate, this listener replaces onImageClick on the view. Taps then call it
     * directly and the dialog is not dismissed. If called before, it is wrapped by onImageClick,
     * which dismisses after calling it.
     */
    public void setImageClickListener(View.OnClickListener listener) {
        clickListener = listener;
        if (imageView != null) {
            imageView.setOnClickListener(listener);
        }
    }

    /**
     * URL images use FIT_CENTER and resource images use CENTER_INSIDE; onCreate applies the same
     * pairing.
     */
    public void setImageUrl(String url) {
        imageResId = 0;
        imageUrl = url;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadImage();
        }
    }

    public void setImageRes(@DrawableRes int imageRes) {
        imageUrl = null;
        imageResId = imageRes;
        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(imageRes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageView = findViewById(R.id.image);
        ImageView closeIb = findViewById(R.id.closeIv);
        imageView.setOnClickListener(this::onImageClick);

        // TextUtils.isEmpty treats both null and "" as "no URL", so the stored resource id is used
        // instead.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(imageResId);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadImage();
        }

        closeIb.setOnClickListener(this::onCloseClick);

        setOnKeyListener(this::onBackKey);

        setCanceledOnTouchOutside(false);
    }

    /**
     * With no listener set, a tap does nothing and the dialog stays open.
     */
    private void onImageClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismiss();
    }

    /**
     * Only the ACTION_UP of the back key notifies the close listener, so one press reports once
     * rather than twice. Returning false leaves the key to the dialog's default back handling.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (closeListener != null) {
                closeListener.onClose();
            }
            return false;
        }
        return false;
    }

    /**
     * Loads with the Context given to the constructor, into the view found in onCreate.
     */
    private void loadImage() {
        GlideHelper.with(context)
                .load(imageUrl)
                .fitCenter()
                .into(imageView);
    }

    public interface CloseListener {
        void onClose();
    }
}
