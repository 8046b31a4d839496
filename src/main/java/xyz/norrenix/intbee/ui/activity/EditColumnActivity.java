/*
 * Lets the user reorder, remove and add content columns, then reports the resulting list to the
 * server and to the calling screen. Enabled columns arrive as JSON in ENABLE_COLUMN_DATA and are
 * held by the DragBoxView. Disabled ones arrive in DISABLE_COLUMN_DATA and are held in
 * disableData. Edits set isEdit, and leaving drag mode pushes the merged list through ColumnModel.
 * Going back returns that merged list as JSON under RESULT_DATA when anything changed, and the add
 * button opens AddColumnActivity, whose result is appended as a new column.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ColumnDragEntity;
import xyz.norrenix.intbee.data.entity.ColumnEntity;
import xyz.norrenix.intbee.data.request.UpdateColumnReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ColumnModel;
import xyz.norrenix.intbee.ui.adapter.EditColumnAdapter;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxItem;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxView;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxItemClickListener;
import xyz.norrenix.intbee.widget.dragboxview.DragBoxItemDragListener;
import xyz.norrenix.intbee.ui.main.home.category.ColumnActivity;

public class EditColumnActivity extends BaseActivity {
    private static final String TAG = "EditColumn";
    /**
     * These view fields are assigned by EditColumnActivity_ViewBinding, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.leftItem) ImageView leftItem;
    @BindView(R.id.flex_box_view) DragBoxView<ColumnDragEntity> dragBoxView;
    @BindView(R.id.switch_tv) TextView switchTv;
    @BindView(R.id.add_column_iv) ImageView addColumnIv;
    @BindView(R.id.drag_hint_tv) TextView dargHintTv;

    private EditColumnAdapter adapter;
    public static final String ENABLE_COLUMN_DATA = "ENABLE_COLUMN_DATA";
    public static final String DISABLE_COLUMN_DATA = "DISABLE_COLUMN_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String CLICK_RESULT_TITLE = "CLICK_RESULT_TITLE";
    private Gson gson = new Gson();
    private ColumnModel columnModel;
    /**
     * Starts as an empty list, so the delete handler and mergeData can use it even when no
     * DISABLE_COLUMN_DATA extra was passed.
     */
    private List<ColumnEntity> disableData = new ArrayList<>();
    /**
     * dataChanged decides whether onBackPressed returns data; once set, it stays true for the life
     * of the activity.
     */
    private boolean dataChanged;
    /**
     * isEdit marks edits not yet sent since drag mode was last left; updateColumn sends only while
     * it is true.
     */
    private boolean isEdit;
    public static final int CLICK_RESULT_CODE = 1002;
    public static final int BACK_RESULT_CODE = 1003;
    /**
     * 添加栏目请求码
     */
    private static final int ADD_COLUMN_CODE = 1004;
    private boolean isLogin;

    protected void initVariables() {
        // A non-empty access token counts as logged in; without one, initViews hides the edit and
        // add controls, so the list can only be viewed and tapped.
        isLogin = !TextUtils.isEmpty(LocalCache.getDefault().getAccessToken());
        columnModel = new ColumnModel();
        String disableString = getIntent().getStringExtra(DISABLE_COLUMN_DATA);
        // Without the extra, disableData keeps its empty list.
        if(disableString != null){
            disableData = gson.fromJson(disableString, new TypeToken<List<ColumnEntity>>(){}.getType());
        }

    }

    @Override
    protected void initViews() {
        // Must run before the visibility checks below, because they read isLogin.
        initVariables();
        if(!isLogin){
            switchTv.setVisibility(View.GONE);
            addColumnIv.setVisibility(View.GONE);
        }
        dargHintTv.setVisibility(View.GONE);
        leftItem.setOnClickListener(this);
        switchTv.setOnClickListener(this);
        addColumnIv.setOnClickListener(this);

        adapter = new EditColumnAdapter();
        dragBoxView.setFlexBoxAdapter(adapter);
        dragBoxView.setOnDragBoxItemClickListener(new DragBoxItemClickListener() {
            @Override
            public void onItemClick(DragBoxItem dragBoxItem, int position) {
                // Tapping an item opens the column screen, keyed by the column's slug under
                // COLUMN_TITLE.
                ColumnDragEntity entity = (ColumnDragEntity) dragBoxItem;
                Bundle bundle = new Bundle();
                bundle.putString("COLUMN_TITLE", entity.getSlug());
                startActivityWithExtras(ColumnActivity.class, bundle);
            }

            @Override
            public void onEditChildClick(View childClickView, DragBoxItem dragBoxItem, int position) {
                if (childClickView.getId() == R.id.del_iv) {
                    isEdit = true;
                    ColumnDragEntity entity = (ColumnDragEntity) dragBoxItem;
                    // Only type 1 columns are kept, as disabled entries with status 0 converted
                    // with 0 as the position argument, so mergeData still reports them; columns of
                    // other types vanish from the merged list entirely.
                    if(entity.getType() == 1){
                        entity.setStatus(0);
                        disableData.add(ColumnDragEntity.trans2Entity(entity, 0));
                    }
                    dragBoxView.removeItem(position);
                }
            }
        });
        dragBoxView.setOnDragBoxItemDragListener(new DragBoxItemDragListener() {
            @Override
            public void onDragMoving(DragBoxItem dragItem, int fromPosition, DragBoxItem dropItem, int toPosition) {
                // Any drag move marks the list as edited, so leaving drag mode will send it.
                isEdit = true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_column;
    }

    @Override
    protected void initData() {
        String enableColumnData = getIntent().getStringExtra(ENABLE_COLUMN_DATA);
        List<ColumnDragEntity> dragData = new ArrayList<>();
        if(enableColumnData != null){
            // Each enabled column becomes a drag item in the order received; a missing extra shows
            // an empty box.
            List<ColumnEntity> enableData = gson.fromJson(enableColumnData, new TypeToken<List<ColumnEntity>>(){}.getType());
            for(ColumnEntity entity : enableData){
                dragData.add(ColumnDragEntity.trans2DragEntity(entity));
            }
        }
        dragBoxView.setData(dragData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.switch_tv:
                // When leaving drag mode, updateColumn must run before isEdit is cleared, since it
                // sends only while isEdit is true.
                if(dragBoxView.isDragMode()){
                    updateColumn();
                    isEdit = false;
                    switchTv.setText("编辑");
                    dargHintTv.setVisibility(View.GONE);
                    dragBoxView.disableDrag();
                    addColumnIv.setVisibility(View.VISIBLE);
                }else {
                    // Entering drag mode hides the add button, so new columns can only be added
                    // outside edit mode.
                    switchTv.setText("完成");
                    dargHintTv.setVisibility(View.VISIBLE);
                    dragBoxView.enableDrag();
                    addColumnIv.setVisibility(View.GONE);
                }
                break;
            case R.id.add_column_iv:
                startActivityForResult(AddColumnActivity.class, ADD_COLUMN_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        String resultData = getChangeDataJson();
        Intent intent = new Intent();
        // RESULT_DATA is left out when nothing changed or the merged list is empty, but
        // BACK_RESULT_CODE is set either way, so the caller must check whether the extra is
        // present.
        if(!TextUtils.isEmpty(resultData)){
            intent.putExtra(RESULT_DATA, resultData);
        }
        setResult(BACK_RESULT_CODE, intent);
        finish();
    }

    /**
     * Sends the merged list only when there were edits. dataChanged is set before the request, and
     * both callbacks only log, so even a failed request still lets onBackPressed report the change
     * to the caller.
     */
    private void updateColumn() {
        if(isEdit){
            dataChanged = true;
            UpdateColumnReq req = new UpdateColumnReq();
            req.setColumns(mergeData());
            columnModel.updateColumn(req, new ApiCallBack<Result<Object>>() {
                @Override
                public void onSuccess(Result<Object> result) {
                    IntLog.verboseTag(TAG, "updateColumn===>onSuccess");
                }

                @Override
                public void onFailure(ApiException e) {
                    IntLog.verboseTag(TAG, "updateColumn===>onFailure");
                }
            });
        }
    }

    /**
     * Returns null unless dataChanged is set and the merged list is non-empty.
     */
    private String getChangeDataJson(){
        String resultData = null;
        if(dataChanged){
            List<ColumnEntity> mergeData = mergeData();
            if(mergeData.size() != 0)
                resultData = gson.toJson(mergeData);
        }

        return resultData;
    }

    /**
     * Builds the full column list: visible drag items first, each converted with its current
     * index, then every disabled column as stored. For example, visible items A, B and C get 0, 1
     * and 2. A null getData() leaves only the disabled columns.
     */
    private List<ColumnEntity> mergeData() {
        List<ColumnEntity> mergeData = new ArrayList<>();
        List<ColumnDragEntity> enableDragEntities = dragBoxView.getData();
        if(enableDragEntities != null){
            for(int i = 0;i < enableDragEntities.size();i++){
                mergeData.add(ColumnDragEntity.trans2Entity(enableDragEntities.get(i), i));
            }
        }
        mergeData.addAll(disableData);
        return mergeData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ADD_COLUMN_CODE){
            // resultType stays 0 when no Intent comes back and becomes 2 when the Intent lacks
            // RESULT_TYPE; only the value 1 triggers the removal below.
            int resultType = 0;
            String resultTitle = null;
            if(data != null){
                resultType = data.getIntExtra("RESULT_TYPE", 2);
                resultTitle = data.getStringExtra("RESULT_TITLE");
            }
            if(resultType == 1 && !TextUtils.isEmpty(resultTitle)){
                //如果是固定并且不为空，则移动到固定
                for(int i = 0;i < disableData.size();i++){
                    // Removes only the first disabled entry whose slug matches, so the column is
                    // not listed as both disabled and enabled.
                    if(resultTitle.equals(disableData.get(i).getSlug())){
                        disableData.remove(i);
                        break;
                    }
                }
            }
            if(!TextUtils.isEmpty(resultTitle)){
                ColumnDragEntity entity = new ColumnDragEntity();
                entity.setSlug(resultTitle);
                entity.setStatus(1);
                // The sort value is the current item count, which places the new column last; with
                // four items shown, it gets 4.
                entity.setSort(dragBoxView.getData().size());
                entity.setType(resultType);
                entity.setFlag(2);
                dragBoxView.addItem(entity);
                // This sets dataChanged but not isEdit, so the addition reaches the caller on
                // back, and reaches the server only if a later drag-mode edit leads to
                // updateColumn.
                dataChanged = true;
            }
        }
    }

    @Override
    protected void initListeners() {
    }
}
