/*
 * Screen where the user picks an existing interest tag or types a new one and submits it to the
 * server. initViews creates the TagRepository and builds a wrapping flexbox list, and initData
 * fills that list from TagRepository.getTags. Tapping a listed tag and pressing Done in the text
 * field both lead to submitTag. submitTag validates the name, posts it through
 * TagRepository.addTags and, on success, finishes with the tag's slug and type as result extras.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.AddLabelReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.TagRepository;
import xyz.norrenix.intbee.ui.adapter.InterestTagsAdapter;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.widget.CustomEditText;

public class AddInterestTagsActivity extends BaseActivity {
    /**
     * These result extra keys hold the same strings as the ones in AddUserLabelActivity, so a
     * caller reads a result from either screen the same way.
     */
    public static final String EXTRA_TAG_SLUG = "RESULT_TAG_SLUG";
    public static final String EXTRA_TAG_TYPE = "RESULT_TAG_TYPE";
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.add_tag_et)
    CustomEditText addTagEt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private InterestTagsAdapter tagAdapter;
    /**
     * Holds the adapter, layout manager and RecyclerView together; it is null until setupTagList
     * runs, and fetchInterestTags calls setData on it.
     */
    private ListHelper<LabelEntity> tagListBuilder;
    private TagRepository tagRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_interest_tags;
    }

    protected void initRepository() {
        tagRepository = new TagRepository();
    }

    @Override
    protected void initViews() {
        // Created first so tagRepository is non-null for both fetchInterestTags and submitTag.
        initRepository();
        leftItem.setOnClickListener(this);
        centerItem.setText(R.string.add_interest_tag_title);

        addTagEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits, and returning true consumes it; other actions
                // return false and keep their default handling. Typed tags are always sent with
                // type 1.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitTag(addTagEt.getText().toString().trim(), 1);
                    return true;
                }
                return false;
            }
        });
        setupTagList();
    }

    @Override
    protected void initData() {
        fetchInterestTags();
    }

    private void fetchInterestTags() {
        showDefaultProgress();
        tagRepository.getTags(new ResultCallback<Result<List<LabelEntity>>>() {
            @Override
            public void onSuccess(Result<List<LabelEntity>> result) {
                dismissProgress();
                // With null data the list keeps its current contents; the progress indicator has
                // already been dismissed above.
                if (result.getData() == null)
                    return;
                // Every returned label gets the item_tag layout id before the list is handed to
                // the helper.
                for (int i = 0; i < result.getData().size(); i++) {
                    result.getData().get(i).setLayoutId(R.layout.item_tag);
                }
                tagListBuilder.setData(result.getData());
            }

            @Override
            public void onError(ApiException exception) {
                // On failure the list is left as it was, and the exception's code and message go
                // to reportError.
                reportError(exception.getCode(), exception.getMessage());
            }
        });
    }

    private void setupTagList() {
        tagAdapter = new InterestTagsAdapter(this);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping makes tags flow side by side and break onto new lines
        // instead of stacking in one column.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        tagListBuilder = new ListHelper.Builder(this)
                .setAdapter(tagAdapter)
                .setLayoutManager(layoutManager)
                .setRecyclerView(recyclerView)
                .setOnItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        // The cast relies on the list holding LabelEntity items from
                        // fetchInterestTags. A tapped tag is submitted with its own slug and type,
                        // not the fixed type 1 used for typed names.
                        LabelEntity tagItem = (LabelEntity) item;
                        submitTag(tagItem.getSlug(), tagItem.getType());
                    }
                }).build();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Back also reports RESULT_OK but with no intent, so a caller sees success without tag
        // extras and must check whether they are present.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only leftItem is registered with this listener in initViews, and it behaves like the
        // back key.
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
        }
    }

    //添加新标签
    private void submitTag(final String slug, final int type) {
        // Checks run in this order and stop at the first failure with a toast: empty, then
        // characters that stripSpecialChars would remove (the name must equal its stripped copy),
        // then PriceFormatter's bounds of 4 and 14. A name that differs from its stripped copy
        // fails before its length is looked at.
        if (TextUtils.isEmpty(slug)) {
            showToast("标签名不能为空!");
            return;
        }

        if (!slug.equals(PriceFormatter.stripSpecialChars(slug))) {
            showToast("标签名不能含有特殊字符!");
            return;
        }

        if (!PriceFormatter.checkMinLength(slug, 4)) {
            showToast("标签名不能少于4个字符!");
            return;
        }

        if (!PriceFormatter.checkMaxLength(slug, 14)) {
            showToast("标签名不能大于14个字符!");
            return;
        }

        // Progress is shown only after validation passes, so rejected input never opens it.
        showDefaultProgress();

        AddLabelReq addLabelReq = new AddLabelReq();
        // The request carries a list that holds just this one label.
        List<LabelEntity> tags = new ArrayList<>();
        LabelEntity label = new LabelEntity();
        label.setType(type);
        label.setSlug(slug);
        tags.add(label);
        addLabelReq.setTags(tags);
        tagRepository.addTags(addLabelReq, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // The slug and type go back as extras, and the keyboard is hidden before the
                // screen closes.
                Intent intent = new Intent();
                intent.putExtra(EXTRA_TAG_SLUG, slug);
                intent.putExtra(EXTRA_TAG_TYPE, type);
                setResult(RESULT_OK, intent);
                hideKeyboard();
                finish();
            }

            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
    }
}
