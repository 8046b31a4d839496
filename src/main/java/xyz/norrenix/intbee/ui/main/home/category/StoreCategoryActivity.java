/*
 * Shows a two-pane store category browser: a left list of top-level categories and a right
 * three-column grid of their subcategories. initListeners requests the category tree from
 * StoreCategoryRepository. The result fills the left list through refreshManager, and
 * selectInitialCategory picks the entry matching the launch title and builds the right pane from
 * it. Tapping a left entry moves the selection flag and rebuilds the right pane; tapping a right
 * item opens ColumnActivity with the item name and a search text joined from the three category
 * names on its path. Both panes share the same StoreCategoryEntity objects, whose selection and
 * item-type flags are set in place.
 */
package xyz.norrenix.intbee.ui.main.home.category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.AnalyticsEvents;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.userbehavior.BehaviorData;
import xyz.norrenix.intbee.common.userbehavior.UserBehavior;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.StoreCategoryEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.StoreCategoryRepository;
import xyz.norrenix.intbee.utils.TitleBar;

public class StoreCategoryActivity extends BaseActivity {
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.recycler_view_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recycler_view_right)
    RecyclerView recyclerViewRight;
    private CategoryLeftAdapter leftAdapter;
    private CategoryRightAdapter rightAdapter;
    private RefreshLoadMoreManagerV2<StoreCategoryEntity> refreshManager;
    private StoreCategoryRepository categoryRepository;
    /**
     * Starts empty and only serves as the adapter's initial backing list; later content arrives
     * through setNewData.
     */
    List<MultiItemEntity> rightData=new ArrayList<>();
    /**
     * Category name passed by the launching screen under the extra "title"; it chooses the
     * initially selected left entry.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_category;
    }

    @Override
    protected void initViews() {
        title=getIntent().getStringExtra("title");
        categoryRepository = new StoreCategoryRepository();
    }

    @Override
    protected void initData() {
        AnalyticsEvents.onEvent(this, "home_category");
        new TitleBar(this).setCenterText("全部分类");
        initLeftList();
        initRightList();

    }

    @Override
    protected void initListeners() {
        // The callback uses refreshManager and rightAdapter, so initData must already have created
        // them when it fires.
        categoryRepository.listStoreCategories(new ResultCallback<Result<List<StoreCategoryEntity>>>() {
            @Override
            public void onSuccess(Result<List<StoreCategoryEntity>> stringResult) {
                List<StoreCategoryEntity> items = new ArrayList<>();
                for (StoreCategoryEntity it : stringResult.getData()) {
                    // Each top-level entry is tagged with the left adapter's row layout before
                    // being handed to the left list.
                    it.setLayoutId(CategoryLeftAdapter.ITEM_LAYOUT);
                    items.add(it);
                }
                refreshManager.setData(items);
                // The right pane is first filled from the first category, which needs at least one
                // entry; selectInitialCategory then replaces it with the title-matched one.
                StoreCategoryEntity entity=stringResult.getData().get(0);
                rightAdapter.setNewData(buildRightList(entity));
                selectInitialCategory();
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Header and cell rows are both StoreCategoryEntity, so the cast holds at any position;
     * findSearchText only matches the id among third-level categories.
     */
    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreCategoryEntity item= (StoreCategoryEntity) rightAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("COLUMN_TITLE",item.getName());
        bundle.putString("SEARCH_TEXT",findSearchText(item.getId()));
        startActivityWithExtras(ColumnActivity.class, bundle);
        report(new BehaviorData(UserBehavior.clickThirdCategory).putExpand("source_name",item.getName()));
    }

    /**
     * Flattens the children and grandchildren of one top-level category into the grid's row list
     * and marks each level with its view type. For example, two children with three grandchildren
     * each give eight rows: header, three cells, header, three cells.
     */
    private List<MultiItemEntity> buildRightList(StoreCategoryEntity entity) {
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        for (StoreCategoryEntity firstEntity : entity.getChildCategory()) {
            firstEntity.setItemType(CategoryRightAdapter.ITEM_TYPE_PARENT);
            data.add(firstEntity);
            for (StoreCategoryEntity secondEntity : firstEntity.getChildCategory()) {
                secondEntity.setItemType(CategoryRightAdapter.ITEM_TYPE_CHILD);
                data.add(secondEntity);
            }
        }
        return data;
    }

    /**
     * Searches the whole tree held by the left adapter for a third-level category with this id. It
     * joins the top, second and third level names with "0" between them, so A, B, C give "A0B0C".
     * If ids repeat, the first match wins; no match returns an empty string.
     */
    private String findSearchText(int id) {
        for (StoreCategoryEntity entity : leftAdapter.getData()) {
            for (StoreCategoryEntity firstEntity : entity.getChildCategory()) {
                for (StoreCategoryEntity secondEntity : firstEntity.getChildCategory()) {
                    if (secondEntity.getId() == id) {
                        return new StringBuffer().append(entity.getName())
                                .append("0")
                                .append(firstEntity.getName())
                                .append("0")
                                .append(secondEntity.getName()).toString();
                    }
                }
            }
        }
        return "";
    }

    private void initLeftList() {
        leftAdapter = new CategoryLeftAdapter(this);
        refreshManager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<StoreCategoryEntity>(this)
                .setAdapter(leftAdapter)
                .setRecyclerView(recyclerViewLeft)
                .setItemClickListener((entity, position) -> onLeftItemClick(entity, position))
                .build();
    }

    private void initRightList() {
        rightAdapter=new CategoryRightAdapter(rightData);
        // Three columns: child cells take one column each, and getSpanSize lets headers take all
        // three.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        recyclerViewRight.setLayoutManager(gridLayoutManager);
        rightAdapter.setSpanSizeLookup((gridLayoutManager1, position) -> getSpanSize(gridLayoutManager1,position));
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter,view,position));
        recyclerViewRight.setAdapter(rightAdapter);
    }

    /**
     * Clears every flag before setting the tapped one, so one entry stays selected; refreshAll
     * redraws the highlight before the right pane is rebuilt.
     */
    private void onLeftItemClick(StoreCategoryEntity entity, int position) {
        for (StoreCategoryEntity it : leftAdapter.getData()) {
            it.setSelect(false);
        }
        entity.setSelect(true);
        refreshManager.refreshAll();
        rightAdapter.setNewData(buildRightList(entity));
        // 埋点
        report(new BehaviorData(UserBehavior.clickFirstCategory).putExpand("source_name",entity.getName()));
    }


    /**
     * The view type equals the layout id registered in CategoryRightAdapter, so a match with
     * ITEM_TYPE_PARENT means a header row spanning all three columns.
     */
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return rightAdapter.getItemViewType(position) == CategoryRightAdapter.ITEM_TYPE_PARENT ? 3 : 1;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 选中跟标题相关的分类
     */
    private void selectInitialCategory() {
        // Takes the first left entry whose name contains the launch title and otherwise falls back
        // to the first entry.
        StoreCategoryEntity target = null;
        for (StoreCategoryEntity entity : leftAdapter.getData()) {
            if (entity.getName().contains(title)) {
                target = entity;
                target.setSelect(true);
                break;
            }
        }
        if (target==null) {
            target = leftAdapter.getData().get(0);
            target.setSelect(true);
        }

        refreshManager.refreshAll();
        rightAdapter.setNewData(buildRightList(target));
    }

    /**
     * One row per top-level category; a selected entry shows its line view and puts its label in
     * the selected state.
     */
    class CategoryLeftAdapter extends BaseAdapter<StoreCategoryEntity> {

        public static final int ITEM_LAYOUT = R.layout.item_store_category;

        public CategoryLeftAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder baseViewHolder, StoreCategoryEntity entity, int i) {
            TextView view=baseViewHolder.getView(R.id.name);
            view.setText(entity.getName());
            baseViewHolder.setVisible(R.id.line,entity.isSelect());
            view.setSelected(entity.isSelect());
        }
    }

    class CategoryRightAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * Layout resource ids double as view types, so addItemType maps each type to the layout of
         * the same value.
         */
        public static final int ITEM_TYPE_PARENT = R.layout.item_store_category_parent;
        public static final int ITEM_TYPE_CHILD = R.layout.item_store_category_child;

        public CategoryRightAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(ITEM_TYPE_PARENT, ITEM_TYPE_PARENT);
            addItemType(ITEM_TYPE_CHILD, ITEM_TYPE_CHILD);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Headers show only the name; child cells also load the category icon with Glide,
            // using the application context.
            switch (helper.getItemViewType()) {
                case ITEM_TYPE_PARENT:
                    helper.setText(R.id.name, ((StoreCategoryEntity) item).getName());
                    break;
                case ITEM_TYPE_CHILD:
                    StoreCategoryEntity entity= (StoreCategoryEntity) item;
                    helper.setText(R.id.name, entity.getName());
                    ImageView icon=helper.getView(R.id.icon);
                    GlideHelper.with(getApplicationContext())
                            .load(entity.getIcon())
                            .into(icon);
                    break;
            }
        }
    }
}
