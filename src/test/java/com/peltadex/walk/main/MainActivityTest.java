/*
 * Checks MainActivity's navigation. The bottom tabs switch the ViewPager, and an intent from
 * MainActivity.launch, sent back to the running activity, selects the tasks page. Back sends the
 * app to the home screen instead of finishing it, and exitApplication finishes every open
 * activity, including a WebActivity.
 */
package com.peltadex.walk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends MainScreenTest {

    @Test
    public void tabsSwitchPagesLaunchBringsMainToAPageBackGoesHomeAndExitClosesAll() {
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        main.findViewById(R.id.rb_market).performClick();
        // rb_market leads to page 2 and rb_mine to page 4.
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(4, pager.getCurrentItem());

        // the Mine page's task entry calls MainActivity.launch(.., 1); the host hands the intent to the running
        // (singleTask) MainActivity
        main.getMineFragment().requireView().findViewById(R.id.ll_task).performClick();
        // A null action takes the explicit intent Main started, passing over queued permission
        // requests.
        Intent toTasks = nextStarted(main, null);
        assertEquals(MainActivity.class.getName(), toTasks.getComponent().getClassName());
        // newIntent delivers the intent to this same activity, so the pager must move to page 1
        // and the task tab become checked.
        controller.newIntent(toTasks);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_task_store)).isChecked());

        // onKeyDown returns true, consuming Back. Main starts the home-screen intent and keeps
        // running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(nextStarted(main, Intent.ACTION_MAIN).hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());

        // A second activity is opened so exitApplication can be seen to close more than Main.
        // server.url() gives it a page to load.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("title", "Help").putExtra("url", server.url())).setup().get();
        CustomizesApplication.getApplication().getActivityController().exitApplication(false);
        assertTrue(main.isFinishing());
        assertTrue(web.isFinishing());
    }
}
