/*
 * Lets the user write a wish card from up to three uploaded photos, free text and one to five
 * labels, then posts it and finishes the activity with RESULT_OK. Photos come from a gallery
 * picker: onActivityResult sends the compressed files to uploadImage, its returned URLs pass
 * through addPhotoData into photos, and setPhotoData redraws the horizontal strip from that list.
 * Labels come back from WishCardLabelFragment in onActivityResult and are flattened into labels.
 * refreshLabels then draws them and turns the submit button on or off. initAddPhoto must run
 * before the first setPhotoData, because setPhotoData writes into the manager that initAddPhoto
 * builds.
 */
package xyz.norrenix.intbee.ui.fragment.wishcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddWishCardReq;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.model.WishCardModel;
import xyz.norrenix.intbee.ui.activity.OnBackListener;
import xyz.norrenix.intbee.ui.adapter.AddPhotoAdapter;

/**
 * 发布心愿卡
 */
public class AddWishCardFragment extends BaseFragment implements OnBackListener {
    private static final int SELECT_LABEL_CODE = 1002;   //选择标签
    private static final int MAX_COMMENT_NUM = 500;       //心愿卡最多字数
    private static final int MAX_NUM = 5;                 //标签最多数量

    /**------headerView---------------------------------**/
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;

    /**------标签---------------------------------**/
    @BindView(R.id.add_label_iv)
    ImageView addLabelIv;
    @BindView(R.id.add_label_ll)
    LinearLayout addLabelLl;
    @BindView(R.id.label_fl)
    FlexboxLayout labelFl;
    @BindView(R.id.edit_label_tv)
    TextView editLabelTv;
    @BindView(R.id.label_ll)
    LinearLayout labelLl;

    /**------内容---------------------------------**/
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.text_num_tv)
    TextView textNumTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Drives the horizontal photo strip; it stays null until initAddPhoto runs, so setPhotoData
     * must not be called before that.
     */
    private RefreshLoadMoreManager<AddPhotoAdapter.PhotoItem> manager;
    private AddPhotoAdapter addPhotoAdapter;
    /**
     * Photos already uploaded, each holding the URL the server returned; addPhotoData keeps this
     * at three or fewer, and addWishCard, checkInputIsEmpty and toPhoto read it.
     */
    private List<AddPhotoAdapter.PhotoItem> photos = new ArrayList<AddPhotoAdapter.PhotoItem>();
    /**
     * Names of the selected labels, rebuilt from scratch on each label-page result and sent as the
     * card's tags; never more than MAX_NUM entries.
     */
    private List<String> labels = new ArrayList<String>();

    /**
     * Label lists last returned by the label page, null until it first returns; startLabelPage
     * hands them back so the page reopens with the earlier choices.
     */
    private ArrayList<WishCardLabelFragment.WishCardLabel> customLabels;
    private ArrayList<WishCardLabelFragment.WishCardLabel> sysLabels;

    private CommonModel commonModel;
    private WishCardModel wishCardModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_wish_card;
    }

    @Override
    protected void initViews() {
        commonModel = new CommonModel();
        wishCardModel = new WishCardModel();
    }

    @Override
    protected void initData(View v) {
        leftItem.setOnClickListener(this);
        centerItem.setText("写心愿卡");
        addLabelIv.setOnClickListener(this);
        editLabelTv.setOnClickListener(this);

        // Submission starts disabled because no labels exist yet; refreshLabels(null) shows the
        // empty add-label row, and setPhotoData on the empty list shows a lone add-photo tile.
        setSubmitTvEnabled(false);
        refreshLabels(null);
        // initAddPhoto has to come before setPhotoData, which pushes items into the manager
        // created here.
        initAddPhoto();
        setPhotoData(photos);

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted after every edit, pasted text included, so the counter follows the
                // current length.
                changeNum(s.toString());
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBack();
                break;
            case R.id.add_label_iv:
            case R.id.edit_label_tv:
                startLabelPage();
                break;
            // Only reachable while labels is non-empty, since setSubmitTvEnabled removes this
            // listener from submitTv otherwise.
            case R.id.submit_tv:
                addWishCard();
                break;
        }
    }

    @Override
    public void onBack() {
        hideKeyboard();
        // With no photo, no text and no label there is nothing to lose, so the activity closes
        // without asking.
        if (checkInputIsEmpty()) {
            getActivity().finish();
            return;
        }
        DialogHelper.showConfirmDialog(getActivity(), "您还未完成发布，确定要离开？",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog alertDialog,
                                        @NonNull DialogAction which) {
                        // Any button other than positive just closes the dialog and leaves the
                        // draft in place.
                        switch (which) {
                            case POSITIVE:
                                alertDialog.dismiss();
                                getActivity().finish();
                                break;
                            default:
                                alertDialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery or label page leaves photos and labels unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 188: 相册选择的请求码
            if (188 == requestCode) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // When the picker hands back no list, the current photos are kept.
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                List<String> list = new ArrayList<>();
                // Only items the picker compressed contribute a path; the gallery is opened with
                // compression on, so these paths point at the reduced files.
                for (LocalMedia localMedia : selectList) {
                    if (localMedia.isCompressed()) {
                        list.add(localMedia.getCompressPath());
                    }
                }
                // Skips the upload when the strip is already full; addPhotoData trims any surplus
                // again after the upload returns.
                if (photos.size() < 3) {
                    uploadImage(list);
                }
            } else if (SELECT_LABEL_CODE == requestCode) {
                // Without result data the previous labels stay as they were.
                if (data == null) {
                    return;
                }
                customLabels = (ArrayList<WishCardLabelFragment.WishCardLabel>) data.getSerializableExtra("EXTRA_CUSTOM_LABELS");
                sysLabels = (ArrayList<WishCardLabelFragment.WishCardLabel>) data.getSerializableExtra("EXTRA_SYS_LABELS");
                // Custom labels are taken before system ones, and both loops share the MAX_NUM
                // cap: with four selected custom labels and three selected system labels, labels
                // ends up with the four custom names plus the first selected system name.
                labels.clear();
                if (customLabels != null && !customLabels.isEmpty()) {
                    for (WishCardLabelFragment.WishCardLabel wishCardLabel : customLabels) {
                        if (labels.size() >= MAX_NUM) {
                            break;
                        }
                        if (wishCardLabel.isSelect()) {
                            labels.add(wishCardLabel.getName());
                        }
                    }
                }
                if (sysLabels != null && !sysLabels.isEmpty()) {
                    for (WishCardLabelFragment.WishCardLabel wishCardLabel : sysLabels) {
                        if (labels.size() >= MAX_NUM) {
                            break;
                        }
                        if (wishCardLabel.isSelect()) {
                            labels.add(wishCardLabel.getName());
                        }
                    }
                }
                // Redraws the label row and enables submission only if at least one label was
                // selected.
                refreshLabels(labels);
            }
        }
    }

    /**
     * 进入标签设置页面
     */
    private void startLabelPage() {
        // Only lists that exist go into the bundle, so the first visit sends an empty bundle.
        Bundle bundle = new Bundle();
        if (sysLabels != null) {
            bundle.putSerializable("EXTRA_SYS_LABELS", sysLabels);
        }
        if (customLabels != null) {
            bundle.putSerializable("EXTRA_CUSTOM_LABELS", customLabels);
        }
        startFragmentForResultWithExtras(WishCardLabelFragment.class, SELECT_LABEL_CODE, bundle);
    }

    /**
     * 标签为空时不能发布
     */
    private void setSubmitTvEnabled(boolean enabled) {
        // Disabling also drops the click listener, so the grey button cannot trigger addWishCard.
        if (!enabled) {
            submitTv.setBackgroundColor(getActivity().getResources().getColor(R.color.color_cccccc));
            submitTv.setOnClickListener(null);
        } else {
            submitTv.setBackgroundResource(R.drawable.btn_rectangle_bg);
            submitTv.setOnClickListener(this);
        }
    }

    /**
     * 编辑完标签后重新设置页面
     */
    private void refreshLabels(List<String> labels) {
        // Exactly one of the add-label row and the label row is visible at a time.
        if (labels != null && !labels.isEmpty()) {
            addLabelLl.setVisibility(View.GONE);
            labelLl.setVisibility(View.VISIBLE);
            setLabels(labels);
        } else {
            addLabelLl.setVisibility(View.VISIBLE);
            labelLl.setVisibility(View.GONE);
        }
        if (labels == null || labels.isEmpty()) {
            setSubmitTvEnabled(false);
        } else {
            setSubmitTvEnabled(true);
        }
    }

    /**
     * flexboxLayout 显示标签
     */
    private void setLabels(List<String> labels) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Old chips are removed first so repeated refreshes do not stack duplicates.
        labelFl.removeAllViews();
        for (String label : labels) {
            View view = layoutInflater.inflate(R.layout.layout_wish_card_label, null);
            TextView textView = (TextView) view.findViewById(R.id.label_tv);
            textView.setText(label);
            labelFl.addView(view);
        }
    }

    /**
     * 初始化添加的照片
     */
    private void initAddPhoto() {
        addPhotoAdapter = new AddPhotoAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(addPhotoAdapter)
                .setLayoutManager(linearLayoutManager)
                .setRecyclerView(recyclerView)
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item data, int position) {
                        // The item's layout id tells an add-photo tile from an uploaded photo;
                        // only the add button on the first and the delete button on the second
                        // react.
                        switch (data.getLayoutId()) {
                            case R.layout.item_add_photo:
                                if (view.getId() == R.id.add_photo_iv) {
                                    toPhoto();
                                }
                                break;
                            case R.layout.item_photo:
                                if (view.getId() == R.id.del_iv) {
                                    removePhotoData(position);
                                }
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * 进入相册
     */
    private void toPhoto() {
        // Prevents opening the gallery when three photos are already held.
        if (photos.size() >= 3) {
            return;
        }
        // maxSelectNum is the number of free slots: with one photo held the user may pick up to
        // two more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3 - photos.size())
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(true)
                .compressGrade(4)
                .compress(true)
                .compressMode(1)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .isGif(false)
                .isCamera(true)
                .forResult(188);
    }

    /**
     * 移除图片
     */
    private void removePhotoData(int position) {
        // Photo tiles come first in the list setPhotoData builds, so the adapter position is also
        // the index into photos.
        photos.remove(position);
        setPhotoData(photos);
    }

    /**
     * 上传图片,获取文件的url
     */
    private void uploadImage(List<String> list) {
        // The progress indicator covers the whole upload; the success path dismisses it.
        showDefaultProgress();
        commonModel.uploadImage(list, new ApiCallBack<Result<MultipleImageResp>>() {
            @Override
            public void onSuccess(Result<MultipleImageResp> result) {
                dismissProgress();
                // Each URL the server returns becomes a PhotoItem; an empty or missing URL list
                // adds nothing.
                List<String> urls = result.getData().getUrls();
                if (urls != null && !urls.isEmpty()) {
                    List<AddPhotoAdapter.PhotoItem> data = new ArrayList<AddPhotoAdapter.PhotoItem>();
                    for (String uri : urls) {
                        AddPhotoAdapter.PhotoItem item = new AddPhotoAdapter.PhotoItem();
                        item.setUrl(uri);
                        data.add(item);
                    }
                    addPhotoData(data);
                }
            }

            @Override
            public void onFailure(ApiException err) {
                reportError(err.getErrorCode(), err.getMessage());
            }
        });
    }

    /**
     * 添加图片
     */
    private void addPhotoData(List<AddPhotoAdapter.PhotoItem> data) {
        // Keeps the three-photo cap: with one photo held and three new items, sub is 2 and only
        // the first two are appended.
        if (data != null && photos.size() < 3) {
            int sub = 3 - photos.size();
            int dataSize = data.size();
            int num = Math.min(sub, dataSize);
            for (int i = 0; i < num; i++) {
                photos.add(data.get(i));
            }
        }
        // Redraws even when nothing was added, so the strip matches photos.
        setPhotoData(photos);
    }

    /**
     * 设置图片数据
     */
    private void setPhotoData(List<AddPhotoAdapter.PhotoItem> data) {
        // Builds a fresh display list from data, setting each photo item's layout id in place on
        // the objects shared with photos.
        List<AddPhotoAdapter.PhotoItem> photoItems = new ArrayList<AddPhotoAdapter.PhotoItem>();
        // No photos: only the add tile is shown.
        if (data == null || data.isEmpty()) {
            AddPhotoAdapter.PhotoItem item = new AddPhotoAdapter.PhotoItem();
            item.setType(2);
            item.setLayoutId(R.layout.item_add_photo);
            photoItems.add(item);
            manager.setData(photoItems);
            return;
        }

        // One or two photos are shown followed by an add tile, so two photos give three cells.
        if (data.size() < 3) {
            for (AddPhotoAdapter.PhotoItem photoItem : data) {
                photoItem.setLayoutId(R.layout.item_photo);
                photoItems.add(photoItem);
            }
            AddPhotoAdapter.PhotoItem item = new AddPhotoAdapter.PhotoItem();
            item.setLayoutId(R.layout.item_add_photo);
            item.setType(2);
            photoItems.add(item);
            manager.setData(photoItems);
            return;
        }

        // Three or more: only the first three photos and no add tile, so nothing more can be
        // picked.
        if (data.size() >= 3) {
            for (int i = 0; i < 3; i++) {
                AddPhotoAdapter.PhotoItem photoItem = data.get(i);
                photoItem.setLayoutId(R.layout.item_photo);
                photoItems.add(photoItem);
            }
            manager.setData(photoItems);
        }
    }

    /**
     * 添加
     */
    private void addWishCard() {
        AddWishCardReq addWishCardReq = new AddWishCardReq();
        // Images are set only when photos exist; otherwise the request carries no image list.
        if (photos != null && !photos.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (AddPhotoAdapter.PhotoItem photoItem : photos) {
                list.add(photoItem.getUrl());
            }
            addWishCardReq.setImages(list);
        }
        addWishCardReq.setDescription(contentEt.getText().toString());
        // The labels list object itself is passed as the tags.
        addWishCardReq.setTags(labels);
        showDefaultProgress();
        wishCardModel.addWishCard(addWishCardReq, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // On success the caller receives RESULT_OK before the activity closes.
                hideKeyboard();
                showToast("添加成功!");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException err) {
                reportError(err.getErrorCode(), err.getMessage());
            }
        });
    }

    /**
     * 改变剩余字数
     */
    private void changeNum(String wealContent) {
        // Characters left out of MAX_COMMENT_NUM: 120 typed characters show 380, and anything
        // beyond 500 shows 0 rather than a negative count.
        int num = MAX_COMMENT_NUM - wealContent.length();
        if (num < 0) {
            textNumTv.setText(String.valueOf(0));
        } else {
            textNumTv.setText(String.valueOf(num));
            textNumTv.setTextColor(getResources().getColor(R.color.text_999999));
        }
    }

    /**
     * 图片、内容和标签是否都为空
     */
    private boolean checkInputIsEmpty() {
        // True only when photos, text and labels are all empty; any one of them filled makes
        // onBack ask for confirmation.
        if (photos.isEmpty() && TextUtils.isEmpty(contentEt.getText().toString())
                && (labels == null || labels.isEmpty())) {
            return true;
        }
        return false;
    }
}
