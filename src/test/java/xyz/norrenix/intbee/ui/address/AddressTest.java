/*
 * Robolectric tests of the delivery-address screens, each hosted by FragmentBackHolderActivity and
 * chosen by its fragment_type extra. A screen started for a result is not launched by Robolectric:
 * each test takes the intent from the shadow's started-for-result queue and opens it with open().
 * Results travel back by hand, through receiveResult between the two region levels and through the
 * form's ActivityResultRegistry by request code. The outcome is checked in the backend's
 * "addresses" JSON and in the list that is reloaded or reopened.
 */
package xyz.norrenix.intbee.ui.address;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.BackendTestRunner;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.SignedIn;
import xyz.norrenix.intbee.api.AddressApi;
import xyz.norrenix.intbee.data.request.AddressReq;
import xyz.norrenix.intbee.network.ServiceFactory;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * Delivery addresses from the settings' address list: a new address with its region picked from the
 * stand-in's districts file is stored and listed, and an edit of the region alone is stored and listed.
 */
@RunWith(BackendTestRunner.class)
public class AddressTest {

    /**
     * Adds an address through the list's add button, saves it with the title bar's right item,
     * then reopens the list to see the stored row.
     */
    @Test
    public void anAddressWithAPickedRegionIsStoredAndListed() {
        SignedIn.as("13800000110");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressListFragment.class));

        list.findViewById(R.id.add_btn).performClick();
        // The add button starts the form for a result; its intent is opened here in a new host
        // screen.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity add = open(addIntent);
        ((EditText) add.findViewById(R.id.name)).setText("张三");
        ((EditText) add.findViewById(R.id.phone)).setText("13800000111");
        ((EditText) add.findViewById(R.id.address_detail)).setText("长安街1号");
        ((CompoundButton) add.findViewById(R.id.default_addr)).setChecked(true);

        pickBeijingChaoyang(add);

        add.findViewById(R.id.rightItem).performClick();
        AppClientStub.idle();
        // No toast may follow the save. If one does, the assertion shows the region field's text
        // next to the toast's message.
        assertNull(((TextView) add.findViewById(R.id.address_country_city)).getText().toString(), ShadowToast.getTextOfLatestToast());
        // Saving is asynchronous, so this polls the stored JSON. The checks that follow confirm
        // the picked region and that the default switch was stored as 1.
        AppClientStub.await(() -> Backend.json("addresses").contains("长安街1号"));
        String stored = Backend.json("addresses");
        assertTrue(stored, stored.contains("\"state\":\"北京市\"") && stored.contains("\"district\":\"朝阳区\""));
        assertTrue(stored.contains("\"is_default\":1"));
        AppClientStub.await(add::isFinishing);

        // A freshly opened list has to load the stored address; count reaching 1 means that a real
        // row arrived, not only the empty view.
        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressListFragment.class));
        AppClientStub.await(() -> count(again) == 1);
        assertFalse(again.isFinishing());
    }

    @Test
    public void theNextButtonOfAFilledFormStoresTheAddress() {
        SignedIn.as("13800000114");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity add = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressAddFragment.class));
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        ((EditText) add.findViewById(R.id.phone)).setText("13800000115");
        ((EditText) add.findViewById(R.id.address_detail)).setText("建国路8号院");
        pickBeijingChaoyang(add);
        assertTrue(add.findViewById(R.id.next_btn).isEnabled());

        add.findViewById(R.id.next_btn).performClick();
        AppClientStub.await(() -> Backend.json("addresses").contains("建国路8号院"));
        AppClientStub.await(add::isFinishing);
    }

    @Test
    public void aRegionOnlyEditIsStoredAndListed() {
        SignedIn.as("13800000112");
        // Seeds one address through the API. blockingFirst waits for the answer, so the list loads
        // it on its first request.
        AddressReq.Add req = new AddressReq.Add();
        req.setName("李四");
        req.setMobile("13800000113");
        req.setState("上海市");
        req.setCity("上海市");
        req.setDistrict("黄浦区");
        req.setAddress("南京东路1号");
        ServiceFactory.getInstance().create(AddressApi.class).addAddress(req).blockingFirst();
        // a finger's taps: in touch mode no view of the form takes focus until a field is typed into
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressListFragment.class));
        AppClientStub.await(() -> count(list) == 1);

        // The row's edit button starts the form for a result, prefilled with the seeded address.
        list.findViewById(R.id.write).performClick();
        ShadowActivity.IntentForResult editIntent = shadowOf(list).getNextStartedActivityForResult();
        Activity edit = open(editIntent.intent);
        // Only the region changes; the name, phone and detail keep their seeded values.
        pickBeijingChaoyang(edit);
        edit.findViewById(R.id.rightItem).performClick();
        AppClientStub.await(edit::isFinishing);

        ((ComponentActivity) list).getActivityResultRegistry().dispatchResult(editIntent.requestCode,
                Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        AppClientStub.await(() -> ((TextView) list.findViewById(R.id.address)).getText().toString()
                .equals("收货地址：北京市北京市朝阳区南京东路1号"));
    }

    /** The region picker: states from the districts file, Beijing's one city goes straight to districts. */
    private static void pickBeijingChaoyang(Activity form) {
        // Tapping the region field starts the state list for a result.
        form.findViewById(R.id.address_country_city).performClick();
        ShadowActivity.IntentForResult statesIntent = shadowOf(form).getNextStartedActivityForResult();
        Activity states = open(statesIntent.intent);
        // The states load asynchronously, so this waits for at least one row before clicking.
        AppClientStub.await(() -> count(states) > 0);
        click(states, 0);
        ShadowActivity.IntentForResult districtsIntent = shadowOf(states).getNextStartedActivityForResult();
        Activity districts = open(districtsIntent.intent);
        // Position 2 of the district list is the row the callers' checks expect as 朝阳区.
        click(districts, 2);
        // Choosing a district finishes its screen with a result.
        assertTrue(districts.isFinishing());
        // The district result is fed to the state screen by hand, which must then finish and pass
        // the choice on.
        shadowOf(states).receiveResult(districtsIntent.intent, Activity.RESULT_OK, shadowOf(districts).getResultIntent());
        assertTrue(states.isFinishing());
        // by its request code: Robolectric finds a code by the intent alone, and both picker levels' intents are alike
        ((ComponentActivity) form).getActivityResultRegistry().dispatchResult(statesIntent.requestCode,
                Activity.RESULT_OK, shadowOf(states).getResultIntent());
    }

    /**
     * Every screen here is built as FragmentBackHolderActivity, whatever component the intent
     * names. Idling afterwards lets its first posted work run.
     */
    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        AppClientStub.idle();
        return activity;
    }

    /** The rows loaded: until the answer comes, the address list's adapter counts its empty view as one item. */
    private static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns 0 while the list view or its adapter does not exist yet, and otherwise the size
        // of the adapter's data.
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void click(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Robolectric does not lay views out on its own. Scrolling, then measuring and laying out
        // at 1080 x 1920, makes the wanted row a child that can be clicked.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are matched by adapter position, because a scrolled list's child index
            // differs from the row's position.
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                list.getChildAt(i).performClick();
                AppClientStub.idle();
                return;
            }
        }
        // Reports how many children were laid out, the adapter's item count and the layout
        // manager, to explain a missed row.
        throw new AssertionError("no row " + position + " among " + list.getChildCount() + " of "
                + list.getAdapter().getItemCount() + ", manager " + list.getLayoutManager());
    }
}
