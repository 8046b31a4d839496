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
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

/**
 * Delivery addresses from the settings' address list: a new address with its region picked from the
 * stand-in's districts file is stored and listed.
 */
@RunWith(BackendTestRunner.class)
public class AddressTest {

    @Test
    public void anAddressWithAPickedRegionIsStoredAndListed() {
        SignedIn.as("13800000110");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressListFragment.class));

        list.findViewById(R.id.add_btn).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity add = open(addIntent);
        ((EditText) add.findViewById(R.id.name)).setText("张三");
        ((EditText) add.findViewById(R.id.phone)).setText("13800000111");
        ((EditText) add.findViewById(R.id.address_detail)).setText("长安街1号");
        ((CompoundButton) add.findViewById(R.id.default_addr)).setChecked(true);

        // the region picker: states from the districts file, Beijing's one city goes straight to districts
        add.findViewById(R.id.address_country_city).performClick();
        ShadowActivity.IntentForResult statesIntent = shadowOf(add).getNextStartedActivityForResult();
        Activity states = open(statesIntent.intent);
        AppClientStub.await(() -> count(states) > 0);
        click(states, 0);
        ShadowActivity.IntentForResult districtsIntent = shadowOf(states).getNextStartedActivityForResult();
        Activity districts = open(districtsIntent.intent);
        click(districts, 2);
        assertTrue(districts.isFinishing());
        shadowOf(states).receiveResult(districtsIntent.intent, Activity.RESULT_OK, shadowOf(districts).getResultIntent());
        assertTrue(states.isFinishing());
        // by its request code: Robolectric finds a code by the intent alone, and both picker levels' intents are alike
        ((ComponentActivity) add).getActivityResultRegistry().dispatchResult(statesIntent.requestCode,
                Activity.RESULT_OK, shadowOf(states).getResultIntent());

        add.findViewById(R.id.rightItem).performClick();
        AppClientStub.idle();
        assertNull(((TextView) add.findViewById(R.id.address_country_city)).getText().toString(), ShadowToast.getTextOfLatestToast());
        AppClientStub.await(() -> Backend.json("addresses").contains("长安街1号"));
        String stored = Backend.json("addresses");
        assertTrue(stored, stored.contains("\"state\":\"北京市\"") && stored.contains("\"district\":\"朝阳区\""));
        assertTrue(stored.contains("\"is_default\":1"));

        Activity again = open(new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", AddressListFragment.class));
        AppClientStub.await(() -> count(again) == 1);
        assertFalse(again.isFinishing());
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(FragmentBackHolderActivity.class, intent).setup().get();
        AppClientStub.idle();
        return activity;
    }

    private static int count(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void click(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                list.getChildAt(i).performClick();
                AppClientStub.idle();
                return;
            }
        }
        throw new AssertionError("no row " + position + " among " + list.getChildCount() + " of "
                + list.getAdapter().getItemCount() + ", manager " + list.getLayoutManager());
    }
}
