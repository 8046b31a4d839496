/*
 * Lists shop cards fetched from CardModel so that one can be picked as a purchase link, which is
 * handed back to the calling activity. initData builds the adapter and a RefreshLoadMoreManager
 * whose refresh and load-more callbacks both end in getShoppeCards, which requests cards with
 * status 1, sorted by sortType in descending order. The page field is state shared by these paths:
 * a refresh resets it to 0, each successful response advances it, and its value decides whether
 * results replace or extend the list. Tapping a card builds a URL from the card and the cached
 * user's uuid, sets it as the activity result and finishes the activity.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import xyz.norrenix.intbee.util.NumberFormatKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.request.options.CardOptions;
import xyz.norrenix.intbee.data.response.SubCardResp;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.utils.ActionBarHelper;
import xyz.norrenix.intbee.utils.StringUtils;

public class TrialShopLinkFragment extends BaseFragment
{
    public static final String RESULT_DATA = "RESULT_DATA";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ShoppeAdapter adapter;
    private RefreshLoadMoreManager<IntBeeCardEntity> manager;
    /**
     * Zero-based index of the next page to request; 0 means no page has loaded since the last
     * refresh.
     */
    private int page = 0;
    private CardModel cardModel;
    /**
     * Sent as the sortBy option on every request; no shown code changes it.
     */
    private String sortType="creation_time";

    @Override
    protected void initViews() {
        cardModel=new CardModel();
    }

    @Override
    protected void initData(View view) {
        ActionBarHelper actionBarHelper=new ActionBarHelper(getActivity());
        actionBarHelper.setTitle("添加商品");
        adapter=new ShoppeAdapter(getActivity());
        // Must run after the adapter exists, because the builder takes the adapter by reference.
        initManager();
    }

    private void initManager() {
        manager=new RefreshLoadMoreManager.Builder(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setOpenLoadMore(true)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setEmptyLayoutResId(R.layout.layout_shoppe_empty)
                .setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener()
                {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item, int position) {
                        // The cast holds because this manager's adapter is typed to
                        // IntBeeCardEntity.
                        IntBeeCardEntity cardEntity= (IntBeeCardEntity) item;
                        Intent intent=new Intent();
                        intent.putExtra("linkText","购买链接");
                        intent.putExtra("linkURL",getTargetUrl(cardEntity));
                        // The caller reads the "linkText" and "linkURL" extras from this result,
                        // and finishing right after setting it returns control to that caller.
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                })
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener()
                {
                    @Override
                    public void onRefresh() {
                        TrialShopLinkFragment.this.onRefresh();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener()
                {
                    @Override
                    public void onLoadMore() {
                        TrialShopLinkFragment.this.onLoadMore();
                    }
                })
                .build();
    }

    /**
     * Card type 1 uses the gm_card path with the sub-card id; every other type uses the product
     * id. Both append the cached user's uuid. For example, type 1 with sub-card id 42 and uuid u1
     * yields a path ending in gm_card/42?uuid=u1.
     */
    private String getTargetUrl(IntBeeCardEntity cardEntity){
        UserResp localUserInfo = LocalCache.getDefault().getUserInfo();
        if(cardEntity.getCardType()==1){
            return String.format("https://www.shop.example/item/gm_card/%s?uuid=%s",cardEntity.getSubCardId(),localUserInfo.getUuid());
        }else {
            return String.format("https://www.shop.example/item/%s/?uuid=%s",cardEntity.getProductId(),localUserInfo.getUuid());
        }
    }

    private void onRefresh() {
        // Resetting before the request makes onSuccess call setData, which replaces the list
        // instead of appending to it.
        page=0;
        CardOptions cardOptions=new CardOptions();
        cardOptions.setCardStatus(1);
        cardOptions.setSortBy(sortType);
        cardOptions.setOrder("desc");
        cardOptions.setPage(page);
        getShoppeCards(cardOptions);
    }

    private void onLoadMore(){
        // Load-more is ignored until a first page has arrived, that is, while the list is null or
        // empty or page is still 0, so it cannot fetch ahead of an unfinished refresh.
        if(manager.getData()==null||manager.getData().isEmpty()||page==0)
        {
            return;
        }
        CardOptions cardOptions=new CardOptions();
        cardOptions.setCardStatus(1);
        cardOptions.setSortBy(sortType);
        cardOptions.setOrder("desc");
        cardOptions.setPage(page);
        getShoppeCards(cardOptions);
    }

    private void getShoppeCards(CardOptions cardOptions){
        cardModel.getSubCards(cardOptions.getOptions(), new ApiCallBack<Result<SubCardResp>>()
        {
            @Override
            public void onSuccess(Result<SubCardResp> response) {
                List<IntBeeCardEntity> cardList=response.getData().getCards();
                if(cardList!=null){
                    for(IntBeeCardEntity cardEntity:cardList){
                        // convertItem only binds items whose layout id matches item_add_shop, so
                        // every card is tagged with it before reaching the manager.
                        cardEntity.setLayoutId(R.layout.item_add_shop);
                    }
                    // With page still 0 this response is the first page and replaces the list. Any
                    // later page is appended.
                    if(page==0){
                        manager.setData(cardList);
                    }else {
                        manager.addData(cardList);
                    }
                }
                // Advances even when the card list is null. A failure leaves page unchanged, so
                // the next load-more asks for the same page again. For example, refresh loads page
                // 0, and two load-mores then request pages 1 and 2.
                page++;
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(),e.getMessage());
                manager.loadingFail();
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load reuses the refresh path, so it starts from page 0.
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_link;
    }

    @Override
    public void onClick(View v) {

    }

    private class ShoppeAdapter extends BaseAdapter<IntBeeCardEntity>{

        public ShoppeAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder holder, IntBeeCardEntity cardEntity, int position) {
            // The third argument is compared with the layout id set in onSuccess; only items
            // carrying item_add_shop get their price, name and image bound.
            if(position==R.layout.item_add_shop){
                holder.setText(R.id.price_tv, String.format("单价 ¥%s", NumberFormatKt.formatTwoDecimal(cardEntity.getProductPrice())))
                      .setText(R.id.product_name_tv,cardEntity.getProductName());
                ImageView imageView= (ImageView) holder.getView(R.id.product_iv);
                GlideApp.with(context)
                        .load(cardEntity.getProductIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(imageView);
            }
        }
    }
}
