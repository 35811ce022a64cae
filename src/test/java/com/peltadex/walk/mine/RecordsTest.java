/*
 * Checks the paged record lists against the stub server: the account ledger, the income list with
 * its totals, and the steps list that walks back one day per load and restarts from a day picked
 * in a popup. Tests seed the server before building the activity, read rows from the activity's
 * adapter, and wait for every load, since answers come asynchronously. A page holds ten rows.
 */
package com.peltadex.walk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity;
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity;
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity;
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord.StepsListDTO;
import com.peltadex.walk.moudle.mine.repository.response.Wallet;
import com.peltadex.walk.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ServerState.Account;

public class RecordsTest extends MineTestBase {

    @Test
    public void accountRecordPagesTheLedgerUntilItEndsAndRefreshes() {
        Account a = loggedIn("8800000001");
        // Twelve credits plus the seeded entries make a ledger longer than one page of ten.
        for (int i = 0; i < 12; i++) server.state.credit(a, 1, "Rig output", "income");
        AccountRecordActivity screen = Robolectric.buildActivity(AccountRecordActivity.class).setup().get();
        Supplier<List<Wallet>> rows = () -> screen.getAdapter().getData();
        waitFor(() -> rows.get().size() == 10);
        // Newest first: the latest credit heads page 1 and is marked as an addition.
        assertEquals("Rig output", rows.get().get(0).getType());
        assertTrue(rows.get().get(0).isAdd());

        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        loadMore(layout, screen.findViewById(R.id.recyclerView));
        // The second page brings the rest, so the rows match the whole ledger, and the seeded
        // Welcome bonus, the oldest entry, comes last.
        waitFor(() -> rows.get().size() == a.ledger.size());
        assertEquals("Welcome bonus", rows.get().get(rows.get().size() - 1).getType());

        // past the end: an empty page adds nothing; once it is done a refresh starts over from page 1
        loadMore(layout, screen.findViewById(R.id.recyclerView));
        // The wait keeps calling autoRefresh until the layout accepts it, which happens only once
        // the empty-page load has ended.
        waitFor(layout::autoRefresh);
        // Read as the refresh starts, before its page 1 replaces the rows, so this shows that the
        // empty page added nothing.
        assertEquals(a.ledger.size(), rows.get().size());
        // The refresh reloads page 1, so the list shrinks back to ten rows.
        waitFor(() -> rows.get().size() == 10);
    }

    @Test
    public void incomeRecordShowsTheTotalsAndPages() {
        Account b = loggedIn("8800000002");
        // Eleven credits of 1.5 give a total of 16.5 and put one row on a second page.
        for (int i = 0; i < 11; i++) server.state.credit(b, 1.5, "Rig output", "income");
        IncomeRecordActivity screen = Robolectric.buildActivity(IncomeRecordActivity.class).setup().get();
        Supplier<List<IncomeRecord.ProfitListDTO>> rows = () -> screen.getAdapter().getData();
        waitFor(() -> rows.get().size() == 10);
        // txt_tips2 shows the total in keep4Decimal's format, and txt_tips3 shows a dollar
        // estimate with two decimals.
        assertEquals(StringUtils.keep4Decimal("16.5"), ((TextView) screen.findViewById(R.id.txt_tips2)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.txt_tips3)).getText().toString().matches("≈\\$ \\d+\\.\\d\\d"));

        loadMore(screen.findViewById(R.id.refreshLayout), screen.findViewById(R.id.recyclerView));
        waitFor(() -> rows.get().size() == 11);
        // Index 10, the eleventh row, came with the second page, and its amount is a string.
        assertEquals("1.5", rows.get().get(10).getAmount());
    }

    /** Account A's Bronze rig (4000 steps a day) runs since the day before yesterday: 4200 steps then, 3100 yesterday. */
    @Test
    public void stepsRecordPagesBackDayByDayAndReloadsFromAPickedDate() {
        loggedIn("8800000001");
        LocalDate today = server.state.today();
        StepsRecordActivity screen = Robolectric.buildActivity(StepsRecordActivity.class).setup().get();
        TextView date = screen.findViewById(R.id.txt_date);
        Supplier<List<StepsListDTO>> rows = () -> screen.getAdapter().getData();
        // The first load is today's row, which has no steps yet, and txt_date already holds the
        // next day to fetch, yesterday.
        waitFor(() -> date.getText().toString().equals(today.minusDays(1).toString()) && rows.get().size() == 1);
        assertEquals("0", rows.get().get(0).getReal_steps());

        loadMore(screen.findViewById(R.id.refreshLayout), screen.findViewById(R.id.recyclerView));
        waitFor(() -> rows.get().size() == 2);
        loadMore(screen.findViewById(R.id.refreshLayout), screen.findViewById(R.id.recyclerView));
        waitFor(() -> rows.get().size() == 3);
        // After three loads the rows cover today back to the day before yesterday, and txt_date
        // has moved one day further back.
        assertEquals(today.minusDays(3).toString(), date.getText().toString());
        assertEquals("3100", rows.get().get(1).getReal_steps());
        assertEquals("0", rows.get().get(1).getAmount());
        assertEquals("4200", rows.get().get(2).getReal_steps());
        // Only the 4200-step day, above the rig's 4000, paid 2; the 3100 day paid 0.
        assertEquals("2", rows.get().get(2).getAmount());

        // Picking yesterday replaces the list with that single day and moves txt_date one day
        // further back.
        pick(screen, today.minusDays(1));
        waitFor(() -> date.getText().toString().equals(today.minusDays(2).toString()));
        assertEquals(1, rows.get().size());
        assertEquals("3100", rows.get().get(0).getReal_steps());
    }

    @Test
    public void aPickedDateWithoutStepsShowsTheEmptyView() {
        loggedIn("8800000001");
        // Ten days back is before the rig ran, so the server has no steps for that day.
        LocalDate before = server.state.today().minusDays(10);
        StepsRecordActivity screen = Robolectric.buildActivity(StepsRecordActivity.class).setup().get();
        waitFor(() -> screen.getAdapter().getData().size() == 1);

        pick(screen, before);
        waitFor(() -> ((TextView) screen.findViewById(R.id.txt_date)).getText().toString().equals(before.minusDays(1).toString()));
        assertTrue(screen.getAdapter().getData().isEmpty());
        // The adapter holds no data, yet the RecyclerView counts one item, the empty view.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** title_right opens the date picker; the user sets a day and confirms. */
    private static void pick(StepsRecordActivity screen, LocalDate day) {
        screen.findViewById(R.id.title_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content holds the DatePicker at child 1 and a header row at child 0, whose
        // child 1 is the confirm button. DatePicker months start at 0, hence getMonthValue() - 1.
        LinearLayout content = (LinearLayout) popup.getContentView();
        ((DatePicker) content.getChildAt(1)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((LinearLayout) content.getChildAt(0)).getChildAt(1).performClick();
    }
}
