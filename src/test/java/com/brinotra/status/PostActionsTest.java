/*
 * Checks the Home feed's post buttons against the feed that StatusServer serves. Liking and
 * unliking change the shown count at once, and the server keeps the new count. A rebound row drops
 * the liked state. Copy, share and report act on the post's own text. Both tests open tab 0 with
 * open and reach rows through row.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Actions on the Home feed's posts. */
public class PostActionsTest extends HostTestBase {
    /**
     * The feed URL whose served like_count the tests wait on.
     */
    private static final String FEED = "https://status-feed.example/Status_home_item.php";

    /**
     * Opens tab 0 again and returns the row's item view. After a like, it shows the count as the
     * feed loads it afresh.
     */
    private static View post(int position) throws Exception {
        return row(open(0).findViewById(R.id.recyclerView), position).itemView;
    }

    @Test
    public void likeAndUnlikeChangeTheCountAndTheServerKeepsIt() throws Exception {
        RecyclerView feed = open(0).findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = row(feed, 4);
        View post = holder.itemView;
        TextView count = post.findViewById(R.id.lick_Count);
        assertEquals("12", count.getText().toString());

        // The like may start no more request threads than were running before the tap.
        int threads = requestThreads();
        tap(post.findViewById(R.id.imgLick));
        assertTrue(requestThreads() <= threads);
        assertEquals("13", count.getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.imgLick_).getVisibility());
        // Counts change on the server only through Update(1).php, so the served feed must come to
        // read 13.
        runUntil(() -> served(FEED, 4, "like_count").equals("13"));
        // Binding the same holder to position 5 acts as a recycled row. It must show the unliked
        // heart and must not carry over post 4's like.
        feed.getAdapter().bindViewHolder(holder, 5);
        assertEquals(View.VISIBLE, post.findViewById(R.id.imgLick).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.imgLick_).getVisibility());
        View reloaded = post(4);
        assertEquals("13", ((TextView) reloaded.findViewById(R.id.lick_Count)).getText().toString());

        // Tapping the filled heart unlikes: 13 drops back to 12 on screen, then on the server.
        tap(reloaded.findViewById(R.id.imgLick_));
        assertEquals("12", ((TextView) reloaded.findViewById(R.id.lick_Count)).getText().toString());
        runUntil(() -> served(FEED, 4, "like_count").equals("12"));
    }

    @Test
    public void copyShareAndReportMenus() throws Exception {
        View post = post(4);
        tap(post.findViewById(R.id.Cope));
        assertEquals("Sunset over the hills", clipboard());

        tap(post.findViewById(R.id.sharet));
        // The share menu offers text or image, and the text choice sends the caption as
        // EXTRA_TEXT.
        choose(R.id.text);
        assertEquals("Sunset over the hills", chosen().getStringExtra(Intent.EXTRA_TEXT));
        choose(R.id.image);
        Intent image = chosen();
        assertEquals("image/*", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(post.findViewById(R.id.more));
        reportMenuMails("5");

        RecyclerView feed = open(0).findViewById(R.id.recyclerView);
        // Posts 5 and 6 can't be shared as images, and each shows the same toast.
        for (int position : new int[]{5, 6}) {
            tap(row(feed, position).itemView.findViewById(R.id.sharet));
            choose(R.id.image);
            assertEquals("This item cannot be shared", ShadowToast.getTextOfLatestToast());
        }
    }
}
