/*
 * Full-screen dialog that previews a chosen poster and lets the user share the card as an image.
 * onCreate binds the views, then initViews builds a horizontal share list driven by an
 * OperatingColumnShareImageHelper and loads the poster. When a ShareInfo is given, it also fills
 * in the title, the text, a QR code for the target URL and an optional round logo. Picking a share
 * item captures posterCardRl into a bitmap and hands it to the helper. On success a toast is shown
 * and the share type is forwarded to the PlatformSelectListener; on cancel,
 * TaskRepository.fetchPoster(null) is called. The host must forward onActivityResult, and the
 * context must be an AppCompatActivity.
 */
package xyz.norrenix.intbee.ui.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.IOException;

import app.screenshot.BitmapUtils;
import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnAdapter;
import xyz.norrenix.intbee.common.operatingcolumn.OperatingColumnShareImageHelper;
import xyz.norrenix.intbee.common.operatingcolumn.ShareChannel;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.repository.TaskRepository;
import xyz.norrenix.intbee.util.DimensionKt;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.util.ToastKt;
import xyz.norrenix.intbee.util.ViewKt;
import xyz.norrenix.intbee.utils.QrCodeUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

/**
 * 海报选中预览链接选中对话框
 */

public class PosterCardDialog extends BaseDialog {

    @BindView(R.id.group)
    Group group;
    @BindView(R.id.posterIv)
    ImageView posterIv;
    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;
    @BindView(R.id.shareTextTv)
    TextView descTv;
    @BindView(R.id.shareTitleTv)
    TextView titleTv;
    @BindView(R.id.shareRv)
    RecyclerView shareRv;
    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.cardContainer)
    RelativeLayout cardContainer;
    @BindView(R.id.posterCardRl)
    ConstraintLayout posterCardRl;

    /**
     * Null means only the poster is loaded; the title, text and QR views are not filled.
     */
    private PosterActivity.ShareInfo shareInfo;
    private Context context;
    private TaskRepository presenter = new TaskRepository();
    private OperatingColumnShareImageHelper shareHelper;
    private String posterUrl;

    /**
     * 选中平台的回调
     */
    private PlatformSelectListener platformListener;
    /**
     * Captured on the first share and reused for every later one, so later changes to the card do
     * not reach shared images.
     */
    private Bitmap shareBitmap;

    public PosterCardDialog(Context context, String posterUrl, PosterActivity.ShareInfo shareInfo) {
        super(context);
        this.context = context;
        this.posterUrl = posterUrl;
        this.shareInfo = shareInfo;
    }

    private void loadPoster(String url) {
        ImageViewKt.loadScaledImage(posterIv, url);
    }


    private void loadLogo(String url) {
        // The logo is requested at 24dp square and circle-cropped. Once it loads, it is prepended
        // to the title after a space; until then the title shows the plain text set in
        // bindShareInfo.
        int size = DimensionKt.dpToPxInt(context, 24);
        GlideHelper.with(context)
                .asDrawable()
                .load(url)
                .circleCrop()
                .into(new SimpleTarget<Drawable>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        titleTv.setText(TextSpanUtils.prependIcon(" " + shareInfo.getShareTitle(), resource, 0));
                    }
                });
    }

    private void showQrCode(String url) {
        // An empty or null target URL leaves the QR view as laid out.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.poster_qr_logo);
        try {
            // The resource logo is embedded in the QR bitmap. A null result leaves the view
            // unchanged, and an IOException is only printed.
            Bitmap qrCode = QrCodeUtils.encodeQrBitmap(url, logo);

            if (qrCode != null) {
                qrCodeIv.setImageBitmap(qrCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void prepareShareImage() {
        // The card is captured lazily, so the capture reflects the card as it looks at the first
        // share request.
        if (shareBitmap == null) {
            this.shareBitmap = captureCardBitmap();
        }
        // The bitmap is handed to the helper again on every request, even when it comes from the
        // cache.
        shareHelper.setBitmap(shareBitmap);
    }

    private void resetPresenter() {
        presenter.fetchPoster(null);
    }

    private void bindShareInfo() {
        ViewKt.setVisible(group, true);
        titleTv.setText(shareInfo.getShareTitle());
        descTv.setText(shareInfo.getShareText());
        showQrCode(shareInfo.getShareTargetUrl());
        if (!TextUtils.isEmpty(shareInfo.getShareLogoUrl())) {
            loadLogo(shareInfo.getShareLogoUrl());
        }
    }

    private void notifyPlatformShared(int channelType) {
        // Without a listener a successful share only shows the toast.
        if (this.platformListener == null) {
            return;
        }
        platformListener.onPlatformSelected(channelType);
    }

    private Bitmap captureCardBitmap() {
        Bitmap bitmap = BitmapUtils.captureView(posterCardRl);
        return bitmap;
    }

    private void setupShareHelper() {
        // Selecting any channel only prepares the share image; the helper carries out the share
        // itself.
        shareHelper.setItemSelectionListener(channel -> {
            onShareRequested(channel);
        });
        shareHelper.setShareCallback(new ShareBase.ShareListener() {
            @Override
            public void onShareStart(int shareType) {

            }

            @Override
            public void onShareCancel(int shareType) {
                // On cancel, fetchPoster is called with a null argument.
                resetPresenter();
            }

            @Override
            public void onShareSuccess(int shareType) {
                ToastKt.showContextToast(context, "分享成功");
                // The share type reported by the helper is passed on as the channel type.
                notifyPlatformShared(shareType);
            }

            @Override
            public void onShareError(int shareType, Throwable exception) {

            }
        });
    }

    private void setupShareList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareRv.setLayoutManager(layoutManager);
        OperatingColumnAdapter adapter = OperatingColumnAdapter.create(getContext());
        shareRv.setAdapter(adapter);
        // The cast throws ClassCastException if the dialog was created with a context that is not
        // an AppCompatActivity.
        shareHelper = new OperatingColumnShareImageHelper((AppCompatActivity) context, adapter);
        // Must come after the helper is created, because it registers listeners on shareHelper.
        setupShareHelper();
    }

    private void initViews() {
        setupShareList();
        loadPoster(posterUrl);
        if (shareInfo != null) {
            bindShareInfo();
        }
    }

    private void onShareRequested(ShareChannel channel) {
        prepareShareImage();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Guards calls that arrive before onCreate has created the helper.
        if (shareHelper != null) {
            shareHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPlatformListener(PlatformSelectListener listener) {
        this.platformListener = listener;
    }

    /**
     * Stretches the dialog window to fill the screen in both directions.
     */
    @Override
    protected void applyWindowSettings() {
        super.applyWindowSettings();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_poster_card;
    }

    @OnClick({R.id.cardContainer, R.id.closeIv})
    public void onViewClicked(View view) {
        // Tapping either the surrounding container or the close icon dismisses the dialog.
        switch (view.getId()) {
            case R.id.cardContainer:
            case R.id.closeIv:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Receives the share type reported by a successful share.
     */
    public interface PlatformSelectListener {
        void onPlatformSelected(int celType);
    }
}
