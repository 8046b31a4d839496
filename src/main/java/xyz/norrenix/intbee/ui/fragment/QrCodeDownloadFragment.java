/*
 * Shows a QR code for a link passed in the arguments, beside the current user's avatar, and saves
 * the displayed card to the photo gallery. initData reads a QrInfoEntity under QR_INFO_KEY, loads
 * the avatar from AppCache's user info, and posts QR generation to the image view's queue. The
 * title bar's save button captures contentRl as a bitmap, writes it to a per-user file in the temp
 * directory and registers that file with the gallery. When the entity is missing, nothing is
 * loaded or generated.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import java.io.File;
import java.io.IOException;

import lib.android.base.utils.BitmapUtils;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class QrCodeDownloadFragment extends BaseFragment {
    /**
     * Arguments key for the serialized QrInfoEntity; initData casts whatever it finds there to
     * that type.
     */
    public static final String QR_INFO_KEY = "QR_INFO";
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.content_rl)
    LinearLayout contentRl;

    @Override
    protected void initViews() {

    }

    // Creates the target file in the album directory if it does not exist yet.
    private String buildSavePath() {
        // The file name is keyed on the user's UUID, so each save by one user reuses the same
        // path, e.g. "u1_shop_qrcode.png".
        String fileName = String.format("%s_shop_qrcode.png", AppCache.getInstance()
                .getUserInfo()
                .getUuid());
        String dir = AgentUtils.getTempDir() + File.separator + fileName;
        File file = new File(dir);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // A failed create is only logged; the path is still returned and the save is still
                // attempted.
                e.printStackTrace();
            }
        }
        return dir;
    }

    private void saveQrCodeToAlbum() {
        try {
            // Captures whatever contentRl currently draws, not only the QR image view.
            Bitmap bitmap = BitmapUtils.captureView(contentRl);
            String savePath = buildSavePath();
            BitmapUtils.saveBitmap(bitmap, savePath);
            AgentUtils.insertImageToGallery(getContext(), savePath);
            // The toast comes last, so any failure in capture, save or gallery insert ends in the
            // empty catch block with no toast.
            Toast.makeText(getContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {

        }
    }

    private void showQrCode(String qrCodeUrl) {
        // A null or empty link leaves the image view unchanged.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            return;
        }
        // The app logo is passed to the encoder with the link, and a null bitmap leaves the view
        // as it was.
        Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap
                .intbee_logo);
        try {
            Bitmap bitmap = QrCodeUtils.encodeQrBitmap(qrCodeUrl, logo);
            if (null != bitmap) {
                qrcodeIv.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                saveQrCodeToAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(View v) {
        new TitleBarHelper(getActivity()).setTitle("二维码")
                .setRightButton("保存", this);
        Bundle params = getArguments();
        // getArguments must be non-null. A missing key gives null and skips the rest.
        final QrInfoEntity qrInfoEntity = (QrInfoEntity) params.getSerializable(QR_INFO_KEY);
        if (null != qrInfoEntity) {
            UserResp userRespData = AppCache.getInstance()
                    .getUserInfo();
            if (null != userRespData) {
                // If the icon fails to load, a fixed head-portrait drawable is shown instead.
                ImageLoader.with(this)
                        .load(userRespData.getIcon())
                        .centerCrop()
                        .error(R.drawable.assets_head_portrait_ranking)
                        .into(userIcon);
            }
            // Generate the code once the view has been laid out.
            qrcodeIv.post(new Runnable() {
                @Override
                public void run() {
                    // qrInfoEntity is final so that this deferred Runnable can read it.
                    showQrCode(qrInfoEntity.getTargetUrl());
                }
            });
        }
    }

    protected void afterInitView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_code_download;
    }

    @Override
    protected void loadData() {
    }
}
