/*
 * Shows the follower tags of the cached authorizer and lets the user open or create them. Each
 * onResume fetches the tags through BufferWechatModel. filterData then moves the entries with ids
 * -1, -2 and 2 into the three header TextViews, and the rest go to the RecyclerView through
 * RefreshLoadMoreManager. Tapping a listed tag or the all or star header opens
 * WechatFollowerOtherTagFragment with the tag serialized under "EXTRA_TAG". The action bar's right
 * text opens a TagEditDialog, and a confirmed name is posted as a new tag before the list is
 * fetched again.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Iterator;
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

public class WechatTagListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.all_follower)
    TextView allFollower;
    @BindView(R.id.star_follower)
    TextView starFollower;
    @BindView(R.id.black_follower)
    TextView blackFollower;
    /**
     * Built once in initManager; each successful fetch replaces its rows through setData with the
     * tags left after filtering.
     */
    private RefreshLoadMoreManager<WechatFollowerTagEntity> manager;
    private BufferWechatModel bufferWechatModel;
    /**
     * Its id scopes every tag request here, so getTags and onNewTag both need initViews to have
     * run first.
     */
    private AuthorizerEntity authorizerEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_tag_list;
    }

    @Override
    protected void initViews() {
        // The authorizer is read once from the default LocalCache and is not refreshed while this
        // fragment lives.
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        // Passing this as the listener routes the right-text tap to onClick, where the
        // R.id.rightItem case opens the new-tag dialog.
        new ActionBarHelper(getActivity()).setTitle("标签列表").setRightText("新建标签", this);

        // The manager takes recyclerView, so the bound views must already exist when this runs.
        initManager();
        allFollower.setOnClickListener(this);
        starFollower.setOnClickListener(this);
        blackFollower.setOnClickListener(this);
    }

    private void initManager() {
        final TagListAdapter adapter = new TagListAdapter(getContext());

        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item baseItem, int position) {
                        // The cast holds because this adapter is only ever given
                        // WechatFollowerTagEntity lists via manager.setData.
                        WechatFollowerTagEntity wechatFollowerTagEntity = (WechatFollowerTagEntity) baseItem;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("EXTRA_TAG", wechatFollowerTagEntity);
                        // Request code 0 is not handled in this class; the list is refreshed
                        // instead by the getTags call in onResume when this page returns.
                        startFragmentForResultWithExtras(WechatFollowerOtherTagFragment.class, 0, bundle);
                    }
                })
                .build();
    }

    /**
     * Fetches all tags for the authorizer; on success the header texts are updated and the
     * remaining tags become the list rows, and on failure only an error is reported and the old
     * rows stay.
     */
    private void getTags() {
        bufferWechatModel.getTags(authorizerEntity.getId(),
                new ApiCallBack<Result<TagsResp<WechatFollowerTagEntity>>>() {
                    @Override
                    public void onSuccess(Result<TagsResp<WechatFollowerTagEntity>> result) {
                        List<WechatFollowerTagEntity> data = result.getData().getTags();
                        // filterData must run before setData, because it removes the header
                        // entries from the same list that becomes the rows.
                        filterData(data);
                        manager.setData(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        reportError(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * Removes the three special ids from data in place and writes each one into its header, so for
     * [{id -1, name A, count 10}, {id 7, ...}] allFollower shows "A(10)" and only id 7 stays in
     * the list.
     */
    private void filterData(List<WechatFollowerTagEntity> data) {

        // An iterator is used so entries can be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<WechatFollowerTagEntity> iterator = data.listIterator();

        while (iterator.hasNext()) {
            WechatFollowerTagEntity entity = iterator.next();

            // If an id occurs more than once, the later entry's text overwrites the header, and
            // both entries are removed.
            if (entity.getId() == -1) {
                allFollower.setText(String.format("%s(%s)", entity.getName(), entity.getCount()));
                iterator.remove();
            } else if (entity.getId() == -2) {
                blackFollower.setText(String.format("%s(%s)", entity.getName(), entity.getCount()));
                iterator.remove();
            } else if (entity.getId() == 2) {
                starFollower.setText(String.format("%s(%s)", entity.getName(), entity.getCount()));
                iterator.remove();
            }
        }
    }

    /**
     * Handles the action bar right item and the three headers. Only the black header goes to a
     * different page, WechatFollowerBlackFragment, and it sends no extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightItem:
                askDialog();
                break;
            case R.id.all_follower:
                toAllFollower();
                break;
            case R.id.star_follower:
                toStarFollower();
                break;
            case R.id.black_follower:
                startFragment(WechatFollowerBlackFragment.class);
        }
    }


    private void toStarFollower() {

        // Only id and name are set, so the opened page receives no count for this tag.
        WechatFollowerTagEntity entity = new WechatFollowerTagEntity();
        entity.setId(2);
        entity.setName("星标组");

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_TAG", entity);
        startFragmentForResultWithExtras(WechatFollowerOtherTagFragment.class, 0, bundle);

    }

    private void toAllFollower() {

        WechatFollowerTagEntity entity = new WechatFollowerTagEntity();
        // Id -1 matches the entry that filterData shows in the allFollower header.
        entity.setId(-1);
        entity.setName("所有粉丝");

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_TAG", entity);
        startFragmentForResultWithExtras(WechatFollowerOtherTagFragment.class, 0, bundle);
    }


    /**
     * Cancel does nothing. Ok passes the raw field text to onNewTag without checking it, so an
     * empty name is still sent.
     */
    private void askDialog() {
        final TagEditDialog dialog = new TagEditDialog(getContext());

        dialog.setButtonCall(new TagEditDialog.ButtonCall() {
            @Override
            public void ok(Dialog dialog, EditText editText) {
                String tagName = editText.getText().toString();
                onNewTag(tagName);
            }

            @Override
            public void cancel(Dialog dialog) {

            }
        });

        dialog.show();
    }

    private void onNewTag(final String tagName) {
        // The progress shown here is dismissed only in onSuccess.
        showDefaultProgress();
        WechatTagReq.Add add = new WechatTagReq.Add();
        add.setTagName(tagName);

        bufferWechatModel.addTag(authorizerEntity.getId(), add, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> result) {
                dismissProgress();

                // Fetching again makes the new tag show up as a row and updates the header counts.
                getTags();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Runs on every resume, including the first one, so the list is loaded here rather than in
     * loadData.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTags();
    }

    /**
     * Row adapter for the tag list. Each row shows the tag as "name(count)", the same format as
     * the headers.
     */
    public class TagListAdapter extends BaseAdapter<WechatFollowerTagEntity> {
        public static final int ITEM_TAG_LIST = R.layout.item_tag_list;

        public TagListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WechatFollowerTagEntity item, int layoutResId) {

            // Only rows with the ITEM_TAG_LIST layout get text. Any other layout id leaves the row
            // as it was inflated.
            switch (layoutResId) {
                case ITEM_TAG_LIST:
                    helper.setText(R.id.name, String.format("%s(%s)", item.getName(), item.getCount()));
                    break;
            }
        }
    }
}
