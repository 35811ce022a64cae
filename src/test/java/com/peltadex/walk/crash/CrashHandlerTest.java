/*
 * Checks the default uncaught-exception handler the app installs. With two WebActivity screens
 * open, handing it an exception must finish both screens and leave exactly one crash record in the
 * files directory, containing the exception's class and message.
 */
package com.peltadex.walk.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.peltadex.walk.CrashHandler;
import com.peltadex.walk.StubServerTest;
import com.peltadex.walk.moudle.web.WebActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CrashHandlerTest extends StubServerTest {

    @Test
    public void anUncaughtExceptionIsRecordedAndTheOpenScreensClosed() throws Exception {
        // Both screens load the stub server's address, so they are really open and resumed when
        // the crash comes.
        WebActivity help = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("title", "Help").putExtra("url", server.url())).setup().get();
        WebActivity rules = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("title", "Rules").putExtra("url", server.url())).setup().get();

        // what the runtime does with an exception nothing catches
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // Called directly on the test thread, so its effects can be checked as soon as the call
        // returns.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        assertTrue(help.isFinishing());
        assertTrue(rules.isFinishing());
        File[] records = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash").listFiles();
        // A missing crash directory makes listFiles return null, and this line then fails as well.
        assertEquals(1, records.length);
        assertTrue(new String(Files.readAllBytes(records[0].toPath()), "UTF-8").contains("java.lang.IllegalStateException: boom"));
    }
}
