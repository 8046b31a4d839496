/*
 * A view-pager page that loads the user's authorized accounts and shows either a no-account screen
 * or a left-menu screen in its child container. initViews registers the page on the app event bus
 * and creates the models. getAuthorizers uses bufferWechatModel, so that model must exist before
 * initData runs. A BufferEvent either calls loadData at once or sets refreshView, and the next
 * onResume then reloads the accounts and clears the flag. The first time the page becomes visible
 * it shows a usage-guide dialog, and LocalCache keeps it from showing again. onDestroy undoes the
 * event bus registration.
 */
package xyz.norrenix.intbee.ui.viewpagefragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.DialogHelper;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.events.BufferEvent;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.model.BufferWeiboModel;
import xyz.norrenix.intbee.ui.activity.WebViewActivity;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferLeftMenuFragment;
import xyz.norrenix.intbee.ui.fragment.buffer.BufferNoAcctFragment;

/**
 * <pre>
 *     desc   : buffer 助手的viewPaper
 * </pre>
 */

public class HelperViewPageFrag extends BaseViewPageFragment {

    /**
     * The only model this class calls; getAuthorizers loads the account list through it.
     */
    private BufferWechatModel bufferWechatModel;
    private BufferWeiboModel bufferWeiboModel;

    /**
     * Attaches an empty Bundle so that getArguments() returns non-null for this page.
     */
    public static HelperViewPageFrag newInstance() {
        HelperViewPageFrag fragment = new HelperViewPageFrag();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpage_fragment_helper;
    }

    @Override
    protected void initViews() {
        // Without this registration onEventMainThread never receives a BufferEvent; onDestroy
        // removes it again.
        IntbeeApplication.get().getEventBus().register(this);
        bufferWechatModel = new BufferWechatModel();
        bufferWeiboModel = new BufferWeiboModel();
    }

    @Override
    protected void initData(View view) {
        getAuthorizers(); //得到授权账号的列表
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Once the intro flag is stored as true, every later visible callback returns here
            // without a dialog.
            if (LocalCache.getDefault().getBufferHelperIntro()){
                return;
            }
            DialogHelper.showTitledCustomDialog(getContext(), "重要提示", "为了更好得使用助手， 请查看使用说明",
                    "查看", "不需要", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Only the positive button opens WebViewActivity, with an empty TITLE
                            // and the guide address under WEB_URL; the negative button just closes
                            // the dialog.
                            if (which == DialogAction.POSITIVE){
                                Bundle bundle = new Bundle();
                                bundle.putString("TITLE","");
                                bundle.putString("WEB_URL","https://app.example/api/v2/buffer/common/learning");
                                startActivityWithExtras(WebViewActivity.class,bundle);
                            }
                        }
                    }).show();
            // Stored right after show() and not inside the button callback, so closing the dialog
            // by either button still counts as seen.
            LocalCache.getDefault().saveBufferHelperIntro(true);
        }
    }

    @Override
    public void onClick(View v) {

    }

    //User the model to get the Authorizers
    private void getAuthorizers() {

        // onSuccess dismisses this progress before it inspects the returned list.
        showDefaultProgress();

        bufferWechatModel.getAuthorizers(new ApiCallBack<Result<List<AuthorizerEntity>>>() {
            @Override
            public void onSuccess(Result<List<AuthorizerEntity>> result) {
                dismissProgress();
                final List<AuthorizerEntity> authorizers = result.getData();
                if (authorizers.isEmpty()) { //如果判断到没有授权的微信情况
                    FragmentTransaction trans = getChildFragmentManager().beginTransaction();
                    trans.replace(R.id.container_helper, new BufferNoAcctFragment());
                    // commitAllowingStateLoss lets the swap go through even if the network reply
                    // arrives after the fragment's state has been saved, at the cost of the change
                    // possibly not being restored.
                    trans.commitAllowingStateLoss();
                } else {
                    // Prefers the active account and falls back to the first one, e.g. [A
                    // inactive, B active] picks B and [A, B both inactive] picks A.
                    AuthorizerEntity currentAuth = getActivityAuth(authorizers);
                    if (currentAuth == null) {
                        currentAuth = authorizers.get(0);
                    }
                    // The chosen account is written to LocalCache before the menu fragment
                    // replaces the container.
                    LocalCache.getDefault().saveAuthorizerInfo(currentAuth); //LocalCache中记录当前对应授权的账号信息
                    HelperViewPageFrag.this.setcontainerFragment(currentAuth.getType());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    // show the left menu fragment in the container
    private void setcontainerFragment(String type) {
        // Replaces whatever sits in container_helper, so a reload swaps between the no-account and
        // menu screens rather than stacking them.
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        trans.replace(R.id.container_helper, BufferLeftMenuFragment.newInstance(null));
        trans.commitAllowingStateLoss();
    }

    //get current activity auth info
    private AuthorizerEntity getActivityAuth(List<AuthorizerEntity> authorizers) {
        AuthorizerEntity currentAuth;
        // Scans in list order and returns the first entry whose isActive() is true, or null when
        // none is active, which the caller turns into index 0.
        for (int i = 0; i < authorizers.size(); i++) {
            currentAuth = authorizers.get(i);
            if (authorizers.get(i).isActive()) {
                return currentAuth;
            }
        }
        return null;
    }


    //reload the authorizers on resume if a refresh was requested
    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when a deferred BufferEvent set the flag, then clears it, so each such
        // event causes at most one reload.
        if (isRefreshView()){
            getAuthorizers();
            setRefreshView(false);
        }
    }


    //whether the authorizers should be reloaded on the next resume
    boolean refreshView = false;

    public boolean isRefreshView() {
        return refreshView;
    }

    public void setRefreshView(boolean refreshView) {
        this.refreshView = refreshView;
    }

    /**
     * Delivered on the main thread. isLoadNow() true calls loadData right away; otherwise the
     * reload waits for the next onResume through refreshView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BufferEvent event) {
        if (event.isLoadNow()) {
            loadData();
        } else {
            setRefreshView(true); // 下次恢复时重新获取数据
        }
    }


    @Override
    protected void loadData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus no longer holds or calls this
        // fragment.
        IntbeeApplication.get().getEventBus().unregister(this);
    }
}
