/*
 * Exercises the messages and notices screens against the stub server. It covers paging by
 * pull-to-load, refreshing, opening a row and what reading does on the server, and the read-all
 * action. Rows are tapped by scrolling them into the RecyclerView and clicking the bound holder. A
 * page load is triggered by feeding the refresh layout a synthetic upward drag. Every list change
 * comes from a server answer on another thread, so each step waits on the main looper.
 */
package com.peltadex.walk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.MessageActivity;
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity;
import com.peltadex.walk.moudle.home.fragment.MessageFragment;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity;
import com.peltadex.walk.moudle.web.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class MessagesTest extends HomeTestBase {

    /** The user scrolls the list to its end and pulls on: the next page is asked for. */
    private static void loadMore(SmartRefreshLayout layout, RecyclerView list) {
        // Scrolling to the last row puts the list at its end, so the drag counts as load-more
        // instead of a refresh.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets the layout pass run so the scroll takes effect.
        pass(50);
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp. The finger goes down at y 400 and moves up in 20 px
        // steps to 50: a pull of 350 px over 18 moves.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 390; y >= 50; y -= 20) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        pass(50);
        // The scroll and layout pass make sure the holder exists; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void messagesPageOpenReadAndAllRead() {
        Account reader = login("8800000141"); // registering left a welcome message
        // Ten news messages plus the welcome make 11: a first page of 10 and a second page of 1.
        for (int i = 1; i <= 10; i++) server.state.message(reader, "News " + i, "Body " + i);
        Map<String, Object> linked = reader.messages.get(0); // News 10
        // Only this message has a link.
        linked.put("href", "https://service.invalid/news10");
        // Opened with no intent; the fragment loads its first page by itself.
        MessageActivity screen = open(MessageActivity.class, null);
        MessageFragment fragment = (MessageFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl);
        SmartRefreshLayout layout = fragment.requireView().findViewById(R.id.refreshLayout);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> fragment.getAdapter().getData().size() == 10);

        loadMore(layout, list);
        waitFor(() -> fragment.getAdapter().getData().size() == 11);
        assertEquals("Welcome", fragment.getAdapter().getData().get(10).getTitle());
        loadMore(layout, list); // past the end: an empty page changes nothing
        waitFor(layout::autoRefresh); // the load has ended, so a refresh can start
        // The refresh reloads only the first page, so the list goes back to 10.
        waitFor(() -> fragment.getAdapter().getData().size() == 10);

        tapRow(list, 0); // a message with a link opens it and stays unread
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://service.invalid/news10", web.getStringExtra("url"));
        assertEquals(0, linked.get("status"));

        tapRow(list, 1); // one without is read, then shown
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The message is marked read both on the server and in the adapter before the detail
        // screen is started.
        assertEquals(1, reader.messages.get(1).get("status"));
        assertEquals(1, fragment.getAdapter().getData().get(1).getStatus());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent is opened as the system would open it, to check what the screen shows.
        MessageDetailActivity details = open(MessageDetailActivity.class, detail);
        assertEquals("News 9", text(details.getWindow().getDecorView(), R.id.txt_message_title));
        // The date is shown exactly as the server's cdate text.
        assertEquals(reader.messages.get(1).get("cdate"), text(details.getWindow().getDecorView(), R.id.txt_time));
        // The body is loaded into a WebView as data, not set as plain text.
        assertEquals("Body 9", shadowOf((WebView) details.findViewById(R.id.txt_content)).getLastLoadDataWithBaseURL().data);

        screen.findViewById(R.id.title_right).performClick(); // read all
        // Both the size and the read status are waited on, so a list that is still changing cannot
        // pass.
        waitFor(() -> fragment.getAdapter().getData().size() == 10 && fragment.getAdapter().getData().stream().allMatch(msg -> msg.getStatus() == 1));
        // The server's copy is checked too: all 11 messages, including the welcome beyond the
        // first page.
        assertTrue(reader.messages.stream().allMatch(message -> (Integer) message.get("status") == 1));
    }

    @Test
    public void messageDetailWithAnIdReadsThatNotice() {
        Account reader = login("8800000142");
        // An id extra makes the screen fetch that notice; id 1 is the welcome notice every account
        // sees.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("title", "Notice").putExtra("id", "1");
        MessageDetailActivity detail = open(MessageDetailActivity.class, notice);
        waitFor(() -> "Welcome".equals(text(detail.getWindow().getDecorView(), R.id.txt_message_title)));
        assertTrue(reader.readNotices.contains("1"));
        assertEquals("Walk every day and earn rewards.", shadowOf((WebView) detail.findViewById(R.id.txt_content)).getLastLoadDataWithBaseURL().data);

        // The same intent with an unknown id ends in a toast instead of a title.
        open(MessageDetailActivity.class, notice.putExtra("id", "99"));
        waitFor(() -> "No such notice".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void noticeCenterPagesAndReadsANotice() {
        Account reader = login("8800000143");
        // Ten more notices on top of the two already there make 12: a page of 10, then a page of
        // 2.
        for (int i = 3; i <= 12; i++) server.state.addNotice("Notice " + i, "Text " + i);
        NoticeCenterActivity screen = open(NoticeCenterActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> screen.getAdapter().getData().size() == 10);
        assertEquals("Notice 12", screen.getAdapter().getData().get(0).getTitle()); // newest first

        loadMore(screen.findViewById(R.id.refreshLayout), list);
        waitFor(() -> screen.getAdapter().getData().size() == 12);
        // Oldest last: the welcome is notice 1.
        assertEquals("Welcome", screen.getAdapter().getData().get(11).getTitle());

        tapRow(list, 0);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Tapping a notice marks it read on the server before its detail screen is started.
        assertTrue(reader.readNotices.contains("12"));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's Msg is passed whole in the intent under KEY_DATA.
        assertEquals("Notice 12", ((Msg) detail.getSerializableExtra(MessageDetailActivity.KEY_DATA)).getTitle());
    }
}
