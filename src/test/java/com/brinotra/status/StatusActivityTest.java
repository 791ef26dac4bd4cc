/*
 * Checks StatusActivity's pager of statuses, which reads the static statusList and the title
 * extra. It also checks the DepthPageTransformer values applied as pages slide.
 */
package com.brinotra.status;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinotra.status.settings.DepthPageTransformer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The statuses of a category, a page each. */
public class StatusActivityTest extends HostTestBase {

    @Test
    public void pagesWithDepthTransitionCopyAndShare() {
        // statusList is static, so it is filled before the activity is built.
        StatusActivity.statusList = new ArrayList<>(Arrays.asList("First", "Second", "Third"));
        Intent intent = new Intent(app, StatusActivity.class).putExtra("title", "Love");
        StatusActivity activity = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        assertEquals("Love", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager2);
        assertEquals(3, pager.getAdapter().getCount());

        // The ViewPager lays out the page to the right of the shown one as well, so child 1
        // exists.
        View first = pager.getChildAt(0);
        View second = pager.getChildAt(1);
        assertEquals("First", ((TextView) first.findViewById(R.id.status_text)).getText().toString());
        assertEquals(1f, first.getAlpha(), 0f);
        assertEquals(0f, second.getAlpha(), 0f); // DepthPageTransformer hides the page to the right

        tap(first.findViewById(R.id.copy));
        assertEquals("First", clipboard());
        tap(first.findViewById(R.id.sharet));
        assertEquals("First", chosen().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void depthTransformerSlidesLeftAndFadesAndShrinksRight() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Laying out gives the page a width of 200, which the translation uses. Without a layout
        // the width would be 0.
        page.layout(0, 0, 200, 400);
        DepthPageTransformer transformer = new DepthPageTransformer();

        // At 0.5, halfway off to the right: alpha is 1 − 0.5 = 0.5, and translation −200 × 0.5 =
        // −100 holds the page in place while it fades and shrinks to 0.875.
        transformer.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 1e-6f);
        assertEquals(-100f, page.getTranslationX(), 1e-6f);
        assertEquals(0.875f, page.getScaleX(), 1e-6f);

        // A page going off to the left keeps full alpha, no translation and full size, so it
        // slides out normally.
        transformer.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0f);
        assertEquals(0f, page.getTranslationX(), 0f);
        assertEquals(1f, page.getScaleY(), 0f);

        // Beyond one page on either side, the page is hidden.
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
    }
}
