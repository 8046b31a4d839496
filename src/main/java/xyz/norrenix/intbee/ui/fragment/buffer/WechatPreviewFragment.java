/*
 * Lets the user type or pick a WeChat ID and send a material preview to it, where the material is
 * named by the "mediaId" fragment argument. IDs sent before are read from LocalCache and listed in
 * a RecyclerView through RefreshLoadMoreManager; tapping one copies its name into the input.
 * Tapping the action-bar right text calls onSendNo, which calls BufferWechatModel.previewMaterial
 * with the authorizer id read in initViews. On success the ID is moved to the front of the cached
 * list and the host activity is finished. getCache dereferences manager, so initManager must run
 * before loadData.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WeixinNoEntity;
import xyz.norrenix.intbee.data.request.WechatMaterialPreviewReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.Utils;

public class WechatPreviewFragment extends BaseFragment {
    @BindView(R.id.weixinno)
    EditText weixinno;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cache_view)
    RelativeLayout cacheView;

    private BufferWechatModel bufferWechatModel;
    private AuthorizerEntity authorizerEntity;
    /**
     * Built in initManager and used by getCache to show the cached IDs; it is null until
     * initManager has run.
     */
    private RefreshLoadMoreManager<WeixinNoEntity> manager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_preview;
    }

    @Override
    protected void initViews() {
        // Read only once here, so every later send uses this authorizer's id even if LocalCache
        // changes while the screen is open.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        new ActionBarHelper(getActivity())
                .setTitle("图文预览")
                .setRightText("发送",this);

        initManager();
    }

    private void initManager() {
        // Clicking a history row fills the input with that ID, so the user can resend to it
        // without retyping.
        HisNoAdapter adapter = new HisNoAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The cast holds because the adapter and the cache only carry
                        // WeixinNoEntity items.
                        WeixinNoEntity no = (WeixinNoEntity) item;
                        Utils.setTextViewText(weixinno, no.getName());
                    }
                })
                .build();
    }


    @Override
    protected void loadData() {
        getCache();
    }

    private void getCache() {
        List<WeixinNoEntity> entities = LocalCache.getDefault().getWechatNo();
        // Null means nothing has been cached yet, so the history section is hidden; any non-null
        // list, even an empty one, shows the section and is handed to the manager.
        if (entities == null) {
            cacheView.setVisibility(View.GONE);
        } else {
            cacheView.setVisibility(View.VISIBLE);
            manager.setData(entities);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                onSendNo();
                break;
        }
    }


    /**
     * 发送微信号
     */
    private void onSendNo() {
        // Stops before the arguments are read or any request is made.
        if(TextUtils.isEmpty(Utils.getTextViewText(weixinno))){
            showToast("请输入微信号");
            return;
        }

        // getArguments() is dereferenced directly, so the caller must supply arguments; a missing
        // "mediaId" key gives null.
        String mediaId = getArguments().getString("mediaId");

        WechatMaterialPreviewReq req = new WechatMaterialPreviewReq();
        req.setMediaId(mediaId);
        req.setTowxname(Utils.getTextViewText(weixinno));

        bufferWechatModel.previewMaterial(req, authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                showToast(String.format("（%s）发送成功，请留言该用户的微信公众号信息。", Utils.getTextViewText(weixinno)));
                // The input is read again inside the callback, so the cached name is whatever the
                // field holds when the response arrives; the ID is saved before finish so it
                // appears in the list next time.
                cacheNo();
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                showToast(String.format("%s）发送失败。", Utils.getTextViewText(weixinno)));
                // The screen stays open on failure, so the user can edit the ID and send again.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });


    }

    /**
     * 缓存微信号
     */
    private void cacheNo() {
        // Keeps the history most-recent-first. The first send creates a one-item list; after that,
        // entries with the same name are removed and the new one is put at index 0. Example: cache
        // [b, a], send "a": "a" is removed to give [b], then inserted to give [a, b].
        String name = Utils.getTextViewText(weixinno);
        List<WeixinNoEntity> entities = LocalCache.getDefault().getWechatNo();
        if (entities == null) {
            List<WeixinNoEntity> newNo = new ArrayList<>();
            WeixinNoEntity no = new WeixinNoEntity();
            no.setName(name);
            newNo.add(no);
            LocalCache.getDefault().saveWechatNo(newNo);
        } else {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getName().equals(name)) {
                    entities.remove(i);
                }
            }
            WeixinNoEntity no = new WeixinNoEntity();
            no.setName(name);
            entities.add(0, no);
            LocalCache.getDefault().saveWechatNo(entities);
        }
    }


    /**
     * Binds each cached WeixinNoEntity's name into the weixin_no view; ITEM_HIS_NO holds the
     * layout id of a history row.
     */
    public class HisNoAdapter extends BaseAdapter<WeixinNoEntity> {

        public final static int ITEM_HIS_NO = R.layout.item_wechat_his_no;

        public HisNoAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WeixinNoEntity item, int position) {
            switch (position) {
                case ITEM_HIS_NO:
                    helper.setText(R.id.weixin_no, item.getName());
                    break;
            }
        }

    }
}
