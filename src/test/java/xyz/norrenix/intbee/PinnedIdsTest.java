/*
 * Checks, in Robolectric's copy of the app, that resource ids written as hex numbers still resolve
 * to the expected layout, color and string names. Each lookup goes through the application's
 * Resources, so if a pinned id moves, the name comparison fails.
 */
package xyz.norrenix.intbee;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource ids that public.xml pins must still name the resources meant. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {
    @Test
    public void numbersWrittenInTheCodeNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("xyz.norrenix.intbee:layout/activity_account_login", res.getResourceName(0x7f0d001c));
        assertEquals("xyz.norrenix.intbee:color/dark_style_surface", res.getResourceName(0x7f06004e));
        assertEquals("xyz.norrenix.intbee:string/address_add_title", res.getResourceName(0x7f12001d));
        // The name lookups alone would still pass if R changed, so this also ties the generated
        // constant for the login layout to the same number.
        assertEquals(R.layout.activity_account_login, 0x7f0d001c);
    }
}
