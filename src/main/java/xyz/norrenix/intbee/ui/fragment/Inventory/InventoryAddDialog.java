/*
 * A dialog for picking an inventory entry for one subcard from a paged, pull-to-refresh list.
 * Loading, adding and linking are all handed to a ButtonCall that the host sets. The host is
 * expected to answer each loadData call by passing the fetched page to notifyData. The offset
 * field ties these together: refreshData resets it to zero, notifyData replaces or appends
 * depending on it and then advances it by one page. onCreate must run before notifyData, because
 * the list manager is only built there.
 */
package xyz.norrenix.intbee.ui.fragment.Inventory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.InventoryEntity;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class InventoryAddDialog extends BaseDialog implements View.OnClickListener{

    private TextView cancel;
    private TextView addInventory;
    private RefreshLoadMoreManager<InventoryEntity> manager;
    private InventoryAdapter inventoryAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ButtonCall buttonCall;
    /**
     * Offset of the next page to request, advanced by limit after every delivered page; subcardId
     * is sent with every load and link call.
     */
    int offset;
    int limit=10;
    long subcardId;

    public InventoryAddDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        addInventory=(TextView)findViewById(R.id.add_inventory);
        cancel=(TextView)findViewById(R.id.cancel);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipe_refreshLayout);
        addInventory.setOnClickListener(this);
        cancel.setOnClickListener(this);
        inventoryAdapter=new InventoryAdapter(getContext());
        // The adapter must exist before initManager, which hands it to the list manager together
        // with the views found above.
        initManager();

    }



    public void setSubcardId(long subcardId) {
        this.subcardId = subcardId;
    }

    private void initManager(){
        manager=new RefreshLoadMoreManager.Builder(getContext())
                .setAdapter(inventoryAdapter)
                .setRecyclerView(recyclerView)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setEmptyLayoutResId(R.layout.layout_inventory_add_empty)
                .setOpenLoadMore(true)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .setOnLoadMoreListener(new RefreshLoadMoreManager.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadMoreData();
                    }
                }).setOnListItemClickListener(new RefreshLoadMoreManager.OnListItemClickListener() {
                    @Override
                    public void onListItemClick(BaseAdapter.Item item,int position) {
                        // Rows are InventoryEntity instances, so the cast holds for every item the
                        // adapter shows.
                        InventoryEntity entity= (InventoryEntity) item;
                        if(entity.isUsed()){//是否被占用
                            return;
                        }

                        // The flag is flipped before the callback, which runs only when the row
                        // becomes selected.
                        entity.setSelected(!entity.isSelected());
                        manager.notifyDataSetChanged();
                        if(buttonCall!=null&&entity.isSelected()){
                            // The inventory id is stored as a string and parsed here, so a
                            // non-numeric id throws NumberFormatException before the callback is
                            // reached.
                            buttonCall.addSubcardToInventory(InventoryAddDialog.this,Long.parseLong(entity.getInventoryId()),subcardId);
                        }
                    }
                }).build();


    }

    private void loadMoreData(){
        // Without a callback nothing is requested and the list stays as it is; the current offset
        // is reused so the next page follows the last one delivered.
        if(buttonCall!=null){
            buttonCall.loadData(this,subcardId,offset,limit);
        }
    }

    public void refreshData(){
        // Resetting to zero makes the following notifyData replace the list instead of appending
        // to it.
        offset=0;
        if(buttonCall!=null){
            buttonCall.loadData(this,subcardId,offset,limit);
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.inventory_add_dialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_inventory:
                // The dialog only closes when a callback exists; it is dismissed before
                // addInventory runs, so the host receives an already dismissed dialog.
                if(buttonCall!=null){
                    dismiss();
                    buttonCall.addInventory(this);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives one page from the host. For example, refreshData requests offset 0; this call
     * replaces the list and sets offset to 10, the next load-more requests 10, and its page is
     * appended, leaving offset at 20.
     */
    public void notifyData(List<InventoryEntity> entities){
        if (entities!=null){
            for(InventoryEntity entity:entities){
                // Each row gets the dialog's item layout, which is the only layout convertItem
                // fills in.
                entity.setLayoutId(R.layout.item_inventory_dialog_list);
            }
        }
        if(offset==0){
            manager.setData(entities);
        }else{
            manager.addData(entities);
        }
        // The offset grows by the full limit even when a page has fewer rows or is null.
        offset+=limit;
    }

    public interface ButtonCall{
        void addInventory(Dialog dialog);
        void addSubcardToInventory(Dialog dialog,long inventoryId,long subcardId);
        void loadData(Dialog dialog,long subcardId,int offset,int limit);
    }
    public ButtonCall getButtonCall() {
        return buttonCall;
    }

    public void setButtonCall(ButtonCall buttonCall) {
        this.buttonCall = buttonCall;
    }


    /**
     * Binds each row's title and check icon from the entity's used and selected flags.
     */
    private class InventoryAdapter extends BaseAdapter<InventoryEntity> {


        private InventoryAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder moreType, InventoryEntity item, int layoutResId) {
            if(layoutResId==R.layout.item_inventory_dialog_list){
                ImageView btn_check=moreType.getView(R.id.btn_check);

                // Used rows are greyed out with a locked icon and a disabled check, matching the
                // click listener, which ignores them.
                if(item.isUsed()){
                    moreType.setTextColor(R.id.title, Utils.getColor(InventoryAddDialog.this.getContext(),R.color.text_cccccc));
                    btn_check.setEnabled(false);
                    btn_check.setImageResource(R.drawable.cannot_edit);
                }else{
                    if(item.isSelected()){
                        btn_check.setImageResource(R.drawable.xuanzhong_click);
                    }else{
                        btn_check.setImageResource(R.drawable.xuanzhong_normal);
                    }
                    moreType.setTextColor(R.id.title, Utils.getColor(InventoryAddDialog.this.getContext(),R.color.text_444444));
                    btn_check.setEnabled(true);
                }
                // The selected state is mirrored on the view for used rows as well as free ones.
                btn_check.setSelected(item.isSelected());

                moreType.setText(R.id.title,item.getTitle());
            }
        }
    }



}
