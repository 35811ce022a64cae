/*
 * A registry of activities guarded by the instance's own monitor. addActivity and removeActivity
 * edit the list, and exitApplication takes a snapshot and empties the list before it finishes
 * anything, so the finish calls run outside the lock.
 */
package com.peltadex.walk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the activities that are alive, in the order they were created, so the whole app can be
 * closed at once.
 */
@Singleton
public class ActivityController {

    private final List<Activity> activities = new ArrayList<>();

    @Inject
    public ActivityController() {
    }

    public synchronized void addActivity(Activity activity) {
        // Adding the same activity twice keeps a single entry, so it is finished only once.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity, newest first. With killProcess the process is ended as well.
     */
    public void exitApplication(boolean killProcess) {
        List<Activity> copy;
        synchronized (this) {
            // The snapshot is taken and the list cleared under the lock. A removeActivity made
            // while the loop finishes activities then finds nothing to remove and cannot change
            // the list being walked.
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            // Activities that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
