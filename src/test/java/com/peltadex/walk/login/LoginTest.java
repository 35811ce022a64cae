/*
 * Tests the login screen: a login that stores token and fid and opens Main, refusals for a wrong
 * password or unknown phone, the password visibility toggle, and the language switch that
 * relaunches the screen in a new locale. Server answers arrive asynchronously, so results are
 * awaited with waitFor before the asserts. The After step saves language choice 0, so a test that
 * picks a language does not leave its locale to the tests that follow.
 */
package com.peltadex.walk.login;

import static com.peltadex.walk.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.language.LocalManageUtil;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class LoginTest extends StubServerTest {

    @After
    public void followTheSystemLanguage() {
        LocalManageUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), 0);
    }

    @Test
    public void loginStoresTheUserOpensMainAndTheNextLoginScreenOffersThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "8800000002");
        type(login, R.id.et_password, "walk1234");
        EditText password = login.findViewById(R.id.et_password);
        login.findViewById(R.id.cb_password).performClick();
        // Each tap on cb_password flips the input type. The visible state is asserted without
        // TYPE_CLASS_TEXT, the hidden one with it.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.cb_password).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, password.getInputType());

        login.findViewById(R.id.btn_confirm).performClick();
        // peek leaves the started intent in the queue, so the next line can take it and check its
        // class.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Account account = server.state.accountByPhone("8800000002");
        // The token and fid stored on the device must equal the server account's.
        assertEquals(account.token, UserSPUtils.getToken());
        assertEquals(account.fid, UserSPUtils.getFid());

        // this device last logged in as 8800000002, which it did not register: the phone is filled and may be changed
        EditText phone = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.et_phone);
        // The phone is filled asynchronously, so it is awaited. Focusable means it can still be
        // edited.
        waitFor(() -> phone.getText().toString().equals("8800000002"));
        assertTrue(phone.isFocusable());
    }

    @Test
    public void wrongPasswordOrUnknownPhoneShowsTheServersMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Read before the failed attempts, so the end can show that they did not replace the
        // token.
        String token = server.state.accountByPhone("8800000001").token;
        type(login, R.id.et_phone, "8800000001");
        type(login, R.id.et_password, "wrong-one");
        login.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        // Only the phone changes. The wrong password is still in its field, and the server's
        // message for an unknown phone is expected.
        type(login, R.id.et_phone, "8800009999");
        login.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "This phone number is not registered".equals(ShadowToast.getTextOfLatestToast()));

        // Neither refusal opened a screen or closed this one.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals(token, server.state.accountByPhone("8800000001").token);
    }

    @Test
    public void choosingALanguageRelaunchesTheLoginScreenInThatLocale() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bt_select_languge).performClick();
        assertTrue(login.findViewById(R.id.ll_languge).isShown());
        login.findViewById(R.id.bt_id).performClick();
        // Picking Indonesian finishes this screen and starts a new one instead of updating it in
        // place.
        assertTrue(login.isFinishing());

        Intent relaunch = shadowOf(login).getNextStartedActivity();
        // Built from the recorded intent, the new screen must use the id-ID locale, and its button
        // shows the language's own name.
        LoginActivity indonesian = Robolectric.buildActivity(LoginActivity.class, relaunch).setup().get();
        assertEquals(new Locale("id", "ID"), indonesian.getResources().getConfiguration().getLocales().get(0));
        assertEquals("Bahasa Indonesia", ((TextView) indonesian.findViewById(R.id.bt_select_languge)).getText().toString());

        indonesian.findViewById(R.id.bt_select_languge).performClick();
        indonesian.findViewById(R.id.bt_en).performClick();
        LoginActivity english = Robolectric.buildActivity(LoginActivity.class, shadowOf(indonesian).getNextStartedActivity()).setup().get();
        // The same path back to English gives Locale.ENGLISH.
        assertEquals(Locale.ENGLISH, english.getResources().getConfiguration().getLocales().get(0));
    }
}
