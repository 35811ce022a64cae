/*
 * Acts as the process-wide default uncaught-exception handler. init installs it once and remembers
 * the handler it replaced. uncaughtException logs the error, writes a crash file through
 * saveCrashInfo, finishes the activities through ActivityController and then delegates. The order
 * matters: the file is written before the activities close and before the earlier handler, which
 * may end the process, receives the exception.
 */
package com.peltadex.walk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Uncaught-exception handler: writes the stack trace to files/crash/, closes the activities and
 * then hands the exception on to the handler that was installed before.
 */
@Singleton
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    private final Context context;
    private final ActivityController activityController;
    /**
     * The default handler that was set before init, or null when none was set; null makes
     * uncaughtException kill the process itself.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Inject
    public CrashHandler(Context context, ActivityController activityController) {
        this.context = context;
        this.activityController = activityController;
    }

    /**
     * Installs this handler as the default one, keeping the previous default to pass on to.
     */
    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling init again does nothing, so the handler never ends up chained to itself.
        if (current == this) {
            return;
        }
        // A handler of an earlier application instance (a new one per Robolectric test) is
        // replaced, not chained.
        if (current instanceof CrashHandler) {
            current = ((CrashHandler) current).defaultHandler;
        }
        defaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        saveCrashInfo(thread, ex);
        // Without a previous handler nothing else ends the process, so the controller does.
        activityController.exitApplication(defaultHandler == null);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Returns the written file, or null if it could not be written.
     */
    File saveCrashInfo(Thread thread, Throwable ex) {
        // The millisecond pattern gives names like crash-yyyyMMdd-HHmmss-SSS.txt, so two crashes
        // within the same second still land in separate files.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        File dir = new File(context.getFilesDir(), "crash");
        // When the folder is missing and cannot be created, nothing is written and null comes
        // back; the caller goes on with exitApplication regardless.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "crash-" + time + ".txt");
        // try-with-resources closes and flushes the writer before the file is returned.
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
            return file;
        } catch (Exception e) {
            Log.e(TAG, "cannot write crash file", e);
            return null;
        }
    }
}
