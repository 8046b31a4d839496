/*
 * Shows a shop card with the user's avatar, shop name, intro, product and follower counts and a QR
 * code for the shop link, and lets the user share or save a snapshot of it. initViews computes a
 * corner radius that initData later applies to the background image. initData fills the views from
 * a QrInfoEntity argument and posts the QR rendering. Shares and saves capture the content layout
 * once into cachedBitmap and reuse it. A lazily created share handler receives activity results
 * and is released when the view is destroyed.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import lib.android.util.bitmap.BitmapUtils;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.QrCodeUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class QrCodeShoppeFragment extends BaseFragmentV2 {

    /**
     * Argument key read by initData for the Serializable QrInfoEntity.
     */
    public static final String QR_INFO_KEY = "QR_INFO";

    /**
     * Layout captured as the shared and saved image; it and the other bound views are assigned by
     * QrCodeShoppeFragment_ViewBinding.
     */
    @BindView(R.id.content_rl)
    RelativeLayout content;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.shoppe_name_tv)
    TextView shoppeNameTv;
    @BindView(R.id.shoppe_intro_tv)
    TextView shoppeIntroTv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.bg_rl)
    RelativeLayout bgRl;
    @BindView(R.id.placeholder_v)
    View placeholderV;
    @BindView(R.id.beijin)
    ImageView beijin;

    @BindView(R.id.productCountTv)
    TextView productCountTv;
    @BindView(R.id.followCountTv)
    TextView followCountTv;

    /**
     * Created on the first share and reused for later ones.
     */
    private ShareBase shareHandler;
    /**
     * Filled by the first share or save; every later capture request reuses it, so later view
     * changes do not appear.
     */
    private Bitmap cachedBitmap;
    /**
     * Background corner radius, 8dp converted to pixels in initViews; it stays 0 if initData runs
     * before initViews.
     */
    private int radiusPx;

    @Override
    protected void initViews() {
        radiusPx = ViewUtils.dp2px(getActivity(), 8.0F);
    }

    private Bitmap captureContentBitmap() {
        return BitmapUtils.captureView(content);
    }

    /**
     * Unlike the product card, the name has no timestamp, so every save by one user builds the
     * same path; uuid abc gives abc_shop_qrcode.png. File creation errors are printed and the path
     * is still returned.
     */
    private String buildShopQrFilePath() {
        String fileName = String.format("%s_shop_qrcode.png", LocalCache.getInstance().getUserInfo().getUuid());
        String filePath = AgentUtils.getTempDir() + File.separator + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Exceptions anywhere in capture, path building, writing or gallery insertion are caught, and
     * the success toast is then skipped.
     */
    private void saveQrToAlbum() {
        try {
            if (cachedBitmap == null) {
                cachedBitmap = BitmapUtils.captureView(content);
            }
            String saveFilePath = buildShopQrFilePath();
            BitmapUtils.saveBitmap(cachedBitmap, saveFilePath);
            AgentUtils.insertImageToGallery(getContext(), saveFilePath);
            Toast.makeText(getContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * The listener maps share outcomes to toasts. The bitmap is captured here only if no earlier
     * share or save has already done it.
     */
    private void sharePlatform(int platform) {
        if (shareHandler == null) {
            shareHandler = new ShareBase.SimpleShare(getActivity());
            shareHandler.setListener(new ShareBase.ShareListener() {
                @Override
                public void onShareStart(int platform) {

                }

                @Override
                public void onShareSuccess(int platform) {
                    showToast("分享成功");
                }

                @Override
                public void onShareError(int platform, Throwable throwable) {
                    String msg = throwable.getMessage();
                    // The exact message is shown on its own; all other messages, including null,
                    // get the generic failure toast.
                    if ("未安装客户端".equals(msg)) {
                        showToast(msg);
                    } else {
                        showToast("分享失败");
                    }
                }

                @Override
                public void onShareCancel(int platform) {
                    showToast("分享取消");
                }
            });
        }
        if (cachedBitmap == null) {
            cachedBitmap = captureContentBitmap();
        }
        shareHandler.shareImage(platform, null, cachedBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing until the first share has created the handler.
        if (shareHandler instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHandler).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the handler before the superclass tears down the view.
        if (shareHandler instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHandler).release();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.shareWeixinLl, R.id.sharePyLl, R.id.shareSinaLl, R.id.shareQqLl, R.id.saveLl})
    public void onViewClicked(View view) {
        // Each share button sends a fixed platform code, save goes to saveQrToAlbum, and unknown
        // ids do nothing.
        switch (view.getId()) {
            case R.id.shareWeixinLl:
                sharePlatform(4);
                break;
            case R.id.sharePyLl:
                sharePlatform(-9);
                break;
            case R.id.shareSinaLl:
                sharePlatform(1);
                break;
            case R.id.shareQqLl:
                sharePlatform(5);
                break;
            case R.id.saveLl:
                saveQrToAlbum();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_code_shoppe;
    }

    @Override
    protected void initData(View view) {
        new TitleBarHelper(getActivity()).setTitle("小店二维码");

        // getArguments() must be non-null here. A missing entry skips all card text and the QR
        // code, but the background below still loads.
        final QrInfoEntity qrInfoEntity = (QrInfoEntity) getArguments().getSerializable(QR_INFO_KEY);
        if (qrInfoEntity != null) {
            // The avatar comes from the cached user, not from the argument, and is skipped when no
            // user is cached.
            UserResp userResp = LocalCache.getInstance().getUserInfo();
            if (userResp != null) {
                ImageLoader.with(this)
                        .asBitmap()
                        .load(userResp.getIcon())
                        .placeholder(R.drawable.wode_morentouxiang)
                        .into(iconIv);
            }

            shoppeNameTv.setText(qrInfoEntity.getShoppeName());
            shoppeIntroTv.setText(qrInfoEntity.getShoppeIntro());
            // Counts are inserted with %s, so they print through their string form, whatever their
            // type.
            productCountTv.setText(String.format("商品：%s", qrInfoEntity.getProductCount()));
            followCountTv.setText(String.format("粉丝：%s", qrInfoEntity.getFollowCount()));

            // Posted so the encoding runs on a later pass of the UI thread instead of inside
            // initData.
            qrcodeIv.post(new Runnable() {
                @Override
                public void run() {
                    showQrCode(qrInfoEntity.getTargetUrl());
                }
            });
        }

        // Runs whether or not an argument was given, and rounds the corners by radiusPx.
        ImageLoader.with(this).load(R.drawable.fenxiangerweima_beijing)
                .cornerRadius(radiusPx)
                .into(beijin);

    }

    /**
     * Empty or null content returns early. The logo mipmap is decoded on each call and embedded by
     * QrCodeUtils; a null result or an IOException keeps the current image.
     */
    private void showQrCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bitmap decoratorBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.intbee_logo);
        try {
            Bitmap logoBitmap = QrCodeUtils.encodeQrBitmap(content, decoratorBitmap);
            if (logoBitmap != null) {
                qrcodeIv.setImageBitmap(logoBitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
    }
}
