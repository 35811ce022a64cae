/*
 * Drives the home tab of MainActivity against the stub server. The first test seeds an account
 * with a rig, steps, income and read notices, then checks the dashboard's figures and its unread
 * marks. Other tests check that banner, icon and text taps open the right screen or switch the
 * main pager to the right tab. The last one checks that the guide-video dialog plays, seeks and
 * pauses under the main looper's virtual clock. Because server answers arrive on other threads,
 * the tests wait on the looper before asserting.
 */
package com.peltadex.walk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.moudle.home.activity.MessageActivity;
import com.peltadex.walk.moudle.home.activity.TeamActivity;
import com.peltadex.walk.moudle.home.dialog.PlayerDialog;
import com.peltadex.walk.moudle.home.dialog.StepTispsDialog;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.widget.CircularProgressView;
import com.peltadex.walk.widget.MyMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.ServerState;
import stubserver.ServerState.Account;

public class HomeScreenTest extends HomeTestBase {

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void dashboardShowsTheAccountsStepsIncomeAndUnreadCounts() throws Exception {
        Account walker = login("8800000111");
        server.state.exchange(walker, server.state.task(1)); // the starter rig (3000 steps a day), and a message about it
        // 1500 of the rig's 3000 daily steps, so the ring below reads 1500 / 3000 = 50 and the
        // step text reads 1500.
        walker.daySteps.put(server.state.today(), 1500);
        // The 1.5 credited shows as 1.5000 in the total, while today's figure stays 0.0000, as
        // asserted below.
        server.state.credit(walker, 1.5, "Rig output", "income");
        // Only notice 1 is marked read; notice 2 is left unread.
        walker.readNotices.add("1");
        // Added before openMain, so the home fragment finds the sensor when its view is built.
        stepCounter();
        MainActivity main = openMain();
        View home = main.getHomeFragment().requireView();
        // Waits until the dashboard answer has reached the views; the asserts that follow then
        // read settled values.
        waitFor(() -> "1500".equals(text(home, R.id.txt_today_setup)));

        assertEquals("/3000", text(home, R.id.txt_task_steps));
        java.lang.reflect.Field progress = CircularProgressView.class.getDeclaredField("progress"); // what the ring draws
        progress.setAccessible(true);
        // CircularProgressView's progress field is private, so it is read by reflection; 50 is the
        // 1500 / 3000 ratio as a percentage.
        assertEquals(50, progress.getInt(home.findViewById(R.id.progress)));
        assertEquals("0.0000", text(home, R.id.txt_income));
        assertEquals("1.5000", text(home, R.id.txt_income_total));
        assertEquals("2", text(home, R.id.txt_count)); // the welcome message and the rig's
        assertEquals(View.VISIBLE, visibility(home, R.id.view_circle_red)); // notice 2 is unread
        MyMarqueeView marquee = home.findViewById(R.id.marqueeView);
        assertEquals("Market open", ((TextView) marquee.getChildAt(0)).getText().toString());
        home.findViewById(R.id.wa).performClick();
        // Each contact icon starts an intent whose data string is exactly the link held in the
        // server's state.
        assertEquals(server.state.whatsapp, shadowOf(main).getNextStartedActivity().getDataString());
        home.findViewById(R.id.tg).performClick();
        assertEquals(server.state.telegram, shadowOf(main).getNextStartedActivity().getDataString());

        // all read elsewhere: back on the home tab the badge and the red dot are gone
        for (Map<String, Object> message : walker.messages) message.put("status", 1);
        walker.readNotices.add("2");
        // A pause followed by a resume is enough for the tab to fetch its counts again.
        host(main).pause().resume();
        waitFor(() -> visibility(home, R.id.txt_count) == View.GONE);
        assertEquals(View.GONE, visibility(home, R.id.view_circle_red));
    }

    /** Taps a banner page as the pager shows it (with the endless loop on, pages are offset from the banners). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void tapBanner(Banner<?, ?> banner, int index) {
        BannerAdapter adapter = banner.getAdapter();
        // The pager's first child is its internal RecyclerView, used here only as the parent for
        // the holder created below.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Positions are walked from 0 until the adapter maps one to the wanted banner, because
        // with the endless loop position 0 is not banner 0.
        int position = 0;
        while (adapter.getRealPosition(position) != index) position++;
        // The holder is created and bound by hand instead of being laid out by the pager, so the
        // click goes through the adapter's own listener.
        RecyclerView.ViewHolder page = adapter.createViewHolder(pages, adapter.getItemViewType(position));
        adapter.bindViewHolder(page, position);
        page.itemView.performClick();
    }

    @Test
    public void bannerTapsGoByTheirLinks() throws InterruptedException {
        List<Object> adlist = new ArrayList<>((List<?>) server.state.config.get("adlist")); // team_activity, task_activity
        // Appends three in-app keys and one web address, giving banners 0 to 5: team, task,
        // invite, trading, user, and the outside page.
        for (String link : new String[]{"invite_activity", "trading_activity", "user_activity", "https://service.invalid/summer"}) {
            adlist.add(ServerState.obj("image", "https://service.invalid/banner.png", "url", link));
        }
        // Replaced before login and the splash, so the app fetches the extended list.
        server.state.config.put("adlist", adlist);
        login("8800000112");
        MainActivity main = openMain();
        Banner<?, ?> banner = main.getHomeFragment().requireView().findViewById(R.id.banner);
        ViewPager tabs = main.findViewById(R.id.view_pager);

        tapBanner(banner, 0);
        assertEquals(TeamActivity.class.getName(), nextStarted(main));
        // Gives the expected tab for each banner: task goes to tab 1, invite to 3, trading to 2
        // and user to 4. Entry 0 is never read, because banner 0 opens TeamActivity instead.
        int[] tabOf = {0, 1, 3, 2, 4};
        for (int index = 1; index <= 4; index++) {
            Thread.sleep(1000); // taps closer together count as one
            tapBanner(banner, index);
            Intent toMain = shadowOf(main).getNextStartedActivity();
            host(main).newIntent(toMain); // Main is singleTask: the running one gets the intent
            assertEquals(tabOf[index], tabs.getCurrentItem());
        }
        Thread.sleep(1000);
        // Banner 5 holds a full address, so it opens WebActivity with that address as its url
        // extra.
        tapBanner(banner, 5);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://service.invalid/summer", web.getStringExtra("url"));
    }

    @Test
    public void homeTapsOpenTheirScreensAndTabs() {
        login("8800000113");
        stepCounter();
        MainActivity main = openMain();
        View home = main.getHomeFragment().requireView();
        MyMarqueeView marquee = home.findViewById(R.id.marqueeView);
        // The marquee is filled from a server answer, so the taps wait until both of its items
        // exist.
        waitFor(() -> marquee.getChildCount() == 2);

        marquee.getChildAt(0).performClick();
        // nextStarted takes the intent off the list, so each assertion sees only the screen its
        // own tap started.
        assertEquals(NoticeCenterActivity.class.getName(), nextStarted(main));
        home.findViewById(R.id.iv_notice).performClick();
        assertEquals(NoticeCenterActivity.class.getName(), nextStarted(main));
        home.findViewById(R.id.iv_message).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted(main));
        home.findViewById(R.id.bt_invite_a_prize).performClick();
        assertEquals(InvitationPrizeActivity.class.getName(), nextStarted(main));
        home.findViewById(R.id.bt_my_task).performClick();
        Intent myTasks = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTaskActivity.class.getName(), myTasks.getComponent().getClassName());
        // -1 is returned only if the extra is missing, so this also proves the button sends type
        // 0.
        assertEquals(0, myTasks.getIntExtra("type", -1));
        home.findViewById(R.id.cl_jisuanqi).performClick();
        Intent calculator = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), calculator.getComponent().getClassName());
        // The calculator page gets a locale query appended to the address configured on the
        // server.
        assertTrue(calculator.getStringExtra("url").startsWith(server.state.config.get("calculator_url") + "?locale="));
        home.findViewById(R.id.progress).performClick();
        // Tapping the step ring shows StepTispsDialog instead of starting a screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StepTispsDialog);

        ViewPager tabs = main.findViewById(R.id.view_pager);
        // All three views must switch the pager to tab 2. Home is selected again before each tap,
        // so a tap that did nothing would fail.
        for (int toMarket : new int[]{R.id.txt_rp2, R.id.ll_ftc1, R.id.txt_wsc_price}) {
            main.findViewById(R.id.rb_home).performClick();
            assertEquals(0, tabs.getCurrentItem());
            home.findViewById(toMarket).performClick();
            assertEquals(2, tabs.getCurrentItem());
        }
        main.findViewById(R.id.rb_home).performClick();
        // The welfare button goes to tab 1 instead.
        home.findViewById(R.id.bt_novice_welfare).performClick();
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void playerDialogPlaysPausesAndSeeksTheGuideVideo() {
        // Lets the shadow player prepare the guide video: 90000 ms long (shown later as 01:30),
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://service.invalid/guide.mp4"), new ShadowMediaPlayer.MediaInfo(90000, 0));
        // No login is needed: the video dialog depends only on the home view.
        MainActivity main = openMain();
        HomeFragment home = main.getHomeFragment();
        home.requireView().findViewById(R.id.iv_play).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player instanceof PlayerDialog);
        pass(0); // prepared

        player.findViewById(R.id.iv_play_v).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.iv_play_v).getVisibility());
        pass(2750); // the position is reported every half second
        assertEquals("01:30", text(player.getWindow().getDecorView(), R.id.tv_total_time));
        // The last half-second report within 2750 ms is under 3 s, so the display shows 00:02.
        assertEquals("00:02", text(player.getWindow().getDecorView(), R.id.tv_p_time));

        SeekBar seek = player.findViewById(R.id.seekbar);
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); // a twentieth on
        pass(600);
        // Roughly 2.75 s, plus the 4.5 s step (a twentieth of 90 s), plus 0.6 s gives about 7.85
        // s, which shows as 00:07.
        assertEquals("00:07", text(player.getWindow().getDecorView(), R.id.tv_p_time));

        // Tapping the video surface pauses playback and brings the play button back.
        player.findViewById(R.id.surface_view_v).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_play_v).getVisibility());
        home.onPause(); // leaving the tab pauses too; nothing more is reported
        pass(2000);
        // Two more seconds of clock would have moved the time if playback had gone on.
        assertEquals("00:07", text(player.getWindow().getDecorView(), R.id.tv_p_time));
    }
}
