/*
 * Tests registration: the invite code taken from the clipboard, the stored account and user, the
 * delayed opening of Main, and the refusals for a taken phone, an unknown invite code and a wrong
 * captcha. fill types a whole form, reading the captcha from the VeriCodeView by reflection.
 * Delayed actions run only when a test idles the main looper for a set time, so the test decides
 * when they happen.
 */
package com.peltadex.walk.login;

import static com.peltadex.walk.login.Screens.chooseQuestion;
import static com.peltadex.walk.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.peltadex.walk.R;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.login.activity.RegisterActivity;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.widget.VeriCodeView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class RegisterTest extends StubServerTest {

    @Before
    public void startTheApp() {
        startApp();
    }

    /** Types the form; the captcha is the code the view draws (read from it, as the user reads it). */
    private static void fill(RegisterActivity register, String phone, String inviteCode) throws ReflectiveOperationException {
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_transaction_password, "654321");
        // The captcha is read from VeriCodeView's private field code, so renaming that field
        // breaks this lookup.
        Field code = VeriCodeView.class.getDeclaredField("code");
        code.setAccessible(true);
        type(register, R.id.et_code, (String) code.get(register.findViewById(R.id.vericode)));
        // null keeps whatever invite code the field already holds.
        if (inviteCode != null) type(register, R.id.et_invite_code, inviteCode);
        // Question 1 must be stored as "Your favourite food?".
        chooseQuestion(register, 1, StubServerTest::waitFor);
        // Typed with spaces around it; the first test expects the account to keep the trimmed
        // Blue.
        type(register, R.id.et_anwser, " Blue ");
    }

    @Test
    public void registerWithACopiedInviteCodeStoresTheUserAndOpensMainAfterTwoSeconds() throws ReflectiveOperationException {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds text around the code, and only WALK02 is expected to end up in the field.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "Walk with me! kepler_WALK02"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText inviteCode = register.findViewById(R.id.et_invite_code);
        // Before the looper runs, the field shows WALK01. After idling 3 seconds it holds the code
        // from the clipboard.
        assertEquals("WALK01", inviteCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("WALK02", inviteCode.getText().toString());

        // No invite code is typed, so the clipboard's WALK02 stays and becomes the account's
        // invitedBy.
        fill(register, "8800000077", null);
        register.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> server.state.accountByPhone("8800000077") != null);
        Account account = server.state.accountByPhone("8800000077");
        assertEquals("WALK02", account.invitedBy);
        assertEquals("Your favourite food?", account.question);
        assertEquals("Blue", account.answer);
        assertEquals("654321", account.tradePassword);
        // The user is saved only after the server answers, so the stored fid is awaited.
        waitFor(() -> account.fid.equals(UserSPUtils.getFid()));
        assertEquals(register.getString(R.string.registerActivity_tips10), ShadowToast.getTextOfLatestToast());

        // Main is not started at once. It appears only after the looper idles 2 seconds.
        assertNull(shadowOf(register).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // the phone registered on this device is filled on the login screen and locked
        EditText phone = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.et_phone);
        waitFor(() -> phone.getText().toString().equals("8800000077"));
        assertFalse(phone.isFocusable());
    }

    @Test
    public void registerIsRefusedForAWrongCaptchaATakenPhoneOrAnUnknownInviteCode() throws ReflectiveOperationException {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Counted first, since none of the three refused attempts may add an account.
        int accounts = server.state.accounts.size();
        // This phone is already an account on the server.
        fill(register, "8800000001", null);
        register.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "This phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));

        // Each fill retypes every field, including a freshly read captcha, so only the named cause
        // differs between attempts.
        fill(register, "8800000088", "NOPE01");
        register.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "Unknown invite code".equals(ShadowToast.getTextOfLatestToast()));

        fill(register, "8800000088", "WALK01");
        type(register, R.id.et_code, "!!!!");
        register.findViewById(R.id.btn_confirm).performClick();
        // The wrong captcha is refused on the device: the toast is there right after the click.
        // Idling 2 seconds then shows no account was added and no screen opened.
        assertEquals(register.getString(R.string.registerActivity_tips6), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(accounts, server.state.accounts.size());
        assertNull(shadowOf(register).peekNextStartedActivity());

        register.findViewById(R.id.bt_forgot_ps).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        register.findViewById(R.id.ll_login).performClick();
        // ll_login returns to login by finishing this screen.
        assertTrue(register.isFinishing());
    }
}
