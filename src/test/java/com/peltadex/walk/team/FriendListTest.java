/*
 * Tests the friend list and invitation record screens against the stub server. Each test builds an
 * invitation chain on the server, opens the screen and checks that rows arrive ten to a page, that
 * loadMore adds the rest, and that a further loadMore adds nothing.
 */
package com.peltadex.walk.team;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htd.adapter.base.BaseQuickAdapter;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.FriendListActivity;
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity;
import com.peltadex.walk.moudle.home.repository.response.Friends;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;

public class FriendListTest extends TeamTestBase {

    /**
     * Reads the adapter's backing data rather than the drawn children, so every loaded row is
     * counted, whether or not it is on screen.
     */
    private static List<Friends> rows(Activity screen) {
        return ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void levelListPagesByTenAndEndsOnAShortPage() {
        // me is itself invited by an account the server already holds, so it sits inside a chain.
        // direct is me's first level, and direct's twelve invitees form me's second level.
        Account me = startAs(invitedBy(server.state.accountByPhone("8800000001")));
        Account direct = invitedBy(me);
        for (int i = 0; i < 12; i++) invitedBy(direct);
        // Type "2" asks for the second level, the twelve accounts under direct, and the page title
        // must be that level's string.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FriendListActivity.class).putExtra("type", "2");
        FriendListActivity list = Robolectric.buildActivity(FriendListActivity.class, open).setup().get();
        assertEquals(list.getString(R.string.teamActivity_tips9), ((TextView) list.findViewById(R.id.tv_pagetitle)).getText().toString());
        waitFor(() -> rows(list).size() == 10);

        // The first loadMore brings the remaining two rows. The second comes back empty, so the
        // count stays at 12.
        loadMore(list);
        assertEquals(12, rows(list).size());
        loadMore(list);
        assertEquals(12, rows(list).size());
    }

    @Test
    public void invitationRecordsListTheDirectInviteesWithTheirReward() throws ApiError {
        Account me = startAs(invitedBy(server.state.accountByPhone("8800000001")));
        for (int i = 0; i < 11; i++) invitedBy(me);
        // buyer is registered last and so appears as the list's newest row; its exchange of task 2
        // is what earns me the reward shown there.
        Account buyer = invitedBy(me);
        server.state.credit(buyer, 100, "Top-up", "bonus");
        server.state.exchange(buyer, server.state.task(2));
        InvitationRecordActivity records = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        waitFor(() -> rows(records).size() == 10);
        ViewGroup newest = (ViewGroup) ((ViewGroup) ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(0);
        // Reads the reward from the second child of the newest row, formatted with four decimals.
        assertEquals("5.0000 SYW", ((TextView) newest.getChildAt(1)).getText().toString());

        loadMore(records);
        assertEquals(12, rows(records).size());
    }
}
