/*
 * Tests the All_item_open list that a Home tile's allItemC button starts, one test per kind of
 * row. It covers text rows mixed with ad rows that copy and share, and the request queue stopping
 * when the screen closes. It also covers stylish names whose edited text is copied, and pictures
 * that save behind the storage permission or take a gallery pick on the row that asked.
 */
package com.brinotra.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The list a Home tile opens. */
public class CategoryListTest extends HostTestBase {

    /** Taps Home's tile at position and opens the list it starts. */
    private static RecyclerView list(int tile) throws Exception {
        // Opens Home, taps the tile's button and builds the activity from the intent it started.
        MainActivity home = open(0);
        tap(row(home.findViewById(R.id.recyclerView), tile).itemView.findViewById(R.id.allItemC));
        return openNext(home, All_item_open.class).findViewById(R.id.RecyclerView);
    }

    @Test
    public void smsRowsWithAdRowsCopyAndShare() throws Exception {
        RecyclerView rows = list(0);
        // Tile 0 leaves All_item_open.WEBSITE_LINK set to its feed's address.
        assertEquals("https://status-feed.example/lists/love_sms.php", All_item_open.WEBSITE_LINK);
        runUntil(() -> rows.getAdapter() != null);
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        // The 47 rows are 45 texts with an ad row after every 20: texts at 0–19, an ad at 20,
        // texts at 21–40, an ad at 41 and texts at 42–46.
        assertEquals(47, adapter.getItemCount());
        for (int i = 0; i < 47; i++) {
            assertEquals("row " + i, i == 20 || i == 41 ? 0 : 1, adapter.getItemViewType(i));
        }

        // Row 21 is the first text after the first ad.
        View sms = row(rows, 21).itemView;
        String text = "Love note 21: thanks to all the dads who fix everything.";
        assertEquals(text, ((TextView) sms.findViewById(R.id.mainstatus)).getText().toString());
        tap(sms.findViewById(R.id.copy));
        assertEquals(text, clipboard());
        tap(sms.findViewById(R.id.sharefb));
        assertEquals(text, chosen().getStringExtra(Intent.EXTRA_TEXT));
        tap(sms.findViewById(R.id.shareWhatsapp));
        // The share goes through a chooser whose inner intent is bound to one package.
        Intent whatsapp = chosen();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closingAListStopsItsRequestQueue() throws Exception {
        MainActivity home = open(0);
        tap(row(home.findViewById(R.id.recyclerView), 0).itemView.findViewById(R.id.allItemC));
        // Counted after the tap but before the list is built, so Home's own queue threads are in
        // the baseline.
        int threads = requestThreads();
        ActivityController<All_item_open> list = Robolectric.buildActivity(All_item_open.class, shadowOf(home).getNextStartedActivity()).setup();
        runUntil(() -> ((RecyclerView) list.get().findViewById(R.id.RecyclerView)).getAdapter() != null);
        // Destroying the list must stop its queue, bringing the thread count back to the baseline.
        list.pause().stop().destroy();
        runUntil(() -> requestThreads() <= threads);
    }

    @Test
    public void stylishNamesCopyTheEditedText() throws Exception {
        View name = row(list(1), 1).itemView;
        EditText field = name.findViewById(R.id.all_name);
        assertEquals("\u2665 Rose \u2665", field.getText().toString());
        assertEquals("2", ((TextView) name.findViewById(R.id.countt)).getText().toString());
        // Editing the field before copying proves that copy reads the field's current text, not
        // the served name.
        field.setText("Rose!");
        tap(name.findViewById(R.id.all_name_copi));
        assertEquals("Rose!", clipboard());
    }

    @Test
    public void picturesSaveWithPermissionAskWithoutAndTakeAGalleryPick() throws Exception {
        RecyclerView rows = list(2);
        Activity activity = (Activity) rows.getContext();
        View picture = row(rows, 0).itemView;
        ImageView image = picture.findViewById(R.id.logo_d);
        runUntil(() -> colour(image) == 0xFFFB8C00);
        // list() returns null while this folder does not exist, which the denied case relies on.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Status");

        shadowOf(activity).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(picture.findViewById(R.id.buttonSave));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // With the permission denied, save only asks for it and writes nothing.
        assertNull(folder.list());

        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(picture.findViewById(R.id.buttonSave));
        File[] saved = folder.listFiles();
        // With the permission granted, one tap writes one file.
        assertEquals(1, saved.length);
        try (InputStream in = new FileInputStream(saved[0])) {
            assertTrue(in.read() == 0xFF && in.read() == 0xD8); // a JPEG
        }

        View second = row(rows, 1).itemView;
        runUntil(() -> colour(second.findViewById(R.id.logo_d)) == 0xFF00838F);
        tap(second.findViewById(R.id.add_photo));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The picked image comes from the folder in the stub.data system property.
        File love = new File(System.getProperty("stub.data"), "status-feed.example/images/love.png");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(love)));
        assertEquals(0xFFD81B60, colour(second.findViewById(R.id.logo_d))); // on the row that asked
        // The first row keeps its own picture.
        assertEquals(0xFFFB8C00, colour(image));
    }
}
