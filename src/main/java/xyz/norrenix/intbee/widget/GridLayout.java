/*
 * Lays out a list of icon-and-name items as rows of cells. Items come from the constructor,
 * addItem or setData. Nothing is drawn until renderItems or refresh rebuilds every row from
 * scratch: setData renders at once, while addItem and clearItems do not. Each row is a horizontal
 * LinearLayout with up to columnCount cells of weight 1. Each cell is inflated from getItemLayout
 * and reports clicks to the shared item listener. setColumnCount and setItemLayout take effect on
 * the next render.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;

/*
 * 通用版的Grid
 */
public class GridLayout extends LinearLayout {
    private Context context;
    /**
     * Must be positive, since renderItems divides by it to count rows.
     */
    int columnCount = 2;
    int itemLayout;
    /**
     * itemPadding becomes the top margin of every row.
     */
    int itemWidth=0,itemHeight=0,itemPadding=0;
    private LinearLayout container;
    /**
     * setData and the list constructor keep the caller's list itself, so later changes to it
     * appear on the next render.
     */
    private List<GridItem> items=new ArrayList<>();
    private LayoutInflater inflater;
    OnGridItemClickListener itemClickListener;

    public GridLayout(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        init();
    }

    public GridLayout(Context context, List<GridItem> items) {
        super(context);
        this.items=items;
        init();
    }

    public GridLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    private void init() {
        this.context=getContext();
        inflater = LayoutInflater.from(getContext());
        // inflate with a root attaches the layout and returns that root, so container is this
        // GridLayout and rows are added straight into it.
        container = (LinearLayout) inflater.inflate( R.layout.layout_list_grid,this );
        container.setOrientation(VERTICAL);
        setItemDimensions(getResources().getDimensionPixelSize(R.dimen.grid_item_width),
                getResources().getDimensionPixelSize(R.dimen.grid_item_height),
                getResources().getDimensionPixelSize(R.dimen.grid_item_left_padding));
    }

    public void addItem(GridItem itemModel){
        items.add(itemModel);
    }

    public void clearItems(){
        items.clear();
    }

    public void renderItems() {
        container.removeAllViews();
        int count = items.size();
        // Rounds up so a partial last row is kept. For example, 5 items in 2 columns give
        // ceil(2.5) = 3 rows, the last holding one cell.
        int lineCount= (int) Math.ceil((double) count/ columnCount);
        for(int i=0;i<lineCount;i++) {
            LinearLayout line=new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins( 0, itemPadding, 0, 0);
            container.addView(line, params);
            for(int j=0;j<columnCount;j++){
                // Items fill rows left to right in list order. Item 4 of a 2-column grid lands in
                // row 2, column 0.
                int index = i * columnCount + j;
                if(index>=count){
                    break;
                }
                GridItem item = items.get(index);
                LinearLayout itemLayout= (LinearLayout) inflater.inflate( getItemLayout(), null);
                ImageView imageView= (ImageView) itemLayout.findViewById(R.id.item_icon);
                TextView nameTv= (TextView) itemLayout.findViewById(R.id.item_name);
                // An item with iconRes 0 still takes a cell, but its name and image are not set
                // and the cell gets no click handler.
                if(item.iconRes!=0) {
                    nameTv.setText(item.name);
                    GlideHelper.with(context).load(item.iconRes).into(imageView);
                    itemLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(itemClickListener!=null){
                                // Passes the clicked cell view and the item captured for that
                                // cell.
                                itemClickListener.onItemClick(view,item);
                            }
                        }
                    });
                }
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.weight = 1.0f;
                line.addView(itemLayout,lp);
            }
        }
    }

    public void refresh(){
        renderItems();
    }

    public void setItemDimensions(int itemWidth,int itemHeight,int itemPadding){
        this.itemWidth=itemWidth;
        this.itemHeight=itemHeight;
        this.itemPadding=itemPadding;
    }

    public int getItemLayout(){
        // 0 means no custom layout has been set.
        if(itemLayout==0){
            return R.layout.layout_grid_item;
        }else{
            return itemLayout;
        }
    }

    public void setColumnCount( int count){
        this.columnCount=count;
    }

    public void setData(List<GridItem> items){
        this.items=items;
        renderItems();
    }

    public void setItemLayout(int layoutId){
        this.itemLayout=layoutId;
    }

    public void setOnGridItemClick(OnGridItemClickListener listener){
        this.itemClickListener=listener;
    }

    public static class GridItem{
        public GridItem(@DrawableRes int iconRes, String name){
            this.iconRes=iconRes;
            this.name=name;
        }

        public GridItem(int id, @DrawableRes int iconRes, String name){
            this.id=id;
            this.name=name;
            this.iconRes=iconRes;
        }
        public int id;
        public int iconRes;
        public String name;
    }

    public interface OnGridItemClickListener{
        void onItemClick(View view, GridItem item);
    }
}
