/*
 * Binds a single text field into one of two row layouts chosen by view type, and each layout has
 * its own TextView id.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.TestEntity;

public class TestAdapter extends BaseAdapter<TestEntity> {

    public TestAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, TestEntity item, int viewType) {
        // View types other than these two layouts bind nothing and leave the row as inflated.
        switch (viewType) {
            case R.layout.item_test_1:
                helper.setText(R.id.test1_tv, item.getTestText());
                break;
            case R.layout.item_test_2:
                helper.setText(R.id.test2_tv, item.getTestText());
                break;
        }
    }
}
