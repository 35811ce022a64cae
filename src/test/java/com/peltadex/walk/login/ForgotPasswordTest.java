/*
 * Covers resetting passwords by security question. From the login screen it resets a forgotten
 * login password, and from the settings screen it changes a logged-in user's trade and login
 * passwords. Each test taps a button, takes the intent the screen started and builds
 * ForgotPasswordActivity from it. It then fills the form through Screens and checks the server's
 * account and the latest toast.
 */
package com.peltadex.walk.login;

import static com.peltadex.walk.login.Screens.chooseQuestion;
import static com.peltadex.walk.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity;
import com.peltadex.walk.moudle.mine.activity.SettingActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class ForgotPasswordTest extends StubServerTest {

    @Before
    public void startTheApp() {
        startApp();
    }

    /** The screen a tap on the given view of the given screen opens. */
    private static ForgotPasswordActivity open(Activity from, int view) {
        // The click only records the start, so the screen is built from the recorded intent. setup
        // runs it through create, start and resume.
        from.findViewById(view).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
    }

    private static void typePassword(Activity screen, String password) {
        // The same text goes into both fields so the confirmation matches, then the form is sent.
        type(screen, R.id.et_newpassword, password);
        type(screen, R.id.et_confoirm_password, password);
        screen.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheAccountsQuestionAndAnswer() {
        ForgotPasswordActivity forgot = open(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.bt_forgot_ps);
        type(forgot, R.id.et_phone, "8800000003");
        // Question 0 must be the one this account registered with, since the answer typed next is
        // checked against it.
        chooseQuestion(forgot, 0, StubServerTest::waitFor);
        type(forgot, R.id.et_anwser, "Green");
        typePassword(forgot, "newpass1");
        // The screen finishing shows the server accepted the reset. The password is then read back
        // from the server's account.
        waitFor(forgot::isFinishing);
        assertEquals("newpass1", server.state.accountByPhone("8800000003").password);
        assertEquals(forgot.getString(R.string.forgotPasswordActivity_tips14), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedInUserChangesTheTradeAndTheLoginPasswordFromTheSettings() {
        // Logs in first so the settings screen has a stored user. The wait ends once Main has been
        // started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "8800000002");
        type(login, R.id.et_password, "walk1234");
        login.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        Account account = server.state.accountByPhone("8800000002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        ForgotPasswordActivity trade = open(settings, R.id.trade_password);
        // Opened from settings, the form arrives filled with the stored phone and the account's
        // own question, so only the answer and passwords are typed.
        assertEquals("8800000002", ((TextView) trade.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(account.question, ((TextView) trade.findViewById(R.id.txt_quetion)).getText().toString());
        type(trade, R.id.et_anwser, "rice");
        typePassword(trade, "135790");
        waitFor(trade::isFinishing);
        assertEquals("135790", account.tradePassword);

        ForgotPasswordActivity password = open(settings, R.id.password);
        type(password, R.id.et_anwser, "rice");
        typePassword(password, "changed1");
        waitFor(password::isFinishing);
        assertEquals("changed1", account.password);
        // Unlike the trade password change, changing the login password also logs the user out:
        // the stored fid becomes empty and LoginActivity is started.
        assertEquals("", UserSPUtils.getFid());
        assertEquals(LoginActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aResetIsRefusedWithoutAQuestionOrWithAWrongAnswer() {
        ForgotPasswordActivity forgot = open(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.bt_forgot_ps);
        type(forgot, R.id.et_phone, "8800000001");
        type(forgot, R.id.et_anwser, "red");
        typePassword(forgot, "newpass1");
        // With no question chosen, the screen refuses locally, so the toast is checked at once
        // without waiting.
        assertEquals(forgot.getString(R.string.forgotPasswordActivity_tips4), ShadowToast.getTextOfLatestToast());

        chooseQuestion(forgot, 0, StubServerTest::waitFor);
        forgot.findViewById(R.id.btn_confirm).performClick();
        // With a question chosen the form goes to the server, whose refusal of the answer comes
        // back as its message in a toast.
        waitFor(() -> "The security question or answer is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
        // The password keeps its seeded value and no screen was opened.
        assertEquals("walk1234", server.state.accountByPhone("8800000001").password);
        assertNull(shadowOf(forgot).peekNextStartedActivity());
    }
}
