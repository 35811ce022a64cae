/*
 * Checks the invitation prize screen after one invitee has exchanged task 2. The screen must show
 * the friend count and totals, load the configured invite task page with the locale query, pay a
 * reached reward tier once, refuse to pay it twice, ignore a tier not yet reached, and open the
 * invitation records. The balance checks read the server's Account directly, so they prove what
 * the server paid, not just what the screen shows.
 */
package com.peltadex.walk.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;

public class InvitationPrizeTest extends TeamTestBase {

    private static String text(InvitationPrizeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void prizeScreenShowsTotalsAndPaysAReachedRewardOnce() throws ApiError {
        Account me = startAs(invitedBy(server.state.accountByPhone("8800000001")));
        Account friend = invitedBy(me);
        server.state.credit(friend, 100, "Top-up", "bonus");
        server.state.exchange(friend, server.state.task(2));
        InvitationPrizeActivity screen = Robolectric.buildActivity(InvitationPrizeActivity.class).setup().get();
        RecyclerView rewards = screen.findViewById(R.id.recyclerView);
        // The reward list is ready once it holds one row for each tier the server defines.
        waitFor(() -> rewards.getAdapter().getItemCount() == server.state.tiers.size());
        assertEquals("1", text(screen, R.id.txt_friends));
        // Before any claim, both the total and the one-friend reward read 5. Claiming the first
        // tier raises the total to 10, which the wait below watches for.
        assertEquals("5", text(screen, R.id.txt_total));
        assertEquals("5", text(screen, R.id.txt_one_reward));
        assertEquals(config("invite_task_url") + "?locale=en", shadowOf((WebView) screen.findViewById(R.id.web_invite)).getLastLoadedUrl());

        double balance = me.balance;
        rewards.getChildAt(0).findViewById(R.id.bt_get).performClick();
        waitFor(() -> text(screen, R.id.txt_total).equals("10"));
        // The 0.0001 tolerance absorbs floating-point error in the double balance.
        assertEquals(balance + 5, me.balance, 0.0001);

        // the claimed row still routes its button: the server refuses to pay it again
        rewards.getChildAt(0).findViewById(R.id.bt_get).performClick();
        waitFor(() -> "This reward has already been claimed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance + 5, me.balance, 0.0001);

        // a reward not reached yet takes no tap
        rewards.getChildAt(1).findViewById(R.id.bt_get).performClick();
        // Only the first tier is claimed, so the tap on the second row claimed nothing.
        assertEquals(1, me.claimedTiers.size());

        // title_right is the screen's link to the invitation records.
        screen.findViewById(R.id.title_right).performClick();
        assertEquals(InvitationRecordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
