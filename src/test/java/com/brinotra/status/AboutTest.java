/*
 * Checks the About tab, opened at position 5. It covers the sound switch's start state, label and
 * toast, and that a tap stores the choice in CustomPref so that a reopened tab shows it. It also
 * checks that each link button starts its expected intent, with a toast when no app takes the
 * mail.
 */
package com.brinotra.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import com.brinotra.status.settings.CustomPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The About tab (5). */
public class AboutTest extends HostTestBase {

    @Test
    public void soundSwitchIsStoredShownAndKept() {
        // Sound defaults to on, so the switch starts checked and a toast already names the state
        // on opening.
        MainActivity activity = open(5);
        Switch sound = activity.findViewById(R.id.my_switch);
        TextView label = activity.findViewById(R.id.soundon);
        assertTrue(sound.isChecked());
        assertEquals("Sound ON", label.getText().toString());
        assertEquals("Sound ON", ShadowToast.getTextOfLatestToast());

        tap(sound);
        assertFalse(new CustomPref(app).getSound());
        assertEquals("Sound OFF", label.getText().toString());
        assertEquals("Sound OFF", ShadowToast.getTextOfLatestToast());

        // A fresh activity reads the stored choice back, proving that it outlives the screen.
        MainActivity again = open(5);
        assertFalse(((Switch) again.findViewById(R.id.my_switch)).isChecked());
        assertEquals("Sound OFF", ((TextView) again.findViewById(R.id.soundon)).getText().toString());
    }

    @Test
    public void linksOpenCustomTabsAndMailAMailApp() {
        MainActivity activity = open(5);
        int[] links = {R.id.star, R.id.mor_apps, R.id.Policy};
        String[] urls = {"https://play.google.com/store/apps/details?id=com.example.statusapp",
                "https://play.google.com/store/apps/dev?id=1000000000000000001", "https://statusapp.example/Privacy"};
        for (int i = 0; i < links.length; i++) {
            tap(activity.findViewById(links[i]));
            Intent tab = shadowOf(activity).getNextStartedActivity();
            assertEquals(Uri.parse(urls[i]), tab.getData());
            // The session extra marks a Custom Tabs launch rather than a plain browser intent.
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }

        tap(activity.findViewById(R.id.em));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient list holds just the developer_email string.
        assertArrayEquals(new String[]{activity.getString(R.string.developer_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.help_to_improve_us_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.help_to_improve_us_body), mail.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves, and the tab must turn that into this toast.
        shadowOf(app).checkActivities(true); // no app takes the mail
        tap(activity.findViewById(R.id.em));
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());
    }
}
