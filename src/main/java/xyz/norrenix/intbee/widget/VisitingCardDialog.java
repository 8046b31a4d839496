/*
 * Shows a visiting card with background, avatar, name, activity validity period and a QR code for
 * the share URL. The user can share a snapshot of the card or save it to the gallery. onCreate
 * binds the annotated views with ButterKnife before showCardInfo fills them, and that order is
 * required because the fields are null until binding. Sharing and saving capture the card layout
 * once and then reuse that bitmap.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.screenshot.BitmapUtils;

import java.io.File;
import java.io.IOException;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;

/**
 * 名片 对话框
 */
public class VisitingCardDialog extends BaseDialog {

    @BindView(R.id.bgIv)
    ImageView bgIv;

    @BindView(R.id.informationMsgTv)
    TextView informationMsgTv;

    @BindView(R.id.userHeaderIv)
    ImageView userHeaderIv;

    @BindView(R.id.userNameTv)
    TextView userNameTv;

    @BindView(R.id.qrCodeIv)
    ImageView qrCodeIv;

    @BindView(R.id.visitingCardRl)
    RelativeLayout visitingCardRl;

    @BindView(R.id.closeIv)
    ImageView closeIv;

    @BindView(R.id.shareWeixinLl)
    LinearLayout shareWeixinLl;

    @BindView(R.id.sharePyLl)
    LinearLayout sharePyLl;

    @BindView(R.id.shareSinaLl)
    LinearLayout shareSinaLl;

    @BindView(R.id.shareQqLl)
    LinearLayout shareQqLl;

    @BindView(R.id.saveLl)
    LinearLayout saveLl;

    private long beginTime; //活动开始日期

    private long endTime; //活动结束日期

    private String bgImage; //名片背景图

    private String shareUrl; //二维码地址

    private ShareBase shareHandler;

    /**
     * Set on the first share or save tap and kept for the dialog's lifetime. Later taps reuse the
     * card as it was drawn at that first capture.
     */
    private Bitmap cachedCardBitmap;

    public VisitingCardDialog(Context context, String shareUrl, long beginTime, long endTime, String bgImage) {
        super(context);
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.bgImage = bgImage;
        this.shareUrl = shareUrl;
    }

    /**
     * 截取名片的图片
     */
    private Bitmap captureCardBitmap() {
        // Renders only the visitingCardRl layout into a bitmap.
        return BitmapUtils.captureView(visitingCardRl);
    }

    /**
     * 获取名片缓存文件路径
     */
    private String getCardFilePath() {
        // The file name is keyed on the current user's uuid inside the temp directory, so each
        // save for the same user overwrites one file. If creating the file fails, the error is
        // printed and the path is still returned.
        String fileName = String.format("%s_visiting_card.png", AppCache.getInstance().getUserInfo().getUuid());
        String fullFilePath = AgentUtils.getTempDir() + File.separator + fileName;
        File file = new File(fullFilePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fullFilePath;
    }

    /**
     * 显示名片的信息
     */
    private void showCardInfo() {
        // Both times use the pattern yyyy.MM.dd HH:mm and are joined with a dash into one validity
        // line.
        String beginTimeString = DateUtils.formatUnixTime(beginTime, "yyyy.MM.dd HH:mm");
        String endTimeString = DateUtils.formatUnixTime(endTime, "yyyy.MM.dd HH:mm");
        informationMsgTv.setText(String.format("活动有效期：%s-%s", beginTimeString, endTimeString));
        //名片背景
        if (!TextUtils.isEmpty(bgImage)) {
            GlideHelper.with(getContext())
                    .load(bgImage).placeholder(R.mipmap.icon_default_visiting_card)
                    .into(bgIv);
        } else {
            bgIv.setImageResource(R.mipmap.icon_default_visiting_card);
        }
        //用户信息
        UserResp userResp = AppCache.getInstance().getUserInfo();
        // The avatar is cropped to a circle and shows the default header image until the load
        // completes.
        GlideHelper.with(getContext())
                .load(userResp.getIcon())
                .placeholder(R.mipmap.icon_user_default_header_img2x)
                .circleCrop()
                .into(userHeaderIv);
        userNameTv.setText(userResp.getAlias());
        // The QR code is built only for a non-empty share URL; otherwise qrCodeIv keeps its layout
        // content.
        if(!TextUtils.isEmpty(shareUrl)){
            loadQrCode(shareUrl);
        }
    }

    /**
     * Each share row passes its own platform code to shareCard, which hands it unchanged to
     * ShareBase.shareImage.
     */
    @OnClick({R.id.closeIv, R.id.shareWeixinLl, R.id.sharePyLl, R.id.shareSinaLl, R.id.shareQqLl, R.id.saveLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.shareWeixinLl:
                shareCard(2);
                break;
            case R.id.sharePyLl:
                shareCard(3);
                break;
            case R.id.shareSinaLl:
                shareCard(1);
                break;
            case R.id.shareQqLl:
                shareCard(4);
                break;
            case R.id.saveLl:
                saveCard();
                break;
        }
    }

    /**
     * 保存名片到相册
     */
    private void saveCard() {
        // Capture, file write and gallery insert all sit in one try block, so the success toast
        // appears only when every step finishes. Any exception skips the toast without notice.
        try {
            if (cachedCardBitmap == null) {
                cachedCardBitmap = captureCardBitmap(); //截图
            }
            String cardPathString = getCardFilePath();
            // The PNG is written first because insertImageToGallery is given the file path, not
            // the bitmap.
            BitmapUtils.saveBitmap(cachedCardBitmap, cardPathString);
            AgentUtils.insertImageToGallery(getContext(), cardPathString);
            Toast.makeText(getContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * 获取二维码
     */
    private void loadQrCode(String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // The launcher icon is decoded as the logo passed to QR encoding. A null result or an
        // IOException leaves qrCodeIv unchanged.
        Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
        try {
            Bitmap bitmap = QrCodeUtils.encodeQrBitmap(shareUrl, logoBitmap);
            if (bitmap != null) {
                qrCodeIv.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享名片
     *
     * @param platform 分享平台
     */
    private void shareCard(int platform) {
        if (cachedCardBitmap == null) {
            cachedCardBitmap = captureCardBitmap(); //截图
        }
        if (shareHandler != null) {
            // Without a share handler, the tap still captures and caches the bitmap but shares
            // nothing. The text argument is null, so only the image is sent.
            shareHandler.shareImage(platform, null, cachedCardBitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showCardInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_visiting_card;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Can be set at any time before a share tap, since shareCard reads the field on each tap.
     */
    public void setShareHandler(ShareBase shareHandler) {
        this.shareHandler = shareHandler;
    }

}
