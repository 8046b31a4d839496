package xyz.norrenix.intbee.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;
import static xyz.norrenix.intbee.AppClientStub.networkIdle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.ManufacturerActivity;
import xyz.norrenix.intbee.ui.cardtask.manufacturer.StoreInfoFragment;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.fragment.FollowInfoFragment;
import xyz.norrenix.intbee.ui.fragment.FollowManufacturerListFragment;

/**
 * The merchant pages against the back end's stand-in: the merchant home page shows the shop and
 * its products and opens its offline shops and its licence; the manufacturer page shows the store,
 * its counts, its tasks and its first offline shop (none for a merchant without shops); its follow button
 * follows and unfollows the merchant, and the followed-merchant list of "my follows" follows it; the
 * licence page hands its local page the licence's whole address.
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
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) products.getAdapter();
        assertEquals(2, adapter.getData().size());
        // the strip lays its two covers out side by side, and a tap on the second shows its name above
        await(() -> networkIdle());
        View first = products.getLayoutManager().findViewByPosition(adapter.getHeaderLayoutCount());
        View second = products.getLayoutManager().findViewByPosition(adapter.getHeaderLayoutCount() + 1);
        assertTrue(first.getWidth() > 0 && second.getWidth() > 0 && second.getLeft() >= first.getRight());
        second.performClick();
        await(() -> "茶具套装".contentEquals(product.getText()));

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
        // its five tasks, 801 and 802 counted once though the product lists name them too
        assertEquals("5件任务  12关注", counts.getText().toString());
        assertEquals("其他2家门店", ((TextView) page.findViewById(R.id.otherShopsTv)).getText().toString());
        // and its task grid lists those five
        RecyclerView tasks = page.findViewById(R.id.recycler_view);
        await(() -> ((BaseQuickAdapter<?, ?>) tasks.getAdapter()).getData().size() == 5);
    }

    @Test
    public void licencePageHandsItsPageTheWholeUrl() throws Exception {
        // as the manufacturer page opens its licence, here one whose file name has an apostrophe
        String url = "https://cdn.app.example/o'brien-licence.png";
        Bundle data = new Bundle();
        data.putString(StoreInfoFragment.EXTRA_DATA_URL, url);
        FragmentBackHolderActivity holder = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", StoreInfoFragment.class)
                        .putExtra("fragment_data", data)).setup().get();
        WebView web = (WebView) ((ViewGroup) holder.findViewById(R.id.webViewContainer)).getChildAt(0);
        // its local page has loaded
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith("file:///android_asset/"));
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        String prefix = "javascript:imgClickFn(";
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(prefix));
        // the page gets one string argument, read as the web view reads a javascript: address
        String script = Uri.decode(shadowOf(web).getLastLoadedUrl().substring(prefix.length()));
        JSONTokener argument = new JSONTokener(script);
        assertEquals(url, argument.nextValue());
        assertEquals(')', argument.nextClean());
        assertFalse(argument.more());
    }

    @Test
    public void followButtonFollowsAndTheFollowedListFollowsIt() {
        long me = SignedIn.as("13800000651").getId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManufacturerActivity.class)
                .putExtra(ManufacturerActivity.MANUFACTURER_ID_KEY, 502L)
                .putExtra(ManufacturerActivity.MANUFACTURER_UUID_KEY, "m502");
        ManufacturerActivity page = Robolectric.buildActivity(ManufacturerActivity.class, intent).setup().get();
        TextView button = page.findViewById(R.id.focus_btn);
        // the follow status has come back before the tap, so its answer can't undo the follow
        await(() -> "关注".contentEquals(button.getText()) && networkIdle());
        // m502 has no shops: neither 联系商家 nor the other-shops row shows
        assertFalse(page.findViewById(R.id.contactTv).isShown() || page.findViewById(R.id.otherShopsTv).isShown());
        button.performClick();
        String row = "{\"user_id\":" + me + ",\"manufacturer_id\":502}";
        await(() -> "已关注".contentEquals(button.getText()) && Backend.json("merchant_follows").contains(row));

        // "my follows", merchant tab: the merchant is listed; its page unfollows it and the row goes
        FragmentBackHolderActivity follows = Robolectric.buildActivity(FragmentBackHolderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                        .putExtra("fragment_type", FollowInfoFragment.class)).setup().get();
        ((ViewPager) follows.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = merchantList(follows);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals("竹语小铺", ((TextView) list.getChildAt(0).findViewById(R.id.store_name_tv)).getText().toString());
        list.getChildAt(0).performClick();

        ShadowActivity.IntentForResult open = shadowOf(follows).getNextStartedActivityForResult();
        ManufacturerActivity again = Robolectric.buildActivity(ManufacturerActivity.class, open.intent).setup().get();
        TextView againButton = again.findViewById(R.id.focus_btn);
        await(() -> "已关注".contentEquals(againButton.getText()));
        againButton.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "关注".contentEquals(againButton.getText()) && !Backend.json("merchant_follows").contains(row));
        again.onBackPressed();
        shadowOf(follows).receiveResult(open.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals(0, adapter.getData().size());
    }

    private static RecyclerView merchantList(FragmentBackHolderActivity follows) {
        for (Fragment host : follows.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : host.getChildFragmentManager().getFragments()) {
                if (tab instanceof FollowManufacturerListFragment) return tab.requireView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no merchant tab");
    }
}
