/*
 * Lists new-user cards in a paged RecyclerView driven by RefreshLoadMoreManager. loadData, which
 * is also the manager's load-more callback, fetches a page of card ids at the current offset, then
 * those cards' details. At offset 0 the rows replace the list, otherwise they are appended, and
 * offset then advances by limit. Tapping a row or its share_tv child opens the card's detail
 * screen chosen by card type, and the new_user image opens LearnerTutorialFragment.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.CardByCardIdReq;
import xyz.norrenix.intbee.data.request.options.NewUserCardOptions;
import xyz.norrenix.intbee.data.response.CardResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.TaskCardDetailActivity;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.utils.ActionBarHelper;

public class LearnerPageFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.new_user)
    ImageView newUser;
    private CardModel cardModel;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    /**
     * Page size, kept equal to the setLimit(10) given to the manager.
     */
    int limit = 10;
    /**
     * Start index of the next page; it advances only after a detail request succeeds, so a failed
     * load asks for the same page again.
     */
    int offset = 0;

    @Override
    protected void initViews() {
        // cardModel is created here because loadData needs it for every page request.
        cardModel = new CardModel();
    }

    @Override
    protected void initData(View view) {
        // 标题栏
        new ActionBarHelper(getActivity()).setTitle("新人专享");
        // The fragment itself handles the click, routed through onClick to the tutorial.
        newUser.setOnClickListener(this);
        initManager();
    }

    private void initManager() {
        IntBeeCardAdapter intBeeCardAdapter = new IntBeeCardAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.layout_intbee_card_empty)
                .setAdapter(intBeeCardAdapter)
                .setOpenLoadMore(true)
                .setLimit(10)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The adapter holds IntBeeCardEntity items, so the cast holds for every
                        // row.
                        IntBeeCardEntity cardEntity = (IntBeeCardEntity) item;
                        toCardOrderDetail(cardEntity);
                    }
                })
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int flag) {
                        // Child clicks other than the share icon are ignored.
                        if (view.getId() == R.id.share_tv) {
                            IntBeeCardEntity cardEntity = (IntBeeCardEntity) item;
                            toCardOrderDetail(cardEntity);
                        }
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadData();
                    }
                })
                .build();
    }


    private void toCardOrderDetail(IntBeeCardEntity item) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_CARD_ID", item.getCardId());
        bundle.putLong("EXTRA_SUB_CARD_ID", item.getSubCardId());
        bundle.putString("EXTRA_PRODUCT_ID", String.valueOf(item.getProductId()));
        // Card type 4 goes to TaskCardDetailActivity and every other type to CardDetailActivity,
        // with the same extras and request code 0.
        if (item.getCardType() == 4) {
            startActivityForResultWithExtras(TaskCardDetailActivity.class, 0, bundle);
        } else {
            startActivityForResultWithExtras(CardDetailActivity.class, 0, bundle);
        }
    }

    @Override
    protected void loadData() {
        getCardIds();
    }

    private void getCardIds() {
        NewUserCardOptions options = new NewUserCardOptions();
        options.setLimit(limit);
        options.setOffset(offset);
        cardModel.getNewUserCardIds(options, new ApiCallBack<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                List<Integer> listData = new ArrayList<>();
                // Ids that do not parse, or parse to 0, are dropped: ["7", "x", "0"] yields [7].
                for (String id : result.getData()) {
                    int i = 0;
                    try {
                        i = Integer.valueOf(id);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (i != 0) {
                        listData.add(i);
                    }
                }

                getCardDetail(listData);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                // loadingFail lets the manager leave its loading state; offset is unchanged.
                manager.loadingFail();
            }
        });
    }

    private void getCardDetail(List<Integer> listData) {
        CardByCardIdReq req = new CardByCardIdReq();
        req.setCardIds(listData);
        req.setSortBy("update_time");
        req.setOrder("desc");
        cardModel.getCardDetailByCardIds(req, new ApiCallBack<Result<CardResp>>() {
            @Override
            public void onSuccess(Result<CardResp> result) {
                List<IntBeeCardEntity> listEntities = result.getData().getCards();
                // Paging example: the first load has offset 0 and replaces the list with rows 0 to
                // 9, then offset becomes 10; the next load-more appends and moves offset to 20.
                if (offset == 0) {
                    manager.setData(listEntities);
                } else {
                    manager.addData(listEntities);
                }
                offset = offset + limit;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learner_page;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_user:
                startFragment(LearnerTutorialFragment.class);
                break;
        }
    }
}
