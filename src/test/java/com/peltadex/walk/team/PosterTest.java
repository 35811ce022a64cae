/*
 * Tests the invite poster opened from the prize screen's bt_invite. The storage permission answer
 * is delivered through the RxPermissions fragment. When it is granted, a poster dialog appears:
 * its QR code is decoded with ZXing and compared with the invite link, its arrows switch the
 * poster image, and its save button writes the image to the public Pictures folder and shares it
 * through a chooser. A refused permission, or a save that cannot write, shares the plain link text
 * instead. shared skips every started activity that is not a chooser, so activities started on the
 * way do not disturb the check.
 */
package com.peltadex.walk.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.utils.cache.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

import stubserver.ServerState.Account;

public class PosterTest extends TeamTestBase {

    /** Answers the storage permission request that tapping bt_invite made. */
    private static void answer(InvitationPrizeActivity screen, boolean allow) {
        // Pending transactions are run first, so the fragment the click added can be found by its
        // tag.
        screen.getSupportFragmentManager().executePendingTransactions();
        // Delivers the answer to the fragment's own callback, as the system would, with request
        // code 0 and only the write permission.
        screen.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(0,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** What the share sheet the screen opens next shares (the permission request it started before is passed over). */
    private static Intent shared(InvitationPrizeActivity screen) {
        // Each poll peeks at the next started activity. A chooser ends the wait. Any other intent
        // is consumed and the wait goes on. No intent keeps the wait going.
        waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next == null || Intent.ACTION_CHOOSER.equals(next.getAction())) return next != null;
            shadowOf(screen).getNextStartedActivity();
            return false;
        });
        // The chooser carries the actual share intent inside EXTRA_INTENT.
        return shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String qrText(ImageView qr) throws Exception {
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills this array row by row with width × height ARGB ints, the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes it.
        // decode throws when it finds no code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void posterShowsTheInviteQrCodeCyclesAndIsSavedAndShared() throws Exception {
        Account me = startAs(server.state.accountByPhone("8800000002"));
        // as on a device, the public Pictures folder lies inside the external storage the FileProvider shares
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Makes the parent of Pictures the external storage root, so the saved image lies under
        // the root.
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        InvitationPrizeActivity screen = Robolectric.buildActivity(InvitationPrizeActivity.class).setup().get();
        screen.findViewById(R.id.bt_invite).performClick();
        answer(screen, true);
        Dialog poster = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) poster.findViewById(R.id.qr)).getDrawable() != null);
        // The decoded text must equal the configured invite_url, then the account's invite code,
        // then the locale query.
        assertEquals(config("invite_url") + me.inviteCode + "?locale=en", qrText(poster.findViewById(R.id.qr)));

        // iv1 moves to another poster: the drawee's controller must now load the second URI of the
        // JSON array stored under the poster config key.
        poster.findViewById(R.id.iv1).performClick();
        assertTrue(((SimpleDraweeView) poster.findViewById(R.id.sd_poster)).getController().toString()
                .contains("uri=" + new Gson().fromJson(config("poster"), String[].class)[1]));

        poster.findViewById(R.id.bt_setting).performClick();
        Intent share = shared(screen);
        // The streamed URI's last path segment names the saved file in Pictures, and a nonzero
        // length shows the image was actually written.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/*", share.getType());
        assertTrue(new File(pictures, image.getLastPathSegment()).length() > 0);
        // Saving and sharing also close the poster dialog.
        assertFalse(poster.isShowing());
    }

    @Test
    public void refusedPermissionOrFailedSaveSharesTheLinkInstead() throws IOException {
        Account me = startAs(server.state.accountByPhone("8800000002"));
        String link = config("invite_url") + me.inviteCode + "?locale=en";
        InvitationPrizeActivity screen = Robolectric.buildActivity(InvitationPrizeActivity.class).setup().get();
        screen.findViewById(R.id.bt_invite).performClick();
        // With the permission refused, the link is shared straight away and no poster dialog is
        // ever shown.
        answer(screen, false);
        assertEquals(link, shared(screen).getStringExtra(Intent.EXTRA_TEXT));
        assertNull(ShadowDialog.getLatestDialog());

        // the gallery cannot be written: a file stands where the Pictures folder should be
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Deleting the folder and creating a file of the same name means nothing can be saved
        // inside Pictures.
        pictures.delete();
        assertTrue(pictures.createNewFile());
        // Granted in advance, so the next bt_invite click goes past the request and shows the
        // poster.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // nor is a poster stored: the code is still shown, and the arrows have none to turn to
        SPUtils.getInstance("config").put("poster", "");
        screen.findViewById(R.id.bt_invite).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        waitFor(() -> ((ImageView) poster.findViewById(R.id.qr)).getDrawable() != null);
        // With no posters stored, the arrows must do nothing without failing, and the save falls
        // back to the link.
        poster.findViewById(R.id.iv1).performClick();
        poster.findViewById(R.id.iv2).performClick();
        poster.findViewById(R.id.bt_setting).performClick();
        assertEquals(link, shared(screen).getStringExtra(Intent.EXTRA_TEXT));
    }
}
