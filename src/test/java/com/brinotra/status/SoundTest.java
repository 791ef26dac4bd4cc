/*
 * Checks which click sounds the app plays by recording every MediaPlayer the shadows create, then
 * keeping those made from a raw resource. tapAround makes the same taps in both tests, so only the
 * sound setting differs between them.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brinotra.status.settings.CustomPref;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Click sounds, played only while sound is on. */
public class SoundTest extends HostTestBase {
    /**
     * Filled by the create listener in creation order, so the sounds come out in tap order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Taps the feed post's more button and like, and copy in an sms list; gives the sounds played. */
    private List<Integer> tapAround() throws Exception {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        View post = row(open(0).findViewById(R.id.recyclerView), 4).itemView;
        tap(post.findViewById(R.id.more));
        tap(post.findViewById(R.id.imgLick));
        // The static link is set before the activity is built, so the list loads the sms feed from
        // the server.
        All_item_open.WEBSITE_LINK = "https://status-feed.example/lists/love_sms.php";
        All_item_open list = Robolectric.buildActivity(All_item_open.class).setup().get();
        tap(row(list.findViewById(R.id.RecyclerView), 0).itemView.findViewById(R.id.copy));

        List<Integer> played = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // Players not made from a raw resource are not click sounds and are skipped.
            if (player.getSourceResId() != 0) {
                // started, or already played to its end and released
                assertTrue(EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.END).contains(player.getState()));
                played.add(player.getSourceResId());
            }
        }
        return played;
    }

    @Test
    public void clicksPlayWithSoundOn() throws Exception {
        assertEquals(List.of(R.raw.click, R.raw.like, R.raw.click1), tapAround());
    }

    @Test
    public void noneWithSoundOff() throws Exception {
        // With sound off, no player from a raw resource may be made at all.
        new CustomPref(app).setSound(false);
        assertTrue(tapAround().isEmpty());
    }
}
