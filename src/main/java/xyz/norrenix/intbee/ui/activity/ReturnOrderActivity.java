/*
 * Collects a return request for one order. Intent extras supply the order id, number, store id and
 * status, plus a JSON product list that is drawn as read-only rows. The user picks a return type;
 * when the received option is chosen, the user also gives a reason, a carrier chosen in another
 * activity, a tracking number, a message and up to three photos, each uploaded and kept as a
 * remote URL. Submitting validates the fields, calls checkReturnable and, only on its success,
 * sends a ReturnReasonReq and finishes with a dedicated result code. The isReceived flag and the
 * on-screen texts, where SELECT_HINT marks an unset choice, are the state that validation and the
 * request read.
 */
package xyz.norrenix.intbee.ui.activity;

import com.luck.picture.lib.config.PictureMimeType;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CustomServiceEntity;
import xyz.norrenix.intbee.data.entity.StandardItemEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.request.ReturnReasonReq;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.util.PictureSelectorHelper;
import xyz.norrenix.intbee.repository.ReturnOrderRepository;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.ui.activity.order.OrderCode;
import xyz.norrenix.intbee.ui.adapter.AddPhotoAdapter;
import xyz.norrenix.intbee.ui.adapter.CustomServiceAdapter;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.widget.RecyclerViewDialog;
import xyz.norrenix.intbee.widget.SingleChoiceDialog;

/**
 * 退货提交页面
 */

public class ReturnOrderActivity extends BaseActivity {

    /*产品数据*/
    public static final String PRODUCTS_DATA_EXTRA = "INTENT_PRODUCTS_DATA";
    /*订单id*/
    public static final String ORDER_ID_EXTRA = "INTENT_ORDER_ID";
    /*订单编号*/
    public static final String ORDER_NO_EXTRA = "INTENT_ORDER_NO";
    /*购物专卖店ID*/
    public static final String SHOP_MANAGER_UUID_EXTRA = "INTENT_SHOP_MANAGER_UUID";
    /*订单状态*/
    public static final String ORDER_STATUS_EXTRA = "INTENT_ORDER_STATUS";

    /**
     * Request code for the carrier picker; onActivityResult matches it to read the COMPANY_NAME
     * and COMPANY_NO extras.
     */
    private static final int LOGISTICS_REQUEST_CODE=1001;

    /**
     * Shown in the type, reason and carrier fields until a choice is made; validation and the
     * back-press check compare the visible text to it, so it doubles as the "not chosen" marker.
     */
    private static final String SELECT_HINT = "请选择";
    private static final String NOT_RECEIVED_TEXT = "未收到货退货";
    private static final String RECEIVED_TEXT="已收到货退货";

    @BindView(R.id.left_item)
    ImageView leftItem;
    @BindView(R.id.center_item)
    TextView centerItem;
    @BindView(R.id.right_image_item)
    ImageView rightImageItem;
    @BindView(R.id.return_type_tv)
    TextView returnTypeTv;
    @BindView(R.id.return_reason_tv)
    TextView returnReasonTv;
    @BindView(R.id.shipping_type_tv)
    TextView shippingTypeTv;
    @BindView(R.id.shipping_number_et)
    EditText shippingNumberEt;
    @BindView(R.id.message_et)
    EditText messageEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.products_ll)
    LinearLayout productsLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.return_reason_ll)
    LinearLayout returnReasonLl;

    private LayoutInflater inflater;

    /**
     * readIntentExtras replaces this with an array holding only RECEIVED_TEXT when the status is
     * "completed", and initReturnTypeDialog reads it afterwards, so that call order decides which
     * options the dialog offers.
     */
    private String[] returnTypeOptions = new String[]{NOT_RECEIVED_TEXT, RECEIVED_TEXT};

    private String[] returnReasonOptions = new String[]{"不想要了", "质量问题", "与描述不符"};

    /**
     * Already uploaded photos holding remote URLs; addPhotos and openPhotoPicker cap it at three,
     * and its URLs go into the request only when isReceived is true.
     */
    private List<AddPhotoAdapter.PhotoItem> photoList = new ArrayList<>();

    /**
     * Stays null when the products extra is missing or empty, in which case no product rows are
     * drawn.
     */
    private List<StockEntity> stocks;

    private AddPhotoAdapter photoAdapter;

    private ListHelper<AddPhotoAdapter.PhotoItem> photoRecyclerHelper;

    private SingleChoiceDialog returnTypeDialog;

    private SingleChoiceDialog returnReasonDialog;

    /**
     * Built on the first back press that finds unsaved input, then reused for later presses.
     */
    private MaterialDialog exitDialog;

    // 购物专卖店ID
    private String shopManagerUuid;
    //订单id
    private long orderId;
    //订单编号
    private String orderNo;
    //订单状态
    private String orderStatus;
    //是否已经收到货物(默认未收到,当选择不是未收货到的情况下显示)
    private boolean isReceived;

   //快递方式的代码
    private String shippingCompanyNo;

    private RecyclerViewDialog customServiceDialog;

    /**
     * Null means not loaded yet; after a successful load it holds the filtered list, possibly
     * empty, and later taps reuse it without a new request.
     */
    private List<CustomServiceEntity> customServices;

    private CustomServiceAdapter customServiceAdapter;

    private UploadRepository photoUploadRepository;

    private ReturnOrderRepository returnOrderRepository;

    /**
     * Views registered with setOnClickListener(this) all route here, so BaseActivity must supply
     * the View.OnClickListener type.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_item:
                onBackPressed();
                break;
            case R.id.right_image_item:
                // The service list is fetched by store id, so without one the icon does nothing.
                if (!TextUtils.isEmpty(shopManagerUuid)) {
                    loadCustomServices(shopManagerUuid);
                }
                break;
            case R.id.return_type_tv:
                // Only shows the dialog when it is not already open, so repeated taps do not show
                // it again.
                if (!returnTypeDialog.isShowing()) {
                    returnTypeDialog.show();
                }
                break;
            case R.id.return_reason_tv:
                if (!returnReasonDialog.isShowing()) {
                    returnReasonDialog.show();
                }
                break;
            case R.id.shipping_type_tv:
                startActivityForResult(LogisticsCompaniesActivity.class,LOGISTICS_REQUEST_CODE);
                break;
            case R.id.submit_tv:
                // submitReturn returns silently when the id is 0 or the number is empty.
                submitReturn(orderId, orderNo);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_order;
    }

    /**
     * Runs first in initViews because the dialogs and product rows built afterwards read
     * returnTypeOptions, orderStatus and stocks; a missing order id becomes 0, which submitReturn
     * treats as no order.
     */
    protected void readIntentExtras() {
        String productsData = getIntent().getStringExtra(PRODUCTS_DATA_EXTRA);
        if (!TextUtils.isEmpty(productsData)) {
            // The anonymous TypeToken keeps the generic List<StockEntity> type, so Gson builds
            // StockEntity elements rather than maps.
            stocks = new Gson().fromJson(productsData, new TypeToken<List<StockEntity>>() {
            }.getType());
        }
        orderId = getIntent().getLongExtra(ORDER_ID_EXTRA, 0);
        orderNo = getIntent().getStringExtra(ORDER_NO_EXTRA);
        shopManagerUuid = getIntent().getStringExtra(SHOP_MANAGER_UUID_EXTRA);
        orderStatus = getIntent().getStringExtra(ORDER_STATUS_EXTRA);
        photoUploadRepository = new UploadRepository();
        returnOrderRepository = new ReturnOrderRepository();

        // Example: status "completed" leaves the single option RECEIVED_TEXT, which
        // initReturnTypeDialog then preselects.
        if ("completed".equals(orderStatus)) {
            returnTypeOptions = new String[]{RECEIVED_TEXT};
        }
    }

    @Override
    protected void initViews() {
        // Must precede initReturnTypeDialog below, which depends on the options and status read
        // here.
        readIntentExtras();
        leftItem.setOnClickListener(this);
        rightImageItem.setOnClickListener(this);
        rightImageItem.setImageResource(R.drawable.icon_customerservice);
        centerItem.setText(R.string.return_order_title);
        returnTypeTv.setOnClickListener(this);
        returnReasonTv.setOnClickListener(this);
        submitTv.setOnClickListener(this);

        // The reason row stays hidden until the received type is chosen or preset.
        returnReasonLl.setVisibility(View.GONE);
        shippingTypeTv.setOnClickListener(this);
        shippingTypeTv.setText(SELECT_HINT);

        initReturnTypeDialog();
        initReasonDialog();

        initPhotoList();

        addProductViews();

        // With the list still empty this shows only the add-photo tile.
        refreshPhotoList(photoList);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // 运输方式未选择时显示的是提示文字
        String shippingType = shippingTypeTv.getText().toString();
        // An empty label and the placeholder both count as no carrier chosen.
        boolean noShippingType = TextUtils.isEmpty(shippingType) || SELECT_HINT.equals(shippingType);
        // Leaves directly with RESULT_OK only when no carrier is set, the tracking number and
        // message are empty and there are no photos; the type and reason are not checked, so
        // picking only those still exits without a prompt.
        if (noShippingType && TextUtils.isEmpty(shippingNumberEt.getText().toString()) && TextUtils.isEmpty(messageEt.getText().toString()) && photoList.isEmpty()) {
            setResult(RESULT_OK);
            finish();
        } else {
            // showExitDialog builds and stores the dialog once; every later press reuses the
            // stored one.
            if (exitDialog == null)
                showExitDialog();
            exitDialog.show();
        }
    }

    private void showExitDialog() {
        // The positive action leaves with RESULT_OK, the same code as leaving without input; any
        // other action only dismisses and keeps the page open.
        exitDialog = DialogUtils.showConfirmDialog(this, getString(R.string.dialog_hint), getString(R.string.dialog_return_order_exit_msg), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                switch (dialogAction) {
                    case POSITIVE:
                        setResult(RESULT_OK);
                        ReturnOrderActivity.this.finish();
                        break;
                    default:
                        materialDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 添加产品视图
     */
    private void addProductViews() {
        // Each stock becomes one inflated row appended in list order.
        if (stocks != null && !stocks.isEmpty()) {
            for (StockEntity stock : stocks) {
                View productView = createProductView(stock);
                productsLl.addView(productView);
            }
        }
    }

    /**
     * 初始化退货理由选择框
     */
    private void initReasonDialog() {
        // One option per reason string in array order; picking one dismisses the dialog and writes
        // its name to returnReasonTv, which submitReturn later reads back as the reason.
        List<SingleChoiceDialog.ChoiceOption> items = new ArrayList<>();

        for (int i = 0; i < returnReasonOptions.length; i++) {

            SingleChoiceDialog.ChoiceOption optionItem = new SingleChoiceDialog.ChoiceOption();
            optionItem.setName(returnReasonOptions[i]);
            items.add(optionItem);
        }
        returnReasonDialog =
                new SingleChoiceDialog(ReturnOrderActivity.this, items, getString(R.string.return_reason_tv), false);
        returnReasonDialog.setItemSelectListener(
                new SingleChoiceDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SingleChoiceDialog.ChoiceOption item, int index, boolean isMultiSelected) {
                        dialog.dismiss();
                        returnReasonTv.setText(item.getName());
                    }
                });

        // The placeholder stays until a reason is picked, so submitReturn can tell an unset
        // reason.
        returnReasonTv.setText(SELECT_HINT);
    }

    /**
     * 初始化退货类型列表选择框
     */
    private void initReturnTypeDialog() {
        // One option per entry of returnTypeOptions, which holds one or two entries depending on
        // the order status.
        List<SingleChoiceDialog.ChoiceOption> items = new ArrayList<>();

        for (int i = 0; i < returnTypeOptions.length; i++) {

            SingleChoiceDialog.ChoiceOption optionItem = new SingleChoiceDialog.ChoiceOption();
            optionItem.setName(returnTypeOptions[i]);
            items.add(optionItem);
        }
        returnTypeDialog =
                new SingleChoiceDialog(ReturnOrderActivity.this, items, getString(R.string.return_order_type_label), false);
        returnTypeDialog.setItemSelectListener(new SingleChoiceDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(Dialog dialog, SingleChoiceDialog.ChoiceOption item, int index, boolean isMultiSelected) {
                dialog.dismiss();

                // The flag and the reason row follow the option text: RECEIVED_TEXT sets
                // isReceived and shows the row, anything else clears the flag and hides it.
                if (item.getName().equals(RECEIVED_TEXT)) { //收到货
                    isReceived = true;
                    returnReasonLl.setVisibility(View.VISIBLE);
                } else {
                    isReceived = false;
                    returnReasonLl.setVisibility(View.GONE);
                }
                returnTypeTv.setText(item.getName());
            }
        });
        // For completed orders the only option is preselected, and the label, isReceived and the
        // reason row are set here directly; other orders start with the placeholder.
        if ("completed".equals(orderStatus)) {
            returnTypeDialog.selectPosition(0);
            returnTypeTv.setText(returnTypeOptions[0]);
            isReceived=true;
            returnReasonLl.setVisibility(View.VISIBLE);
        } else {
            returnTypeTv.setText(SELECT_HINT);
        }
    }

    /**
     * 退换货提交后
     */
    private void finishAfterSubmit() {
        // Closes the progress that submitReturn showed, which stays up on the success path through
        // both requests.
        dismissProgress();
        // The caller gets RESULT_CODE_RETURN_ORDER after a successful submit, distinct from
        // RESULT_OK when the page is left without submitting.
        setResult(OrderCode.RESULT_CODE_RETURN_ORDER);
        finish();
    }

    /**
     * 打开添加图片选择器
     */
    private void openPhotoPicker() {
        // No picker is opened once three photos are held.
        if (photoList.size() >= 3) {
            return;
        }
        PictureSelector pictureSelector = PictureSelector.create(this);
        // Example: with one photo held, up to 3 - 1 = 2 images can be picked; 188 is the request
        // code onActivityResult checks, and compress(true) lets it use compressed paths.
        pictureSelector.openGallery(PictureMimeType.ofImage()).maxSelectNum(3 - photoList.size()).compress(true).forResult(188);
    }

    /**
     * 上传图片
     *
     * @param photos 文件路径
     */
    private void uploadPhotos(List<String> photos) {
        // The upload returns remote URLs, each wrapped in a PhotoItem; addPhotos then keeps only
        // as many as there are free slots, and null or empty data adds nothing.
        showDefaultProgress();
        photoUploadRepository.uploadImages(photos, new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                dismissProgress();
                List<String> remotePhotos = result.getData();
                if (remotePhotos != null && !remotePhotos.isEmpty()) {
                    List<AddPhotoAdapter.PhotoItem> photoItems = new ArrayList<>();
                    for (String remotePhoto : remotePhotos) {
                        AddPhotoAdapter.PhotoItem photoItem = new AddPhotoAdapter.PhotoItem();
                        photoItem.setUrl(remotePhoto);
                        photoItems.add(photoItem);
                    }

                    addPhotos(photoItems);
                }
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Sets up a horizontal list whose child clicks are dispatched by item layout: the add tile's
     * image opens the picker and a photo's delete icon removes that position.
     */
    private void initPhotoList() {
        photoAdapter = new AddPhotoAdapter(this);

        LinearLayoutManager photoLayoutManager = new LinearLayoutManager(this);
        photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRecyclerHelper = new ListHelper.Builder(this)
                .setAdapter(photoAdapter)
                .setLayoutManager(photoLayoutManager)
                .setRecyclerView(recyclerView)
                .setOnItemChildClickListener(new ListHelper.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(View view, BaseAdapter.Item item, int position) {
                        switch (item.getLayoutId()) {
                            case R.layout.item_add_photo:
                                switch (view.getId()) {
                                    case R.id.add_photo_iv:
                                        openPhotoPicker();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case R.layout.item_photo:
                                switch (view.getId()) {
                                    case R.id.del_iv:
                                        // Position equals the photoList index because
                                        // refreshPhotoList puts photos first and the add tile
                                        // last.
                                        removePhoto(position);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * Built lazily on first display; for a "phone" entry the action button opens the dialer with
     * its content, and any other entry copies its content to the clipboard.
     */
    private void initCustomServiceDialog() {
        customServiceAdapter = new CustomServiceAdapter(this);
        customServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomServiceEntity entity = (CustomServiceEntity) adapter.getData().get(position);
                if (view.getId() == R.id.action_tv) {
                    if ("phone".equals(entity.getType())) {

                        dialPhone(entity.getContent());
                    } else {
                        copyToClipboard(entity.getContent());
                    }
                }
            }
        });
        customServiceDialog = new RecyclerViewDialog(this, getString(R.string.custom_service_title), customServiceAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // 图片选择
            if (188 == requestCode) {
                List<LocalMedia> perPhotoList = PictureSelector.obtainMultipleResult(data);
                if (perPhotoList != null && !perPhotoList.isEmpty()) {
                    List<String> localPhotos = new ArrayList<>();
                    for (LocalMedia perPhoto : perPhotoList) {
                        // Only compressed entries are kept, so an image without a compressed path
                        // is left out of the upload.
                        if (perPhoto.isCompressed()) {
                            localPhotos.add(perPhoto.getCompressPath());
                        }
                    }
                    // Uploads only while a slot is free; addPhotos trims any excess afterwards.
                    if (photoList.size() < 3) {
                        uploadPhotos(localPhotos);
                    }
                }

            }else if(LOGISTICS_REQUEST_CODE == requestCode &&data!=null){
                   // The shown name later goes into the request as the delivery way, and the code
                   // as the company number.
                   String companyName = data.getStringExtra("COMPANY_NAME");
                   shippingTypeTv.setText(companyName);
                  shippingCompanyNo = data.getStringExtra("COMPANY_NO");
            }
        }
    }

    /**
     * 删除图片
     * @param index 索引
     */
    private void removePhoto(int index) {
        // Removes the uploaded item; the rebuild brings back the add tile once fewer than three
        // remain.
        photoList.remove(index);
        refreshPhotoList(photoList);
    }

    /**
     * 创建SKU字符串
     * @param standardsList 规格列表
     * @return 串
     */
    private String buildStandardsText(List<StandardItemEntity> standardsList) {
        // Example: one entry with name "Color" and value "Red" gives "Color;Red" followed by the
        // space_2 string, repeated per entry; a null or empty list gives "".
        StringBuilder sb = new StringBuilder();
        if (standardsList != null && !standardsList.isEmpty()) {
            for (StandardItemEntity entity : standardsList) {
                sb.append(entity.getName()).append(";").append(entity.getValue()).append(getString(R.string.space_2));
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 刷新List
     * @param photoList 图片列表
     */
    private void refreshPhotoList(List<AddPhotoAdapter.PhotoItem> photoList) {
        // Rebuilds the adapter items from scratch: photos get the item_photo layout, and an add
        // tile of type 1 with item_add_photo is appended while fewer than three photos are held.
        List itemList = new ArrayList<>();
        if (photoList == null || photoList.isEmpty()) { // 图片列表为空
            AddPhotoAdapter.PhotoItem addPhotoItem = new AddPhotoAdapter.PhotoItem();
            addPhotoItem.setType(1);
            addPhotoItem.setLayoutId(R.layout.item_add_photo);
            itemList.add(addPhotoItem);

            photoRecyclerHelper.setItems(itemList);
            return;
        }

        // Example: two photos give three items, two photos plus the add tile.
        if (photoList.size() < 3) {
            // 添加图片
            for (AddPhotoAdapter.PhotoItem item : photoList) {
                item.setLayoutId(R.layout.item_photo);
                itemList.add(item);
            }

            // 添加添加图片按钮
            AddPhotoAdapter.PhotoItem addPhotoItem = new AddPhotoAdapter.PhotoItem();
            addPhotoItem.setLayoutId(R.layout.item_add_photo);
            addPhotoItem.setType(1);

            itemList.add(addPhotoItem);

            photoRecyclerHelper.setItems(itemList);
        } else if (photoList.size() >= 3) {
            // At the limit only the first three photos are shown and no add tile is appended.
            for (int i = 0; i < 3; i++) {
                AddPhotoAdapter.PhotoItem item = photoList.get(i);
                item.setLayoutId(R.layout.item_photo);
                itemList.add(item);
            }
            photoRecyclerHelper.setItems(itemList);
        }
    }

    /**
     * 加载客服列表
     * @param shopUuid 店铺UUID
     */
    private void loadCustomServices(String shopUuid) {
        // A cached list is reused; an empty cache means no tap shows anything and none refetches.
        if (customServices != null) {
            if (!customServices.isEmpty()) {
                showCustomServiceDialog(customServices);
            }
            return;
        }
        showDefaultProgress();
        returnOrderRepository.fetchCustomServices(shopUuid,
                new ResultCallback<Result<List<CustomServiceEntity>>>() {
                    @Override
                    public void onSuccess(Result<List<CustomServiceEntity>> result) {
                        dismissProgress();
                        // The cache is created before the null check, so even a response without
                        // data marks the list as loaded.
                        customServices = new ArrayList<CustomServiceEntity>();
                        if (result.getData() != null) {
                            for (CustomServiceEntity entity : result.getData()) {
                                // Keeps entries with service status 1, non-empty content and a
                                // type other than "online"; each gets the item_custom_service
                                // layout for the adapter.
                                if (entity.getServiceStatus() == 1 && !TextUtils.isEmpty(entity.getContent()) && !"online".equals(entity.getType())) {
                                    entity.setLayoutId(R.layout.item_custom_service);
                                    customServices.add(entity);
                                }
                            }
                            if (!customServices.isEmpty()) {
                                showCustomServiceDialog(customServices);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Creates the dialog on first use and replaces its data every time it is shown.
     */
    private void showCustomServiceDialog(List<CustomServiceEntity> data) {
        if (customServiceDialog == null) {
            initCustomServiceDialog();
        }
        customServiceAdapter.setNewData(data);
        customServiceDialog.show();
    }

    /**
     * 提交退货请求
     * @param orderId 订单ID
     * @param orderNo 订单编号
     */
    private void submitReturn(long orderId, final String orderNo) {
        if (orderId == 0 || TextUtils.isEmpty(orderNo)) {
            return;
        }

        // Values are read back from the views, where the placeholder marks an unset choice.
        final String type = returnTypeTv.getText().toString();
        final String reason = returnReasonTv.getText().toString();
        final String deliveryWay = shippingTypeTv.getText().toString();
        final String deliveryNo = shippingNumberEt.getText().toString();
        final String message = messageEt.getText().toString();

        if (SELECT_HINT.equals(type)) {
            showToast("请选择退货类型!");
            return;
        }

        // Reason, carrier and tracking number are required only when isReceived is true.
        if (isReceived && SELECT_HINT.equals(reason)) {
            showToast("请选择退货理由!");
            return;
        }

        // Either the placeholder carrier or an empty tracking number blocks submission.
        if (isReceived && (SELECT_HINT.equals(deliveryWay) || TextUtils.isEmpty(deliveryNo))) {
            showToast("已收货,运输方式和快递单号必填!");
            return;
        }

        showDefaultProgress();
        // The return request is sent only after checkReturnable succeeds; an error is reported and
        // nothing is submitted.
        returnOrderRepository.checkReturnable(orderId, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                // shippingCompanyNo is read when the callback runs and stays null if no carrier
                // was ever picked.
                submitReturnRequest(orderNo, type, reason, deliveryWay, deliveryNo, message,shippingCompanyNo);
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    public void copyToClipboard(String url) {
        AgentUtils.copyTextToClipboard("", url, this);
        showToast("已经复制到剪贴板");
    }

    public void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 提交退货申请
     * @param orderNo 订单编号
     * @param type    退货类别
     * @param reason  退货理由
     * @param deliveryWay  物流方式
     * @param deliveryNo   物流单号
     * @param message      留言
     * @param deliveryCompanyNo 物流公司编码
     */
    private void submitReturnRequest(String orderNo, final String type, String reason, String deliveryWay, String deliveryNo, String message,String deliveryCompanyNo) {
        // The order number, type and reason are always set; delivery fields, message and photo
        // URLs are added only when isReceived is true and stay unset otherwise.
        ReturnReasonReq reasonReq = new ReturnReasonReq();
        reasonReq.setOrderNo(orderNo);
        reasonReq.setType(type);
        reasonReq.setReason(reason);
        if (isReceived) {
            reasonReq.setDeliveryWay(deliveryWay);
            reasonReq.setDeliveryCompanyNo(deliveryCompanyNo);
            reasonReq.setDeliveryNo(deliveryNo);
            reasonReq.setMessage(message);
            if (!photoList.isEmpty()) {
                List<String> photos = new ArrayList<>();
                for (AddPhotoAdapter.PhotoItem item : photoList) {
                    // These are the remote URLs stored by uploadPhotos, not local paths.
                    photos.add(item.getUrl());
                }
                reasonReq.setPhotos(photos);
            }
        }
        // Success ends in finishAfterSubmit; an error is reported and the page stays open.
        returnOrderRepository.submitReturnReason(reasonReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                finishAfterSubmit();
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * 创建产品视图
     * @param product 产品实体
     * @return 视图对象
     */
    private View createProductView(StockEntity product) {
        if (product == null) {
            return null;
        }

        // A single inflater is created on the first row and reused for the rest.
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }

        View productItem = inflater.inflate(R.layout.layout_return_order_product, null);

        ImageView productIv = (ImageView) productItem.findViewById(R.id.product_iv);
        loadProductImage(product.getImageUrl(), productIv);

        TextView productNameTv = (TextView) productItem.findViewById(R.id.product_name_tv);
        productNameTv.setText(product.getProductTitle());

        TextView priceTv = (TextView) productItem.findViewById(R.id.price_tv);
        // The price is prefixed with the yen sign and formatted by PriceFormatter.
        priceTv.setText(String.format("\u00a5%s", PriceFormatter.format(product.getSellingPrice())));

        TextView numTv = (TextView) productItem.findViewById(R.id.num_tv);
        // Example: quantity 2 shows "x2".
        numTv.setText(String.format("x%s", product.getQuantity()));

        // SKU
        List<StandardItemEntity> standardGroup = product.getStandards();
        TextView skuTv = (TextView) productItem.findViewById(R.id.sku_tv);
        skuTv.setText(buildStandardsText(standardGroup));

        return productItem;
    }

    private void loadProductImage(String imagePath, ImageView imageView) {
        // An empty path shows the default drawable directly; otherwise the same drawable serves as
        // the placeholder while ImageLoader loads.
        if (TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.home_goods_default_diagram);
        } else {
            ImageLoader.with(this)
                    .load(imagePath)
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(imageView);
        }
    }

    private void addPhotos(List<AddPhotoAdapter.PhotoItem> photoItems) {
        if (photoItems != null && photoList.size() < 3) {
            // Example: with 2 photos held and 3 uploaded, min(3 - 2, 3) = 1 is kept and the rest
            // are dropped.
            int size = Math.min(3 - photoList.size(), photoItems.size());
            for (int i = 0; i < size; i++) {
                photoList.add(photoItems.get(i));
            }
        }
        // The list is refreshed even when nothing was added.
        refreshPhotoList(photoList);
    }

    @Override
    protected void initListeners() {
    }
}
