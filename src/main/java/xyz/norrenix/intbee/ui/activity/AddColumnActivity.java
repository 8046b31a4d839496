/*
 * Lets the user add a custom column, either by typing a name or by tapping a recommended one.
 * initData loads the recommended columns from ColumnModel into a wrapping flexbox list. A tap on a
 * list item, or the Done action in the text field, passes a name to addColumn. addColumn validates
 * the name, posts an AddColumnReq and, on success, returns the server's type and slug as result
 * extras. Back also finishes with RESULT_OK but without extras, so a caller has to check for
 * RESULT_TITLE to know whether a column was added.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ColumnEntity;
import xyz.norrenix.intbee.data.request.AddColumnReq;
import xyz.norrenix.intbee.data.response.AddColumnResp;
import xyz.norrenix.intbee.data.response.ColumnResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ColumnModel;
import xyz.norrenix.intbee.ui.adapter.RecommendColumnAdapter;
import xyz.norrenix.intbee.utils.StringUtils;
import xyz.norrenix.intbee.widget.CustomEditText;

public class AddColumnActivity extends BaseActivity {
    /**
     * Names that addColumn always rejects.
     */
    private static final String BARGAIN_COLUMN_TITLE = "还价";
    private static final String FOLLOW_COLUMN_TITLE = "关注";

    /**
     * Extra keys read by the caller from the result intent set in returnResult.
     */
    public static final String RESULT_TYPE = "RESULT_TYPE";
    public static final String RESULT_TITLE = "RESULT_TITLE";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.add_column_et)
    CustomEditText addColumnEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RefreshLoadMoreManager<ColumnEntity> manager;
    private RecommendColumnAdapter adapter;
    private ColumnModel columnModel;

    protected void initVariables() {
        columnModel = new ColumnModel();
    }

    @Override
    protected void initViews() {
        initVariables();
        leftItem.setOnClickListener(this);
        centerItem.setText("新增自定义栏目");
        adapter = new RecommendColumnAdapter(this);
        // This local variable hides the field of the same name, which is why the built manager is
        // assigned through this.manager.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        // Row direction with wrapping lays the recommended columns out as tags that flow onto new
        // lines.
        manager.setFlexWrap(FlexWrap.WRAP);
        this.manager = new RefreshLoadMoreManager.Builder(this)
                .setAdapter(adapter)
                .setLayoutManager(manager)
                .setRecyclerView(recyclerView)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The cast relies on the list being filled only with ColumnEntity items
                        // from getRecommendColumns. Recommended slugs go through the same checks
                        // as typed names.
                        ColumnEntity entity = (ColumnEntity) item;
                        addColumn(entity.getSlug());
                    }
                }).build();
        addColumnEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed by returning true; any other action
                // returns false and keeps its default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // Trimming means a name made only of spaces becomes empty and fails the first
                    // check in addColumn.
                    String column = addColumnEt.getText().toString().trim();
                    addColumn(column);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getRecommendColumns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_column;
    }

    private void getRecommendColumns(){
        showDefaultProgress();
        columnModel.getRecommendColumns(new ApiCallBack<Result<ColumnResp>>() {
            @Override
            public void onSuccess(Result<ColumnResp> result) {
                // A null column list leaves the list as it was, but the progress indicator is
                // still dismissed.
                if (result.getData().getColumns() != null) {
                    manager.setData(result.getData().getColumns());
                }
                dismissProgress();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // Tells the list manager that loading failed, after reportError has been called.
                manager.loadingFail();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem: {
                onBackPressed();
            }
            break;
        }
    }

    /**
     * The checks run in order: empty, a reserved name, symbols, minimum width 4 and maximum width
     * 14 through StringUtils. The first failure shows its toast and returns before any request.
     * The symbol check passes only when StringUtils.stripSymbols leaves the name unchanged.
     */
    private void addColumn(String title) {
        if (TextUtils.isEmpty(title)) {
            showToast("栏目名不能为空!");
            return;
        }
        if (title.equals(BARGAIN_COLUMN_TITLE) || title.equals(FOLLOW_COLUMN_TITLE)) {
            showToast("不能添加该栏目名!");
            return;
        }
        String regComment = StringUtils.stripSymbols(title);
        if (!title.equals(regComment)) {
            showToast("栏目名不能含有特殊字符!");
            return;
        }
        if (!StringUtils.widthAtLeast(title, 4)) {
            showToast("栏目名不能少于4个字符!");
            return;
        }
        if (!StringUtils.widthAtMost(title, 14)) {
            showToast("栏目名不能大于14个字符!");
            return;
        }
        AddColumnReq req = new AddColumnReq();
        req.setSlug(title);
        showDefaultProgress();
        columnModel.addColumn(req, new ApiCallBack<Result<AddColumnResp>>() {
            @Override
            public void onSuccess(Result<AddColumnResp> result) {
                dismissProgress();
                // With null data nothing is returned and the screen stays open.
                if (result.getData() != null) {
                    int type = result.getData().getColumn().getType();
                    String slug = result.getData().getColumn().getSlug();
                    // The server's slug is returned, not the typed text.
                    returnResult(type, slug);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void returnResult(int type, String title){
        // Only types 1 and 2 are passed back as they are; anything else becomes 2
        if (type != 1 && type != 2) {
            type = 2;
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_TYPE, type);
        intent.putExtra(RESULT_TITLE, title);
        setResult(RESULT_OK, intent);
        hideKeyboard();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never shows a prompt: it hides the keyboard and finishes with RESULT_OK and no
        // extras.
        hideKeyboard();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initListeners() {
    }
}
