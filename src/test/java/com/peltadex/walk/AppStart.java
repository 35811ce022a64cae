/*
 * Under Robolectric with native graphics, builds SplashActivity, waits for the intent it records,
 * and builds MainActivity from that intent. show renders each activity's decor view into a bitmap
 * and writes it as a PNG named after the activity's class.
 */
package com.peltadex.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part. With the stub server running it launches SplashActivity, lets the main
 * looper run until the app opens MainActivity, prints each activity that shows and saves a PNG of it under
 * target/screens/. Not one of the tests: run it with -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends StubServerTest {

    @Test
    public void start() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // Robolectric records started intents rather than launching them, so the next screen is
        // built by hand from the recorded one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // get removes the recorded intent, whereas the wait above only peeked at it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        hostWebSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> true);
        show(main);
    }

    private static void show(Activity activity) throws IOException {
        System.out.println("Showing " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // A decor view not yet laid out can be 0 wide, and createBitmap rejects 0, so each side is
        // at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs creates the folder on the first run; later runs overwrite the PNG of the same
        // name.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
