/*
 * Tests the SMS-code flows: resetting a forgotten password on PasswordActivity and setting a trade
 * password on SetAccountPwdActivity. Each is tried with the right code and with a wrong one, and
 * there is also the stale-token answer 431. askCode clears the code the server keeps for a phone,
 * taps the send button and returns the new code once the button turns unclickable. logIn gives the
 * trade-password cases the stored user they need.
 */
package com.peltadex.walk.login;

import static com.peltadex.walk.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.mine.activity.PasswordActivity;
import com.peltadex.walk.moudle.mine.activity.SetAccountPwdActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

/** Codes the server keeps and prints (the user reads them from the SMS): forgotten password and trade password. */
public class VerificationCodeTest extends StubServerTest {

    /** Logs in on the login screen; the stored user carries the session token. */
    static Account logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "walk1234");
        login.findViewById(R.id.btn_confirm).performClick();
        // Main being started shows the login finished and the user is stored.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        return server.state.accountByPhone(phone);
    }

    /** Taps the code button and waits for the app to start its countdown on the code the server keeps for phone. */
    private static String askCode(Activity screen, int button, String phone) {
        // Removing the old code first means the code returned is the one this tap produced, not
        // one left over from earlier.
        server.state.codes.remove(phone);
        screen.findViewById(button).performClick();
        // The button stops being clickable when the countdown starts. The wait takes that as the
        // sign the server has stored the code.
        waitFor(() -> !screen.findViewById(button).isClickable());
        return server.state.codes.get(phone);
    }

    @Test
    public void theCodeTheServerSentResetsThePasswordAndSetsTheTradePassword() {
        PasswordActivity forgot = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(forgot, R.id.et_phone, "8800000003");
        type(forgot, R.id.et_code, askCode(forgot, R.id.txt_get_code, "8800000003"));
        type(forgot, R.id.et_newpassword, "newpass1");
        forgot.findViewById(R.id.btn_confirm).performClick();
        waitFor(forgot::isFinishing);
        assertEquals("newpass1", server.state.accountByPhone("8800000003").password);
        assertEquals(forgot.getString(R.string.label_tips100), ShadowToast.getTextOfLatestToast());

        Account account = logIn("8800000002");
        SetAccountPwdActivity trade = Robolectric.buildActivity(SetAccountPwdActivity.class).setup().get();
        type(trade, R.id.ed_pwd, "246810");
        type(trade, R.id.ed_cpwd, "246810");
        // The trade-password code is sent to the logged-in account's phone.
        type(trade, R.id.ed_code, askCode(trade, R.id.send_code, account.phone));
        trade.findViewById(R.id.btn_confirm).performClick();
        waitFor(trade::isFinishing);
        assertEquals("246810", account.tradePassword);
        assertEquals(trade.getString(R.string.label_tips132), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefusedAndChangesNothing() {
        PasswordActivity forgot = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(forgot, R.id.et_phone, "8800000001");
        // A six-digit code sure to differ from the real one: 000001 if the server sent 000000,
        // otherwise 000000.
        String wrong = askCode(forgot, R.id.txt_get_code, "8800000001").equals("000000") ? "000001" : "000000";
        type(forgot, R.id.et_code, wrong);
        type(forgot, R.id.et_newpassword, "newpass1");
        forgot.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
        assertEquals("walk1234", server.state.accountByPhone("8800000001").password);

        Account account = logIn("8800000001");
        SetAccountPwdActivity trade = Robolectric.buildActivity(SetAccountPwdActivity.class).setup().get();
        type(trade, R.id.ed_pwd, "246810");
        type(trade, R.id.ed_cpwd, "246810");
        type(trade, R.id.ed_code, wrong);
        // Reset so the toast awaited next cannot be the identical one left by the password attempt
        // above.
        ShadowToast.reset();
        trade.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(trade.isFinishing());
        // 123456 is the account's trade password before the test, and a refused code must leave it
        // unchanged.
        assertEquals("123456", account.tradePassword);
    }

    @Test
    public void aStaleTokenIsAnsweredWith431WhichClearsTheUserAndOpensLogin() {
        Account account = logIn("8800000002");
        account.newToken(); // logged in elsewhere: the token this device keeps is stale
        SetAccountPwdActivity trade = Robolectric.buildActivity(SetAccountPwdActivity.class).setup().get();
        // The app first asks the server for a code; the stale token is answered with 431.
        trade.findViewById(R.id.send_code).performClick();
        waitFor(() -> shadowOf(trade).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserSPUtils.getFid());
        // No code is kept for the phone, so the request was refused before any code was made.
        assertNull(server.state.codes.get(account.phone));
    }
}
