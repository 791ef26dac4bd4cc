package com.brinotra.status;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The copyright screen. */
public class CopyrightTest extends HostTestBase {

    @Test
    public void registeredAndShowsItsLayout() throws Exception {
        // getActivityInfo throws NameNotFoundException for an undeclared activity, which fails the
        // test.
        app.getPackageManager().getActivityInfo(new ComponentName(app, Copyright_from.class), 0);
        Copyright_from activity = Robolectric.buildActivity(Copyright_from.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.developer_email), ((TextView) layout.getChildAt(1)).getText().toString());
    }
}
