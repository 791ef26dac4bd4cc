/*
 * Checks the short video tab (3): its ViewPager2 pages, the like and unlike buttons with the count
 * the server keeps, and the report menu. It also checks that a reused page shows no like and that
 * a rebuilt tab loads once. Pages are reached through the RecyclerView that a ViewPager2 holds as
 * its first child.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;

/** Short videos (tab 3). */
public class ShortVideoTest extends HostTestBase {
    private static final String FEED = "https://status-api.example/Short_Video/Status_home_item.php";

    @Test
    public void pagesLikesAndReports() throws Exception {
        ViewPager2 pager = open(3).findViewById(R.id.ViewPager2);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = row(pages, 1).itemView;
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("City lights", ((TextView) page.findViewById(R.id.Titel)).getText().toString());
        TextView likes = page.findViewById(R.id.lick_Count);
        assertEquals("9", likes.getText().toString());
        // The page's VideoView is pointed at the video file under the same host as the feed.
        assertEquals("https://status-api.example/Short_Video/videos/city.mp4", shadowOf((VideoView) page.findViewById(R.id.VideoView)).getVideoURIString());

        // favouritep adds a like and favouritem takes it back. StatusServer.setLikes writes
        // Video_like_count because these items carry that key.
        tap(page.findViewById(R.id.favouritep));
        assertEquals("10", likes.getText().toString());
        runUntil(() -> served(FEED, 1, "Video_like_count").equals("10"));
        tap(page.findViewById(R.id.favouritem));
        assertEquals("9", likes.getText().toString());
        runUntil(() -> served(FEED, 1, "Video_like_count").equals("9"));

        tap(page.findViewById(R.id.report));
        reportMenuMails("2");
    }

    @Test
    public void aLikeStartsNoQueueAReusedPageShowsNoLikeARebuiltTabLoadsOnce() throws Exception {
        MainActivity activity = open(3);
        RecyclerView first = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.ViewPager2)).getChildAt(0);
        RecyclerView.ViewHolder liked = row(first, 0);
        int threads = requestThreads();
        tap(liked.itemView.findViewById(R.id.favouritep));
        // A like must not raise the number of request threads.
        assertTrue(requestThreads() <= threads);
        // Rebinding the liked holder to page 1 must show the unliked button again.
        first.getAdapter().bindViewHolder(liked, 1);
        assertEquals(View.VISIBLE, liked.itemView.findViewById(R.id.favouritep).getVisibility());
        assertEquals(View.GONE, liked.itemView.findViewById(R.id.favouritem).getVisibility());
        // The supplier looks the pager up again, since a rebuilt tab has a new one. The 2 matches
        // the feed's two pages.
        rebuildTab(activity, () -> (RecyclerView) ((ViewPager2) activity.findViewById(R.id.ViewPager2)).getChildAt(0), 2);
    }
}
