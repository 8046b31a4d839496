/*
 * Lets the user write a comment on a product, attach up to three uploaded photos and mark it
 * anonymous, then posts it. initViews reads the intent extras, loads the product icon, limits the
 * input length, starts the remaining-length counter and builds a horizontal photo list. Tapping
 * the add tile opens the gallery with request code 188. onActivityResult then sends the compressed
 * files to uploadImage. The returned URLs are appended to photos by addPhotoData, and setPhotoData
 * rebuilds the list from photos. Submitting runs comment, which checks the text and the cached
 * user and then posts an AddCommentReq through CommentModel. Back shows a confirm dialog instead
 * of closing.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.AddCommentReq;
import xyz.norrenix.intbee.data.response.MultipleImageResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CommentModel;
import xyz.norrenix.intbee.model.CommonModel;
import xyz.norrenix.intbee.ui.adapter.AddPhotoAdapter;
import xyz.norrenix.intbee.utils.StringUtils;

public class AddCardCommentActivity extends BaseActivity {
    public static final String INTENT_PRODUCT_URL = "INTENT_PRODUCT_URL";
    public static final String INTENT_PRODUCT_ID = "INTENT_PRODUCT_ID";
    /**
     * Used in three places: as the input filter limit, as the starting value of the counter and in
     * the width check in comment.
     */
    private static final int MAX_COMMENT_NUM = 500;
    private String productIconUrl;
    private String productId;
    /**
     * Created on the first back press by initDialog and reused on later presses.
     */
    private MaterialDialog dialog;
    /**
     * Shows the photo tiles followed by an optional add tile; its data is rebuilt by setPhotoData
     * on every change.
     */
    private RefreshLoadMoreManager<AddPhotoAdapter.PhotoItem> manager;
    private AddPhotoAdapter adapter;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.product_icon_iv)
    ImageView productIconIv;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Uploaded photos in display order. addPhotoData caps the list at three, and comment sends
     * each item's URL as a request image.
     */
    private List<AddPhotoAdapter.PhotoItem> photos = new ArrayList<>();
    private CommonModel commonModel;
    private CommentModel commentModel;

    protected void initVariables() {
        productIconUrl = getIntent().getStringExtra(INTENT_PRODUCT_URL);
        productId = getIntent().getStringExtra(INTENT_PRODUCT_ID);
        commonModel = new CommonModel();
        commentModel = new CommentModel();
    }

    @Override
    protected void initViews() {
        // Must run before initProductIcon, which reads productIconUrl, and before any request,
        // which needs the models.
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.comment_card_title);
        submitTv.setOnClickListener(this);
        // The field starts empty, so the counter starts at the full limit; later values come from
        // changeNum.
        numTv.setText(String.valueOf(MAX_COMMENT_NUM));
        initProductIcon();
        initEdit();
        initManager();
    }

    private void initProductIcon(){
        // With no URL, the placeholder drawable is set directly rather than loaded through Glide.
        if(!TextUtils.isEmpty(productIconUrl)){
            GlideApp.with(this)
                    .load(productIconUrl)
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(productIconIv);
        }else{
            productIconIv.setImageResource(R.drawable.home_goods_default_diagram);
        }
    }

    private void initEdit(){
        // The filter stops typing past the limit, while the TextWatcher below keeps the
        // remaining-length counter in step with each edit.
        InputFilter[] filters = {StringUtils.lengthLimitFilter(MAX_COMMENT_NUM)};
        commentEt.setFilters(filters);
        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeNum(s.toString());
            }
        });
    }

    private void initManager(){
        adapter = new AddPhotoAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager = new RefreshLoadMoreManager.Builder(this)
                .setAdapter(adapter)
                .setLayoutManager(linearLayoutManager)
                .setRecyclerView(recyclerView)
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // Tiles are told apart by the layout id that setPhotoData assigns. The add
                        // tile opens the gallery, and the delete icon on a photo tile removes that
                        // photo.
                        switch (item.getLayoutId()){
                            case R.layout.item_add_photo:{
                                if(view.getId() == R.id.add_photo_iv){
                                    toPhoto();
                                }
                            }
                            break;
                            case R.layout.item_photo:{
                                if(view.getId() == R.id.del_iv){
                                    removePhotoData(position);
                                }
                            }
                            break;
                        }
                    }
                }).build();
    }

    private void initDialog(){
        // The positive button hides the keyboard and closes the screen, discarding the draft; any
        // other button only dismisses the dialog.
        dialog = DialogHelper.showTitledConfirmDialog(this, getString(R.string.dialog_hint),
                getString(R.string.dialog_comment_msg), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        switch (which){
                            case POSITIVE:{
                                hideKeyboard();
                                finish();
                            }
                            break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // photos is still empty here, so the list shows just the add tile. This needs manager,
        // which initManager builds during initViews.
        setPhotoData(photos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftItem:{
                onBackPressed();
            }
            break;
            case R.id.submit_tv:{
                String comment = commentEt.getText().toString();
                comment(productId, comment);
            }
            break;
        }
    }

    private void removePhotoData(int position){
        // The adapter position equals the index in photos because setPhotoData puts the photo
        // tiles before the add tile.
        photos.remove(position);
        setPhotoData(photos);
    }

    /**
     * Fills only the free slots and drops extra items. For example, with one photo held and four
     * URLs returned, maxNum is 2, so only the first two are added. With three held, nothing is
     * added but the list is still redrawn.
     */
    private void addPhotoData(List<AddPhotoAdapter.PhotoItem> items){
        if(items != null){
            int currentSize = photos.size();
            if(currentSize < 3){
                int maxNum = 3 - photos.size();
                int minSize = items.size() < maxNum ? items.size() : maxNum;
                for(int i = 0; i < minSize; i++){
                    photos.add(items.get(i));
                }
            }
        }
        setPhotoData(photos);
    }

    /**
     * There are three layouts. An empty list shows only the add tile. One or two photos show the
     * photo tiles plus a trailing add tile. Three or more show the first three photos with no add
     * tile, so the gallery can't be opened. Each photo item's layout id is set here so the click
     * switch recognizes it.
     */
    private void setPhotoData(List<AddPhotoAdapter.PhotoItem> items){
        List<AddPhotoAdapter.PhotoItem> datas = new ArrayList<>();
        if(items == null || items.isEmpty()){
            AddPhotoAdapter.PhotoItem addItem = new AddPhotoAdapter.PhotoItem();
            addItem.setLayoutId(R.layout.item_add_photo);
            datas.add(addItem);
            manager.setData(datas);
        }else if(items.size() < 3){
            for(AddPhotoAdapter.PhotoItem item : items){
                item.setLayoutId(R.layout.item_photo);
                datas.add(item);
            }
            AddPhotoAdapter.PhotoItem addItem = new AddPhotoAdapter.PhotoItem();
            addItem.setLayoutId(R.layout.item_add_photo);
            datas.add(addItem);
            manager.setData(datas);
        }else if(items.size() >= 3){
            for(int i = 0; i < 3; i++){
                AddPhotoAdapter.PhotoItem item = items.get(i);
                item.setLayoutId(R.layout.item_photo);
                datas.add(item);
            }
            manager.setData(datas);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code passed to forResult in toPhoto.
        if(188 == requestCode){
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if(result != null && !result.isEmpty()){
                List<String> paths = new ArrayList<>();
                for(LocalMedia media : result){
                    // Only compressed files are uploaded; toPhoto turns compression on.
                    if(media.isCompressed()){
                        paths.add(media.getCompressPath());
                    }
                }
                // Checked again because photos may have filled up while the gallery was open.
                if(photos.size() < 3){
                    uploadImage(paths);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card_comment;
    }

    /**
     * Three checks run in order: non-empty text, the width limit through StringUtils.widthAtMost,
     * and a cached user. Each failure shows a toast and returns before any request is made.
     */
    private void comment(String destId, String message){
        if(TextUtils.isEmpty(message)){
            showToast("评论不能为空!");
            return;
        }
        if(!StringUtils.widthAtMost(message, MAX_COMMENT_NUM + 1)){
            StringBuilder builder = new StringBuilder();
            builder.append("评论最多")
                    .append(MAX_COMMENT_NUM)
                    .append("个字符");
            showToast("评论最多" + MAX_COMMENT_NUM + "个字符");
            return;
        }
        UserResp userResp = LocalCache.getDefault().getUserInfo();
        if(userResp == null){
            showToast("评论失败!");
            return;
        }
        boolean isUw = checkBox.isChecked();
        // The anonymous flag is sent as 1 when the box is checked and 0 otherwise.
        int uw = isUw ? 1 : 0;
        AddCommentReq req = new AddCommentReq();
        // The request type is fixed at 1 and the remark is left empty.
        req.setType(1);
        req.setAnonymous(uw);
        req.setMessage(message);
        req.setRemark("");
        req.setUuid(userResp.getUuid());
        // Images are set only when at least one photo exists; otherwise the request field stays
        // unset.
        if(!photos.isEmpty()){
            List<String> urls = new ArrayList<>();
            for(AddPhotoAdapter.PhotoItem item : photos){
                urls.add(item.getUrl());
            }
            req.setImages(urls);
        }
        showDefaultProgress();
        commentModel.addComment(destId, req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                showToast("评论成功!");
                // RESULT_OK tells the launching screen that a comment was posted.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void toPhoto(){
        // At three photos the gallery is not opened at all.
        if(photos.size() >= 3){
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3 - photos.size())// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .compressGrade(4)// 压缩档次
                .compress(true)// 是否压缩
                .compressMode(1)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .isGif(false)// 是否显示gif图片
                .isCamera(true)
                .forResult(188);
    }

    /**
     * The progress indicator covers the upload. Each returned URL becomes a PhotoItem, and
     * addPhotoData applies the three-photo cap.
     */
    private void uploadImage(List<String> paths){
        showDefaultProgress();
        commonModel.uploadImage(paths, new ApiCallBack<Result<MultipleImageResp>>() {
            @Override
            public void onSuccess(Result<MultipleImageResp> result) {
                dismissProgress();
                List<String> urls = result.getData().getUrls();
                if(urls != null && !urls.isEmpty()){
                    List<AddPhotoAdapter.PhotoItem> items = new ArrayList<>();
                    for(String url : urls){
                        AddPhotoAdapter.PhotoItem item = new AddPhotoAdapter.PhotoItem();
                        item.setUrl(url);
                        items.add(item);
                    }
                    addPhotoData(items);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Remaining count is MAX_COMMENT_NUM minus StringUtils.charWidth(content), floored at 0. A
     * length of 20 shows 480.
     */
    private void changeNum(String content){
        int num = MAX_COMMENT_NUM - StringUtils.charWidth(content);
        if(num < 0){
            numTv.setText(String.valueOf(0));
        }else{
            numTv.setText(String.valueOf(num));
            numTv.setTextColor(getResources().getColor(R.color.text_999999));
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is built lazily so that it is only created if the user actually presses back.
        if(dialog == null){
            initDialog();
        }
        // super.onBackPressed is not called, so back (including the title-bar arrow) only ever
        // shows the confirm dialog.
        dialog.show();
    }

    @Override
    protected void initListeners() {
    }
}
