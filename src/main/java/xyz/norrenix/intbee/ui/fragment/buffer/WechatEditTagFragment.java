/*
 * Lets the user toggle WeChat tags for one follower and saves only the net changes. initViews
 * reads the authorizer from LocalCache, and the follower's current tag ids and open id from the
 * arguments. loadData fetches all tags, pre-checks those already in tagIds and hands the list to a
 * RefreshLoadMoreManager. Each tap flips a tag and records it through checkData. The save action
 * sends news as tagging and nots as untagging, and closes the activity once the server accepts.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import xyz.norrenix.intbee.data.entity.WechatFollowerTagEntity;
import xyz.norrenix.intbee.data.request.WechatTagReq;
import xyz.norrenix.intbee.data.response.TagsResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class WechatEditTagFragment extends BaseFragment {

    /**
     * Argument key for a Serializable List<Integer> of the follower's current tag ids;
     * EXTRA_OPENID holds the follower's open id.
     */
    public static final String EXTRA_TAGID = "EXTRA_TAGID";
    public static final String EXTRA_OPENID = "EXTRA_OPENID";
    private AuthorizerEntity authorizerEntity;
    private BufferWechatModel bufferWechatModel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RefreshLoadMoreManager<WechatFollowerTagEntity> manager;
    private List<Integer> tagIds;
    private String openId;
    /**
     * news holds checked ids the follower did not have; nots holds original ids now unchecked.
     * Both start empty and change only in checkData.
     */
    private List<Integer> news = new ArrayList<>();
    private List<Integer> nots = new ArrayList<>();
    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
        // This is an unchecked cast. If the key is missing, tagIds is null, and containsTagId and
        // defaultCheck would throw on tagIds.size().
        tagIds = (List<Integer>) getArguments().getSerializable(EXTRA_TAGID);
        openId = getArguments().getString(EXTRA_OPENID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_edit_tag;
    }

    @Override
    protected void initData(View rootView) {
        ActionBarHelper actionBar = new ActionBarHelper(getActivity());
        actionBar.setTitle("设置标签")
                .setRightText("保存", this);
        initManager();
    }

    private void initManager() {
        TagAdapter adapter = new TagAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setLimit(10)
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        switch (view.getId()) {
                            case R.id.tag:
                                WechatFollowerTagEntity bean = (WechatFollowerTagEntity) item;
                                // The entity's flag is flipped and the tapped view is updated
                                // immediately. notifyDataSetChanged then rebinds the rows from the
                                // flags, and checkData records the change.
                                bean.setCheck(!bean.isCheck());
                                view.setSelected(bean.isCheck());
                                manager.notifyDataSetChanged();
                                checkData(bean.getId());
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * Toggles membership in one of two lists. Example: with tagIds [3, 5], one tap on 5 adds 5 to
     * nots and a second tap removes it; one tap on 8 adds 8 to news.
     */
    private void checkData(int id) {
        if(containsTagId(id)){
            boolean isContains = false;
            int index = 0;
            for (int i = 0; i < nots.size(); i++) {
                // The int id is compared with an unboxed Integer, so equal values match even when
                // they are different Integer objects.
                if(id == nots.get(i)){
                    index = i;
                    isContains = true;
                    break;
                }
            }
            if(isContains){
                // index is an int, so this is List.remove(int index), which removes by position
                // rather than by value.
                nots.remove(index);
            }else{
                nots.add(id);
            }
        }else{
            boolean isContains = false;
            int index = 0;
            for (int i = 0; i < news.size(); i++) {
                if(id == news.get(i)){
                    index = i;
                    isContains = true;
                    break;
                }
            }
            if(isContains){
                news.remove(index);
            }else{
                news.add(id);
            }
        }
    }

    private boolean containsTagId(int id) {
        boolean isContains = false;
        for (int i = 0; i < tagIds.size(); i++) {
            // The comparison unboxes the Integer, so it compares values, not references.
            if(id == tagIds.get(i)){
                isContains = true;
                break;
            }
        }
        return isContains;
    }


    @Override
    protected void loadData() {
        getTagList();
    }

    private void getTagList() {
        bufferWechatModel.getTagsForupdate(authorizerEntity.getId(), new ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>>() {
            @Override
            public void onSuccess(Result<TagsResp<WechatFollowerTagEntity>> response) {
                // setLayout runs first so every item carries the layout id that
                // TagAdapter.convertItem switches on. defaultCheck then marks tags already present
                // in tagIds.
                List<WechatFollowerTagEntity> list = response.getData().getTags();
                setLayout(list);
                defaultCheck(list);
                manager.setData(response.getData().getTags());
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the error is only reported, and the manager receives no data.
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Nested scan: each fetched tag is checked against every original id. A tag is never unchecked
     * here, only set to checked.
     */
    private void defaultCheck(List<WechatFollowerTagEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < tagIds.size(); j++) {
                if (list.get(i).getId() == tagIds.get(j)) {
                    list.get(i).setCheck(true);
                }
            }
        }
    }

    private void setLayout(List<WechatFollowerTagEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setLayoutId(R.layout.item_buffer_edit_tag);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                saveTag();
                break;
            default:
                break;
        }
    }

    private void saveTag() {
        // The request is built from the current nots and news; with no taps, both lists are sent
        // empty.
        WechatTagReq.SetTag setTag = new WechatTagReq.SetTag();
        setTag.setOpenId(openId);

        WechatTagReq.Tag untagging = new WechatTagReq.Tag();
        untagging.setTagidList(nots);
        setTag.setUntagging(untagging);

        WechatTagReq.Tag tagging = new WechatTagReq.Tag();
        tagging.setTagidList(news);
        setTag.setTagging(tagging);

        bufferWechatModel.setTag(setTag,authorizerEntity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> response) {
                // The activity closes only on success. On failure the error is reported and the
                // screen stays open.
                getActivity().finish();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
            }
        });
    }

    private class TagAdapter extends BaseAdapter<WechatFollowerTagEntity> {

        /**
         * ITEM_TAG equals the layout id assigned in setLayout. Items with any other layout id are
         * left unbound by convertItem.
         */
        private static final int ITEM_TAG = R.layout.item_buffer_edit_tag;

        private TagAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WechatFollowerTagEntity item, int layoutResId) {
            switch (layoutResId) {
                case ITEM_TAG:
                    // Registers R.id.tag as a child click, which the manager's listener receives
                    // as view.getId() == R.id.tag.
                    helper.addOnClickListener(R.id.tag);
                    TextView tvTag = helper.getView(R.id.tag);
                    tvTag.setSelected(item.isCheck());
                    helper.setText(R.id.tag, item.getName());
                    break;
                default:
                    break;
            }
        }
    }
}
