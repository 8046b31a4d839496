/*
 * Lets the user reorder a card list passed in through the arguments by moving chosen cards to the
 * top, then saves that order to the server. Clicking an item selects it and enables the up button.
 * onUp moves the selected card to index 0, raises its sort value and records its id in sortIds.
 * save refuses when nothing has been moved; otherwise it sends the ids of every card with a
 * positive sort value, in list order, and on success finishes the activity with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.SortCardReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.adapter.SortProductAdapter;

public class SortProductFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.leftItem)
    TextView leftItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.up_btn)
    RelativeLayout upBtn;
    /**
     * Arguments key that holds the serializable card list.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    private SortProductAdapter adapter;
    private List<IntBeeCardEntity> cardData;
    private IntBeeCardEntity selectEntity;

    private List<Long> sortIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_product;
    }

    @Override
    protected void initViews() {
        cardData = (List<IntBeeCardEntity>) getArguments().getSerializable(EXTRA_DATA);
        // Every card gets the item_sort layout before the adapter receives the list.
        IntBeeCardEntity.addLayout(cardData, R.layout.item_sort);
    }

    @Override
    protected void initData(View root) {
        adapter = new SortProductAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // Only one card stays selected: all cards are cleared before the clicked
                        // one is marked.
                        resetData(cardData);
                        selectEntity = (IntBeeCardEntity) item;
                        selectEntity.setSelected(true);
                        adapter.notifyDataSetChanged();
                        upBtn.setEnabled(true);
                    }
                }).build();
        manager.setData(cardData);
        leftItem.setOnClickListener(this);
        rightItem.setOnClickListener(this);
        upBtn.setOnClickListener(this);
        // Stays disabled until a card is selected.
        upBtn.setEnabled(false);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Removes the first card whose subcard id matches, then inserts the selected object at the
     * front with its sort value raised by one. For example, sort 0 becomes 1, so the card is now
     * counted by getSortId.
     */
    private void moveData(List<IntBeeCardEntity> cardData, IntBeeCardEntity selectEntity) {
        for (int i = 0; i < cardData.size(); i++) {
            if (cardData.get(i).getSubCardId() == selectEntity.getSubCardId()) {
                cardData.remove(i);
                break;
            }
        }
        selectEntity.setSort(selectEntity.getSort() + 1);
        cardData.add(0, selectEntity);
    }

    /**
     * Keeps sortIds newest-first with no duplicates: an id already present moves to the front, and
     * a new id is inserted there.
     */
    private void addIds(long subCardId) {
        boolean isHas = false;
        for (int i = 0; i < sortIds.size(); i++) {
            if (sortIds.get(i) == subCardId) {
                sortIds.remove(i);
                sortIds.add(0, subCardId);
                isHas = true;
                break;
            }
        }
        if (!isHas) {
            sortIds.add(0, subCardId);
        }
    }

    private void resetData(List<IntBeeCardEntity> cardData) {
        for (int i = 0; i < cardData.size(); i++) {
            IntBeeCardEntity entity = cardData.get(i);
            entity.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                getActivity().finish();
                break;
            case R.id.rightItem:
                save();
                break;
            case R.id.up_btn:
                onUp();
                break;
        }
    }

    private void save() {
        // sortIds only decides whether a save may happen; the ids actually sent come from
        // getSortId.
        if (sortIds.isEmpty()) {
            showToast("请选择置顶信息");
            return;
        }
        List<Long> sortId = getSortId();
        new CardModel().sortCard(new SortCardReq(sortId), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                Activity activity = getActivity();
                // The fragment may be detached by the time the response arrives; in that case no
                // result is set.
                if (activity == null) return;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(ApiException ex) {
                reportError(ex.getErrorCode(), ex.getMessage());
            }
        });
    }

    private List<Long> getSortId() {
        // This local list hides the field of the same name. It holds the cards with a positive
        // sort value in current list order, which includes any card that arrived with a positive
        // sort value even if it was never moved.
        List<Long> sortIds = new ArrayList<>();
        for (int i = 0; i < cardData.size(); i++) {
            IntBeeCardEntity entity = cardData.get(i);
            if (entity.getSort() > 0) {
                sortIds.add(entity.getSubCardId());
                Log.i("IntBee", "sort-->" + entity.getSort());
            }
        }
        return sortIds;
    }

    private void onUp() {
        // Ignored until an item has been clicked.
        if (selectEntity == null) return;
        moveData(cardData, selectEntity);
        addIds(selectEntity.getSubCardId());
        adapter.notifyDataSetChanged();
    }
}
