/*
 * Drives the profile screens against the stub server. It covers the feedback form with its live
 * length counter, the name change that must reach both the server account and the cached user, and
 * the avatar pick that runs from a dialog through a get-content intent and an uploaded JPEG back
 * to the drawee view. Each test logs in, builds its activity with Robolectric, and waits for the
 * asynchronous round trip before reading the server state.
 */
package com.peltadex.walk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.activity.FeedBackActivity;
import com.peltadex.walk.moudle.mine.activity.InfoActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class ProfileTest extends MineTestBase {

    @Test
    public void feedbackShowsItsLengthAndIsStoredByTheServer() {
        Account a = loggedIn("8800000001");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = screen.findViewById(R.id.ed_content);
        TextView length = screen.findViewById(R.id.txt_lenght);
        content.setText("  ab  ");
        // The counter counts the untrimmed text: "ab" plus four spaces gives 6, yet the button
        // still refuses it.
        assertEquals("6/300", length.getText().toString());
        assertFalse(screen.findViewById(R.id.btn_confirm).isClickable());

        content.setText("Steps stop counting at night");
        // "Steps stop counting at night" is 28 characters, and the button now takes clicks.
        assertEquals("28/300", length.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_confirm).isClickable());
        screen.findViewById(R.id.btn_confirm).performClick();
        // The screen finishes only after the send, so the newest entry at the end of the server's
        // feedback list is this one.
        waitFor(screen::isFinishing);
        Map<String, Object> stored = server.state.feedback.get(server.state.feedback.size() - 1);
        assertEquals(a.fid, stored.get("fid"));
        assertEquals("Steps stop counting at night", stored.get("content"));
    }

    @Test
    public void aNewNameIsSentAndKeptInTheCachedUser() {
        Account a = loggedIn("8800000001");
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("ID:" + a.fid, ((TextView) screen.findViewById(R.id.txt_account)).getText().toString());
        screen.findViewById(R.id.btn_confirm).performClick();
        // With the name field still empty, confirm answers with this prompt.
        assertEquals("Digite seu novo nome", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.ed_name)).setText("Walker Prime");
        screen.findViewById(R.id.btn_confirm).performClick();
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.label_successfully_modified), ShadowToast.getTextOfLatestToast());
        // Both the server account and the User cached by UserSPUtils carry the new name, and the
        // cached username still equals the phone.
        assertEquals("Walker Prime", a.nickname);
        assertEquals("Walker Prime", UserSPUtils.getUser().getNickname());
        assertEquals(a.phone, UserSPUtils.getUser().getUsername());
    }

    @Test
    public void aPickedPictureIsUploadedAndShownAsTheAvatar() throws IOException {
        Account a = loggedIn("8800000001");
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The avatar click opens a dialog, and its picture option starts an activity for a result,
        // which is read next.
        screen.findViewById(R.id.sd_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A real 400 by 400 JPEG in the app's files dir, so decoding and uploading work on valid
        // image bytes.
        File picture = new File(screen.getFilesDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the pick as the gallery would, with the file's URI, which makes the screen
        // upload it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SimpleDraweeView avatar = screen.findViewById(R.id.sd_avatar);
        // The wait needs the server to have stored an avatar URL and the drawee controller to name
        // that URL, because the controller's text includes its uri.
        waitFor(() -> avatar.getController() != null && a.avatar != null && avatar.getController().toString().contains("uri=" + a.avatar));
        // The stored URL depends only on the server base and the fid, not on the picked file's
        // name.
        assertEquals(server.url() + "avatar/" + a.fid + "/avatarImage.jpg", a.avatar);
    }
}
