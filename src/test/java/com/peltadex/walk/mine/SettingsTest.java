/*
 * Covers the settings screens. It checks which screens the settings rows start, the payment
 * details form with its bank picked from a list, that form's locked state once the details are
 * fixed, and the language choice that restarts MainActivity under a new locale. Forms are filled
 * through their views, Save is tapped with real touch events, and results are read from the stub
 * server's account, the started intents and the latest toast.
 */
package com.peltadex.walk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity;
import com.peltadex.walk.moudle.mine.activity.LanguageActivity;
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity;
import com.peltadex.walk.moudle.mine.activity.SettingActivity;
import com.peltadex.walk.utils.language.LocalManageUtil;
import com.peltadex.walk.utils.language.SPUtil;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;
import stubserver.ServerState.Account;

public class SettingsTest extends MineTestBase {

    /** SPUtil keeps its preferences in a static instance that outlives each test's application. */
    @After
    public void backToTheDefaultLanguage() {
        // Storing 0 undoes the 3 that the language test saves, so the next test starts from the
        // same choice.
        LocalManageUtil.saveSelectLanguage(RuntimeEnvironment.getApplication(), 0);
    }

    @Test
    public void settingsOpenThePasswordScreensAndThePaymentDetails() {
        loggedIn("8800000001");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row pairs a view id with the type extra its click must send: 0 for password and 1
        // for trade_password, both to ForgotPasswordActivity.
        int[][] rows = {{R.id.password, 0}, {R.id.trade_password, 1}};
        for (int[] row : rows) {
            screen.findViewById(row[0]).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass checks only its own
            // click.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row[1], next.getIntExtra("type", -1));
            assertTrue(next.getBooleanExtra("isLogin", false));
        }
        screen.findViewById(R.id.account_manager).performClick();
        assertEquals(ReceivePaymentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills the form in the layout's order: the three fields, then the bank from the list. */
    private static ReceivePaymentActivity fill(String name, String account, String phone) {
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_account)).setText(account);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        RecyclerView banks = screen.findViewById(R.id.bank_lisk);
        screen.findViewById(R.id.bt_bank).performClick();
        // The bank list fills asynchronously, and it needs more than one child because the test
        // taps child 1.
        waitFor(() -> banks.getChildCount() > 1);
        // The second entry, which the save test expects to be Bank Rakyat Indonesia with code BRI.
        banks.getChildAt(1).performClick();
        return screen;
    }

    /** A finger's tap on Save: it reaches the button's listener only while the button takes clicks. */
    private static void tapSave(Activity screen) {
        View save = screen.findViewById(R.id.btn_confirm);
        long t = SystemClock.uptimeMillis();
        // performClick calls the listener whatever the view's state, so a down and an up 50 ms
        // apart at the centre leave the decision to the view's own touch handling.
        save.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, save.getWidth() / 2f, save.getHeight() / 2f, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, save.getWidth() / 2f, save.getHeight() / 2f, 0));
        // The view posts the click from ACTION_UP, so idling the main looper runs the listener
        // before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paymentDetailsArePickedTypedAndStoredFixed() {
        Account a = loggedIn("8800000001");
        ReceivePaymentActivity screen = fill("Walker One", "5550001111", "8800000001");
        // Choosing a bank writes its name on bt_bank and hides the list.
        assertEquals("Bank Rakyat Indonesia", ((TextView) screen.findViewById(R.id.bt_bank)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.bank_lisk).getVisibility());

        tapSave(screen);
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.receivePaymentActivity_tips7), ShadowToast.getTextOfLatestToast());
        // The server keeps every typed field plus the chosen bank's name and code, and sets flag
        // to 1.
        assertEquals(ServerState.obj("name", "Walker One", "account", "5550001111", "phone", "8800000001",
                "bankName", "Bank Rakyat Indonesia", "bankCode", "BRI", "flag", 1), a.bank);
    }

    @Test
    public void fixedPaymentDetailsAreShownLockedAndCannotBeSentAgain() {
        Account b = loggedIn("8800000002");
        // The reference is kept so that assertSame below proves the refused click stored nothing
        // new.
        Map<String, Object> fixed = b.bank;
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.et_name);
        // The form loads B's stored details asynchronously, then shows its fields and bank button
        // locked.
        waitFor(() -> name.getText().toString().equals("Walker Two"));
        assertEquals("Bank Central Asia", ((TextView) screen.findViewById(R.id.bt_bank)).getText().toString());
        assertFalse(name.isFocusable());
        assertFalse(screen.findViewById(R.id.bt_bank).isClickable());
        // performClick skips the touch path, so the listener runs and answers at once with tips8,
        // without finishing.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals(screen.getString(R.string.receivePaymentActivity_tips8), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertSame(fixed, b.bank);

        // fixed elsewhere while the form was open: the server refuses, the form stays
        Account c = loggedIn("8800000003");
        ReceivePaymentActivity open = fill("Walker Three", "5550003333", "8800000003");
        // The details are fixed on the server after the form loaded unlocked, so only the server's
        // answer can refuse the save.
        c.bank = fixed;
        tapSave(open);
        // The refusal is matched by its literal text rather than by a string resource.
        waitFor(() -> "Your payment details are fixed and can no longer be changed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(open.isFinishing());
    }

    @Test
    public void aChosenLanguageIsStoredAndTheRestartedMainUsesIt() {
        loggedIn("8800000001");
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rb4).performClick();
        // The click stores 3 at once and restarts MainActivity with CLEAR_TASK, dropping the old
        // back stack.
        assertEquals(3, SPUtil.getInstance(RuntimeEnvironment.getApplication()).getSelectLanguage());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        hostWebSocketService();
        // Built from the restart intent, so the new MainActivity reads the choice just stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // the locale every request carries (the app has no translated resources to show)
        assertEquals("zh-CN", main.getMineFragment().minePresenter.getLocale());
        main.findViewById(R.id.rb_mine).performClick();
        // Once the mine tab is open, its language row shows language_cn, the label for choice 3.
        assertEquals(main.getString(R.string.language_cn), ((TextView) main.getMineFragment().requireView().findViewById(R.id.txt_languge)).getText().toString());
    }
}
