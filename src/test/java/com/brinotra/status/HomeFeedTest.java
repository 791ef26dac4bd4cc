/*
 * Checks the Home feed served by the local test server: the kinds of rows and their sizes, and
 * that rebuilding the tab's view loads each item once and stops the old request threads. It also
 * checks that a failed load shows a retry view whose button loads the feed again.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The Home feed. */
public class HomeFeedTest extends HostTestBase {

    @Test
    public void showsTilesPostsTextsAndVideos() throws Exception {
        RecyclerView feed = open(0).findViewById(R.id.recyclerView);

        View tile = row(feed, 0).itemView;
        assertEquals("Love SMS", ((TextView) tile.findViewById(R.id.tvTitel)).getText().toString());
        ImageView logo = tile.findViewById(R.id.itemUrl);
        runUntil(() -> colour(logo) == 0xFFD81B60);

        // Position 0, a tile, takes one span, position 3 takes none and position 4, a post, takes
        // two.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) feed.getLayoutManager()).getSpanSizeLookup();
        assertEquals(1, spans.getSpanSize(0));
        assertEquals(0, spans.getSpanSize(3));
        assertEquals(2, spans.getSpanSize(4));

        View post = row(feed, 4).itemView;
        assertEquals("Sunset over the hills", ((TextView) post.findViewById(R.id.Titel)).getText().toString());
        ImageView picture = post.findViewById(R.id.ImageView);
        assertEquals(300, picture.getLayoutParams().height);
        runUntil(() -> colour(picture) == 0xFFFB8C00);

        // A text-only row hides both the image and the video.
        View sms = row(feed, 5).itemView;
        assertEquals("Smile, it confuses people.", ((TextView) sms.findViewById(R.id.Titel)).getText().toString());
        assertEquals(View.GONE, sms.findViewById(R.id.ImageView).getVisibility());
        assertEquals(View.GONE, sms.findViewById(R.id.VideoView).getVisibility());

        View video = row(feed, 6).itemView.findViewById(R.id.VideoView);
        assertEquals(View.VISIBLE, video.getVisibility());
        // Video rows get a height of 400 px, against 300 for a post's picture.
        assertEquals(400, video.getLayoutParams().height);
        assertEquals("https://status-feed.example/videos/waves.mp4", shadowOf((android.widget.VideoView) video).getVideoURIString());
    }

    @Test
    public void aRebuiltTabShowsEachItemOnceAndLeavesNoQueuesRunning() throws Exception {
        MainActivity activity = open(0);
        // Binding row 6 first makes sure the first load has finished before the rebuild.
        row(activity.findViewById(R.id.recyclerView), 6);
        // Seven rows again, not fourteen, shows that the rebuild replaced the items rather than
        // appending to them.
        rebuildTab(activity, () -> activity.findViewById(R.id.recyclerView), 7);
    }

    @Test
    public void serverDownShowsRetryWhichLoadsAgain() throws Exception {
        // Stopping the server before the tab opens makes its first request fail.
        server.stop();
        MainActivity activity = open(0);
        View check = activity.findViewById(R.id.check);
        runUntil(() -> check.getVisibility() == View.VISIBLE);

        server.start();
        tap(activity.findViewById(R.id.Retry));
        RecyclerView feed = activity.findViewById(R.id.recyclerView);
        runUntil(() -> check.getVisibility() == View.GONE && feed.getAdapter() != null);
        // The reload brings back all seven items.
        assertEquals(7, feed.getAdapter().getItemCount());
    }
}
