package com.peltadex.walk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.activity.FeedBackActivity;
import com.peltadex.walk.moudle.mine.activity.InfoActivity;
import com.peltadex.walk.utils.cache.UserSPUtils;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState.Account;

public class ProfileTest extends MineBase {

    @Test
    public void feedbackShowsItsLengthAndIsStoredByTheServer() {
        Account a = loggedIn("8800000001");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = screen.findViewById(R.id.ed_content);
        TextView length = screen.findViewById(R.id.txt_lenght);
        content.setText("  ab  ");
        assertEquals("6/300", length.getText().toString());
        assertFalse(screen.findViewById(R.id.btn_confirm).isClickable());

        content.setText("Steps stop counting at night");
        assertEquals("28/300", length.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_confirm).isClickable());
        screen.findViewById(R.id.btn_confirm).performClick();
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
        assertEquals("Digite seu novo nome", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.ed_name)).setText("Walker Prime");
        screen.findViewById(R.id.btn_confirm).performClick();
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.label_successfully_modified), ShadowToast.getTextOfLatestToast());
        assertEquals("Walker Prime", a.nickname);
        assertEquals("Walker Prime", UserSPUtils.getUser().getNickname());
        assertEquals(a.phone, UserSPUtils.getUser().getUsername());
    }
}
