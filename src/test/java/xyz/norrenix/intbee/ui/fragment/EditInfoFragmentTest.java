package xyz.norrenix.intbee.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.norrenix.intbee.AppClientStub.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import xyz.norrenix.intbee.AppClientStub;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.tabprofile.EditUserFragment;

/**
 * The nickname edit as the profile screen runs it: EditUserFragment opens EditInfoFragment with
 * the current alias and a width cap of 18; the editor hands back only a non-empty value, and
 * the profile saves it to the server before it shows and caches it. The app's client answers the
 * save request for this test only.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInfoFragmentTest {

    private final List<String> saved = new CopyOnWriteArrayList<>();
    private final Interceptor backEnd = chain -> {
        if (!chain.request().url().encodedPath().equals("/mapi/v3/user")
                || !"POST".equals(chain.request().method())) {
            return chain.proceed(chain.request());
        }
        Buffer sent = new Buffer();
        chain.request().body().writeTo(sent);
        saved.add(sent.readUtf8());
        return AppClientStub.json(chain.request(), "{\"code\":0,\"data\":null}");
    };

    @Rule
    public final AppClientStub appClient = new AppClientStub(backEnd);

    private UserResp previousUser;

    @Before
    public void signIn() {
        previousUser = LocalCache.getInstance().getUserInfo();
        UserResp user = new UserResp();
        user.setAlias("老王");
        user.setMobile("13800000000");
        LocalCache.getInstance().saveUserInfo(user);
    }

    @After
    public void restore() {
        LocalCache.getInstance().saveUserInfo(previousUser);
    }

    @Test
    public void nicknameIsCappedReturnedOnlyWhenNonEmptyAndSavedBeforeShown() {
        Intent profileIntent = new Intent(RuntimeEnvironment.getApplication(), FragmentBackHolderActivity.class)
                .putExtra("fragment_type", EditUserFragment.class);
        FragmentBackHolderActivity profile =
                Robolectric.buildActivity(FragmentBackHolderActivity.class, profileIntent).setup().get();
        TextView nickname = profile.findViewById(R.id.nick_name);
        assertEquals("老王", nickname.getText().toString());

        profile.findViewById(R.id.nickname_view).performClick();
        ShadowActivity.IntentForResult editorStart = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("the editor opens", editorStart);

        // The editor shows the alias and caps input at a width of 18, a Chinese character counting 2.
        FragmentBackHolderActivity editor = openEditor(editorStart.intent);
        EditText field = editor.findViewById(R.id.edit_info);
        assertEquals("老王", field.getText().toString());
        assertEquals("保存", ((TextView) editor.findViewById(R.id.rightItem)).getText().toString());
        field.setText("一二三四五六七八九十");
        assertEquals("一二三四五六七八九", field.getText().toString());
        field.setText("abcdefghijklmnopqrst");
        assertEquals("abcdefghijklmnopqr", field.getText().toString());
        // Typing over the selected last character of a full field replaces it.
        field.setText("一二三四五六七八九");
        field.getText().replace(8, 9, "十");
        assertEquals("一二三四五六七八十", field.getText().toString());

        // Saving an empty name closes the editor without a result.
        field.setText("");
        editor.findViewById(R.id.rightItem).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());

        // A new name comes back to the profile, which saves it, then shows and caches it.
        FragmentBackHolderActivity second = openEditor(editorStart.intent);
        ((EditText) second.findViewById(R.id.edit_info)).setText("新昵称");
        second.findViewById(R.id.rightItem).performClick();
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        Intent result = shadowOf(second).getResultIntent();
        assertEquals("新昵称", result.getStringExtra(EditInfoFragment.VALUE_KEY));

        shadowOf(profile).receiveResult(editorStart.intent, Activity.RESULT_OK, result);
        await(() -> "新昵称".equals(nickname.getText().toString()));
        assertEquals(1, saved.size());
        assertEquals("新昵称", JsonParser.parseString(saved.get(0)).getAsJsonObject().get("alias").getAsString());
        assertEquals("新昵称", nickname.getText().toString());
        assertEquals("新昵称", LocalCache.getInstance().getUserInfo().getAlias());
    }

    private static FragmentBackHolderActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(FragmentBackHolderActivity.class, new Intent(intent)).setup().get();
    }
}
