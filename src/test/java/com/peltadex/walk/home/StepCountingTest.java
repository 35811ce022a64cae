/*
 * Drives step counting from end to end under Robolectric. The tests grant the step permissions and
 * push step-counter readings through the shadow SensorManager. They then check the server's
 * recorded steps, the home screen's texts, StepService's EventBus posts and the stored StepEntity
 * rows. walk reaches only listeners that are already registered, so the service tests wait for
 * hasListener before the first reading. Server config and account state are set before openMain,
 * so the app finds them when it starts.
 */
package com.peltadex.walk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.step.bean.StepEntity;
import com.peltadex.walk.step.dao.StepDataDaoUtils;
import com.peltadex.walk.step.service.StepService;
import com.peltadex.walk.step.utils.TimeUtil;
import com.peltadex.walk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ServerState.Account;

public class StepCountingTest extends HomeTestBase {

    /**
     * The same SensorManager the app registers with, so its shadow sees the app's listeners and
     * delivers walk's events to them.
     */
    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** The phone has a step counter and the user has allowed step counting. */
    private static Sensor stepCounterAllowed() {
        Sensor counter = stepCounter();
        // Granted on the application shadow before any screen or service is built, so the app
        // finds step counting allowed when it first checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS);
        return counter;
    }

    /** The counter reports the steps since the phone started. */
    private static void walk(Sensor counter, int stepsSinceBoot) {
        // Each event carries one value, the running total since boot rather than a step delta, so
        // callers pass growing totals to mean more steps. It is delivered to the listeners during
        // this call: the service test asserts the posts right after walk returns, without waiting.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{stepsSinceBoot})
                .setTimestamp(System.nanoTime()).build());
    }

    @Test
    public void allowedStepsAreCountedUploadedAndTurnedIntoTheDaysReward() throws Exception {
        server.state.config.put("upload_time", 1); // uploads after the first (10 s) come a second apart
        Account walker = login("8800000101");
        server.state.exchange(walker, server.state.task(1)); // the starter rig: 0.5 a day from 3000 steps
        Sensor counter = stepCounterAllowed();
        MainActivity main = openMain();
        HomeFragment home = main.getHomeFragment();
        // Waits until the app has told the server that step counting is on for this device
        // (stepsPower is keyed by device id) and home shows no steps, so the readings below start
        // from a known zero.
        waitFor(() -> Boolean.TRUE.equals(server.state.stepsPower.get(DeviceUtils.getUniqueDeviceId())) && home.getAllSteps() == 0);

        // One reading of 3500 must reach the server as today's 3500 steps, which is above the
        // rig's 3000-step threshold.
        walk(counter, 3500);
        waitLong(() -> server.state.steps(walker, server.state.today()) == 3500);
        // txt_income is shown with four decimals, so the rig's 0.5 a day appears as 0.5000 once
        // the steps pass 3000.
        waitFor(() -> "0.5000".equals(text(home.requireView(), R.id.txt_income)));
        assertEquals("3500", text(home.requireView(), R.id.txt_today_setup));

        // the phone restarted: its counter begins again below the last reading, and all of the new reading counts
        walk(counter, 200);
        // Today's total grows from 3500 to 3700, neither replaced by 200 nor reduced by the 3300
        // drop.
        waitLong(() -> server.state.steps(walker, server.state.today()) == 3700);
        // The account's allSteps is expected to be 200 here, not the day's 3700.
        assertEquals(200, walker.allSteps);
    }

    @Test
    public void refusedStepPermissionsAreReportedAndTheSettingsOffered() {
        login("8800000102");
        MainActivity main = openMain();
        // Main is opened without the step permissions, so it asks for them. The last request must
        // name two permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        // Answers the request directly with two refusals, since Robolectric shows no system
        // permission dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal must also reach the server, recorded as FALSE in stepsPower for this device.
        waitFor(() -> Boolean.FALSE.equals(server.state.stepsPower.get(DeviceUtils.getUniqueDeviceId())));

        // The refusal raises a dialog whose positive button leads on to the app's system settings
        // page.
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(0);
        ShadowActivity.IntentForResult toSettings;
        // Started activities are queued in order, so earlier entries are drained until the
        // settings intent comes up.
        do {
            toSettings = shadowOf(main).getNextStartedActivityForResult(); // after the system's permission request
        } while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(toSettings.intent.getAction()));
        // The settings page must be started for a result with request code 301, which the result
        // below is matched against.
        assertEquals(301, toSettings.requestCode);

        // allowed in the settings: back on Main, the request is made again and succeeds
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS);
        // receiveResult finds the request by its intent and delivers RESULT_OK to Main's
        // onActivityResult. The test then only waits for stepsPower to turn TRUE.
        shadowOf(main).receiveResult(toSettings.intent, Activity.RESULT_OK, null);
        waitFor(() -> Boolean.TRUE.equals(server.state.stepsPower.get(DeviceUtils.getUniqueDeviceId())));
    }

    /** What StepService posts on EventBus. */
    public static class Posted {
        /**
         * Step counts in the order they were posted, as the strings StepEntity holds.
         */
        final List<String> steps = new ArrayList<>();

        @Subscribe
        public void onSteps(StepEntity day) {
            steps.add(day.getSteps());
        }
    }

    /**
     * Robolectric records startService calls without running the service, so the test takes the
     * StepService intent Main started and builds the service from it by hand.
     */
    @Test
    public void stepServiceCountsKeepsAndPostsTheDaysSteps() {
        login("8800000103");
        Sensor counter = stepCounterAllowed();
        openMain();
        Intent started;
        // Skips the other services Main started until the StepService intent comes up.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); // besides the bound WebSocketService
        } while (!StepService.class.getName().equals(started.getComponent().getClassName()));

        // an earlier run kept 50 steps today
        CustomizesApplication.getApplication().getDaoSession().getStepEntityDao().insert(new StepEntity(TimeUtil.getCurrentDate(), "50", null));
        // Registered before the service is created, so the post for the very first reading is
        // caught.
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        // create, then onStartCommand with flags 0 and start id 1. The listener is awaited next
        // rather than assumed.
        ServiceController<StepService> service = Robolectric.buildService(StepService.class, started).create().startCommand(0, 1);
        try {
            // A reading sent before the service registers would reach no one, so this wait must
            // come first.
            waitFor(() -> shadowOf(sensors()).hasListener(service.get(), counter));
            walk(counter, 1000); // the first reading is where counting starts
            walk(counter, 1040);
            walk(counter, 1100);
            // With 1000 as the start, the posts are the kept 50, then 50+40=90, then 50+100=150,
            // one per reading.
            assertEquals(List.of("50", "90", "150"), posted.steps);
            // Clearing the greenDAO session drops its cached entities, so the next read comes from
            // the database and proves 150 was written, not only held in memory.
            CustomizesApplication.getApplication().getDaoSession().clear();
            assertEquals("150", StepDataDaoUtils.getCurDataByDate(TimeUtil.getCurrentDate()).getSteps());
        } finally {
            // Done in finally so that a failed assertion leaves no subscriber or sensor listener
            // behind for later tests.
            EventBus.getDefault().unregister(posted);
            service.destroy();
        }
        // Destroying the service must unregister its sensor listener.
        assertFalse(shadowOf(sensors()).hasListener(service.get(), counter));
    }

    /**
     * Runs with no login and no kept row for today. The readings 1000, 1040 and 1100 give 0, 40
     * and 100, and all three update one row instead of adding a row per reading.
     */
    @Test
    public void theFirstReadingsOfADayMakeOneRow() {
        Sensor counter = stepCounterAllowed();
        ServiceController<StepService> service = Robolectric.buildService(StepService.class).create().startCommand(0, 1);
        try {
            waitFor(() -> shadowOf(sensors()).hasListener(service.get(), counter));
            walk(counter, 1000);
            walk(counter, 1040);
            walk(counter, 1100);
            assertEquals(1, StepDataDaoUtils.getAllDatas().size());
            assertEquals("100", StepDataDaoUtils.getAllDatas().get(0).getSteps());
        } finally {
            service.destroy();
        }
    }
}
