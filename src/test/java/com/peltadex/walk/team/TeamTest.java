/*
 * Tests the team tab of MainActivity and the standalone TeamActivity, both fed by an invitation
 * chain built on the server. Each level's member count is read from inside its cl row. A click on
 * a level row or a friend shortcut must open FriendListActivity with that level as a string type.
 * The tab also scrolls, copies the invite code and link, and opens the prize screen and the poster
 * dialog. The page refreshes on a pull, shares the link through a chooser and hands over to
 * MainActivity.
 */
package com.peltadex.walk.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.FriendListActivity;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.moudle.home.activity.TeamActivity;
import com.peltadex.walk.moudle.home.dialog.PosterDialog;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.main.activity.MainActivity;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class TeamTest extends TeamTestBase {

    /** The people count shown in a level row (cl1..cl9). */
    private static String people(View page, int row) {
        // The count is the second child of the row's first child group.
        return ((TextView) ((ViewGroup) ((ViewGroup) page.findViewById(row)).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static View teamTab(MainActivity main) {
        // Finds the tab by fragment type among the main activity's fragments, and fails the test
        // when no team fragment was added.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) if (tab instanceof TeamFragment) return tab.getView();
        throw new AssertionError("no team tab");
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void teamTabShowsTheLevelsAndOpensTheirLists() {
        Account me = startAs(invitedBy(server.state.accountByPhone("8800000001")));
        // Gives me one direct invitee and one invitee at the second level, so cl1 and cl2 show 1
        // and cl3 shows 0.
        invitedBy(invitedBy(me));
        hostWebSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_reward is the tab button that brings up the team fragment.
        main.findViewById(R.id.rb_reward).performClick();
        View team = teamTab(main);
        waitFor(() -> people(team, R.id.cl2).equals("1"));
        assertEquals("1", people(team, R.id.cl1));
        assertEquals("0", people(team, R.id.cl3));

        // lists and types pair up by index. The three friend shortcuts open levels 1 to 3, the
        // same as cl1 to cl3, and cl4 to cl9 open levels 4 to 9.
        int[] lists = {R.id.ll_friend1, R.id.ll_friend2, R.id.ll_friend3, R.id.cl1, R.id.cl2, R.id.cl3, R.id.cl4, R.id.cl5,
                R.id.cl6, R.id.cl7, R.id.cl8, R.id.cl9};
        String[] types = {"1", "2", "3", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        for (int i = 0; i < lists.length; i++) {
            team.findViewById(lists[i]).performClick();
            // next consumes the started intent, so each pass sees only the intent its own click
            // started.
            Intent list = next(main);
            assertEquals(FriendListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("type"));
        }
        team.findViewById(R.id.ll_friend4).performClick();
        // The scroll after ll_friend4 is not instant, so the main looper is advanced one second
        // before the offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(team.findViewById(R.id.scrollView).getScrollY() > 0);

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        team.findViewById(R.id.iv_copy_code).performClick();
        assertEquals(me.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        team.findViewById(R.id.iv_copy_url).performClick();
        assertEquals(config("invite_url") + me.inviteCode + "?locale=en", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the toast after the second copy is checked; it must be tips25.
        assertEquals(main.getString(R.string.teamActivity_tips25), ShadowToast.getTextOfLatestToast());

        team.findViewById(R.id.bt_more).performClick();
        assertEquals(InvitationPrizeActivity.class.getName(), next(main).getComponent().getClassName());

        // Both storage permissions are granted in advance, so bt_invite_poster shows the dialog
        // without a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        team.findViewById(R.id.bt_invite_poster).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterDialog);
    }

    @Test
    public void teamPageCountsNineLevelsRefreshesAndShares() {
        Account me = startAs(invitedBy(server.state.accountByPhone("8800000001")));
        Account member = me;
        // Builds a chain ten levels deep under me, one account per level. The page shows nine
        // level rows, so cl9 and cl1 each show 1.
        for (int level = 1; level <= 10; level++) member = invitedBy(member);
        TeamActivity page = Robolectric.buildActivity(TeamActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> people(root, R.id.cl9).equals("1"));
        assertEquals("1", people(root, R.id.cl1));

        // This direct invitee is added after the first load, so cl1 only reaches 2 if the pull
        // really asks the server again.
        invitedBy(me);
        drag(page.findViewById(R.id.refreshLayout), 400);
        waitFor(() -> people(root, R.id.cl1).equals("2"));

        page.findViewById(R.id.bt_invite).performClick();
        // The share intent comes wrapped inside the chooser that bt_invite starts.
        Intent share = next(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(config("invite_url") + me.inviteCode + "?locale=en", share.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.bt_more).performClick();
        Intent tab = next(page);
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // bt_more opens MainActivity at tab index 3 and finishes this page.
        assertEquals(3, tab.getIntExtra("key_index", 0));
        assertTrue(page.isFinishing());
    }
}
