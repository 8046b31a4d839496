/*
 * Shows an image with a delete button over it and keeps the URL of the shown image in imageUrl.
 * setImageBg records the URL, reveals the delete button and loads the image through GlideHelper.
 * When a DeleteCallback is set, the delete button restores a placeholder drawable, empties the URL
 * and notifies the callback. Taps on the image itself are forwarded to the callback as
 * onImageClicked.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.GlideHelper;

public class DeleteImageLayout extends RelativeLayout {
    private RelativeLayout container;

    private ImageView imageView;
    private ImageView deleteButton;

    private String imageUrl = "";

    /**
     * Every constructor inflates the views, which every other method
     * needs.
     */
    public DeleteImageLayout(Context context) {
        super(context);
        initViews(null, context);
    }

    private void initViews(AttributeSet attrs, Context context){
        // The inflate call attaches view_delete_image to this layout and returns this, so the
        // lookups search the inflated children.
        container = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_delete_image, this);
        deleteButton = container.findViewById(R.id.delete);
        imageView = container.findViewById(R.id.image);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteCallBack != null){
                    deleteCallBack.onImageClicked();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a delete tap does nothing: the button stays visible and
                // the image and URL are kept.
                if (deleteCallBack != null){
                    deleteButton.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.delete_image_icon);

                    // Reset so that getImageUrl reports no image after a delete, matching the
                    // initial empty value.
                    imageUrl = "";

                    deleteCallBack.onDeleteConfirmed();
                }
            }
        });
    }

    public void hideDeleteButton() {
        deleteButton.setVisibility(GONE);
    }
    /**
     * Empties the URL and hides the button, but the picture already shown in the ImageView is left
     * as it is.
     */
    public void clearImage(){
        deleteButton.setVisibility(GONE);
        setImageUrl("");
    }

    public interface DeleteCallback {
        void onDeleteConfirmed();
        void onImageClicked();
    }

    public DeleteCallback getDeleteCallBack() {
        return deleteCallBack;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDeleteCallBack(DeleteCallback deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setImageBg(String url){

        setImageUrl(url);

        deleteButton.setVisibility(VISIBLE);

        // Both the disk and memory caches are bypassed, so every call fetches the image again,
        // even for a URL loaded before.
        GlideHelper.with(getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    DeleteCallback deleteCallBack;

    public DeleteImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, context);
    }

    public DeleteImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs, context);
    }
}
