package xyz.norrenix.intbee.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;

/**
 * The merchant pages against the back end's stand-in: the merchant home page shows the shop and
 * its products and opens its offline shops and its licence; the manufacturer page shows the store,
 * its counts and its first offline shop.
 */
@RunWith(BackendTestRunner.class)
public class MerchantPagesTest {

    @Test
    public void merchantHomePageShowsTheShopAndOpensItsShopsAndLicence() {
        // as the task detail opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantHomePageActivity.class)
                .putExtra(MerchantHomePageActivity.SHOP_ID_KEY, "m501");
        MerchantHomePageActivity page = Robolectric.buildActivity(MerchantHomePageActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.nameView);
        TextView product = page.findViewById(R.id.productNameView);
        RecyclerView products = page.findViewById(R.id.productRv);
        await(() -> "暖暖家居旗舰店".contentEquals(name.getText()) && "保温杯".contentEquals(product.getText()));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) products.getAdapter()).getData().size());

        page.findViewById(R.id.storeInfoBtn).performClick();
        Intent shopsIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(ManufactureShopsActivity.class.getName(), shopsIntent.getComponent().getClassName());
        ManufactureShopsActivity shops = Robolectric.buildActivity(ManufactureShopsActivity.class, shopsIntent).setup().get();
        RecyclerView shopList = shops.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter<?, ?>) shopList.getAdapter()).getData().size() == 2);

        page.findViewById(R.id.authTagV).performClick();
        Intent licence = shadowOf(page).getNextStartedActivity();
        assertEquals("https://cdn.app.example/m501-license.png",
                licence.getBundleExtra("fragment_data").getString("EXTRA_DATA_URL"));
    }

    @Test
    public void manufacturerPageShowsTheStoreItsCountsAndFirstShop() {
        // as a task's product tab opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManufacturerActivity.class)
                .putExtra(ManufacturerActivity.MANUFACTURER_ID_KEY, 501L)
                .putExtra(ManufacturerActivity.MANUFACTURER_UUID_KEY, "m501");
        ManufacturerActivity page = Robolectric.buildActivity(ManufacturerActivity.class, intent).setup().get();
        TextView store = page.findViewById(R.id.store_name_tv);
        TextView counts = page.findViewById(R.id.data_info_tv);
        TextView shop = page.findViewById(R.id.shopNameTv);
        await(() -> "暖暖家居旗舰店".contentEquals(store.getText()) && counts.getText().toString().endsWith("12关注")
                && "暖暖家居(西湖店)".contentEquals(shop.getText()));
        assertTrue(counts.getText().toString().matches("\\d+件任务  12关注"));
        assertEquals("其他2家门店", ((TextView) page.findViewById(R.id.otherShopsTv)).getText().toString());
    }
}
