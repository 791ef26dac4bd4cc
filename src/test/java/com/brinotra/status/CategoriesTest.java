/*
 * Covers the category lists of tabs 1 and 2. It tests a search that filters rows, with its clear
 * button, and the layout switch that flips CustomPref's list choice and reopens MainActivity on
 * the same tab. It also checks that picking a row, filtered or not, starts StatusActivity with
 * that category's name and its exact status list.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotra.status.settings.CustomPref;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The status categories of tabs 1 (AddFirstItem) and 2 (AddSecondItem). */
public class CategoriesTest extends HostTestBase {

    /**
     * A span count of 2 means grid and 1 means one column; the cast holds because both layouts use
     * a GridLayoutManager.
     */
    private static int columns(MainActivity activity) {
        return ((GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount();
    }

    @Test
    public void searchFiltersAndClears() throws Exception {
        // Matching ignores case, as "FUN" finds Funny; each search leaves one row.
        String[][] searches = {{"lo", "Love"}, {"FUN", "Funny"}};
        for (int tab = 1; tab <= 2; tab++) {
            MainActivity activity = open(tab);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            EditText search = activity.findViewById(R.id.edSearch);
            View clear = activity.findViewById(R.id.clear_text);
            assertEquals(View.GONE, clear.getVisibility());

            search.setText(searches[tab - 1][0]);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(searches[tab - 1][1], ((TextView) row(list, 0).itemView.findViewById(R.id.category_title)).getText().toString());
            assertEquals(View.VISIBLE, clear.getVisibility());

            tap(clear);
            assertEquals("", search.getText().toString());
            assertEquals(View.GONE, clear.getVisibility());
            // Clearing restores all three categories.
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void layoutSwitchFlipsTheChoiceAndReopensTheSameTab() {
        for (int tab = 1; tab <= 2; tab++) {
            MainActivity activity = open(tab);
            assertEquals(2, columns(activity));
            tap(activity.findViewById(R.id.layout_switch));
            assertTrue(new CustomPref(app).getList());
            // The reopen is posted with a delay, so the looper is run 150 ms ahead before
            // checking.
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
            Intent reopened = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), reopened.getComponent().getClassName());
            assertEquals(tab, reopened.getIntExtra("position", 0));
            assertTrue(activity.isFinishing());
            assertEquals(1, columns(open(tab)));
            // The stored choice persists across loop passes, so the grid is restored before the
            // second tab.
            new CustomPref(app).setList(false);
        }
    }

    @Test
    public void pickedCategoryOpensItsOwnStatusesFilteredOrNot() throws Exception {
        // Each entry holds the search text, the row to tap, the expected title and the expected
        // list. "bir" leaves Birthday at row 0 though its list is at index 2, so the pick can't
        // rest on the tapped row's position.
        Object[][] picks = {{"", 1, "Sad", AddFirstItem.statusArrayList.get(1)}, {"bir", 0, "Birthday", AddFirstItem.statusArrayList.get(2)},
                {"", 0, "Funny", AddSecondItem.statusArrayList.get(0)}, {"year", 0, "New Year", AddSecondItem.statusArrayList.get(2)}};
        for (int i = 0; i < picks.length; i++) {
            // The first two picks are on tab 1, the rest on tab 2.
            MainActivity activity = open(i < 2 ? 1 : 2);
            ((EditText) activity.findViewById(R.id.edSearch)).setText((String) picks[i][0]);
            tap(row(activity.findViewById(R.id.recyclerView), (Integer) picks[i][1]).itemView);
            Intent status = shadowOf(activity).getNextStartedActivity();
            assertEquals(StatusActivity.class.getName(), status.getComponent().getClassName());
            assertEquals(picks[i][2], status.getStringExtra("title"));
            // assertSame: the activity gets the category's own list, not a copy.
            assertSame(picks[i][3], StatusActivity.statusList);
        }
    }
}
