/*
 * Screen for typing a new personal interest tag and saving it onto the cached user profile.
 * Pressing the title bar's right item runs addUserTag, which validates the name with the same
 * rules as AddInterestTagsActivity. It then appends the name to the user's comma-separated tag
 * string and sends the whole string through UserRepository.updateUser. On success it writes the
 * updated profile back to LocalCache and finishes with the slug and type as extras.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class AddUserLabelActivity extends BaseActivity {
    public static final String EXTRA_TAG_SLUG = "RESULT_TAG_SLUG";
    public static final String EXTRA_TAG_TYPE = "RESULT_TAG_TYPE";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    @BindView(R.id.title_et)
    EditText titleEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user_label;
    }

    /**
     * Left empty; addUserTag creates a UserRepository for each request.
     */
    protected void initRepository() {

    }

    @Override
    protected void initViews() {
        initRepository();
        // This activity is passed to setRightItem as the handler for the right item.
        new TitleBarHelper(this).setTitle("添加兴趣").setRightItem("确定", this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                // Typed tags here are always sent with type 1.
                addUserTag(titleEt.getText().toString().trim(), 1);
                break;
        }

    }

    private void addUserTag(final String slug, final int type) {
        // These are the same ordered checks as AddInterestTagsActivity.submitTag: empty, special
        // characters, then the 4 and 14 bounds. The first failure shows a toast and returns.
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

        showDefaultProgress();
        // The full tag string is rebuilt from the cached profile, so the server receives every tag
        // and not just the new one.
        final UserResp userResp = LocalCache.getInstance().getUserInfo();
        String userTags = userResp.getUserTags();
        StringBuffer tags = new StringBuffer(TextUtils.isEmpty(userTags) ? "" : userTags);
        // A comma is added only when tags already exist: cached "art,music" with slug "cats" gives
        // "art,music,cats", while null or empty gives just "cats". A slug that is already present
        // is appended again, because nothing here checks for it.
        if (tags.length() > 0) {
            tags.append(",");
        }
        tags.append(slug);
        UserRepository userRepository = new UserRepository();
        UpdateUserReq req = new UpdateUserReq();
        req.setUserTags(tags.toString());
        userRepository.updateUser(req, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();
                // The cache changes only after the server accepts the update, so a failed request
                // leaves the local profile as it was.
                userResp.setUserTags(tags.toString());
                LocalCache.getInstance().saveUserInfo(userResp);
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
