/*
 * Screen that sends three GET requests to WEBSITE_LINK and shows, in one RecyclerView, whichever
 * response parses: status texts with copy and share buttons plus native ads, editable stylish
 * names with counts and a copy button, or images that can be swapped for a gallery pick and saved
 * as JPEG. Every response appends its rows to the shared arrayList, and the sms response also
 * rebuilds finilarrayList with ad markers for SmsAdapter. A gallery pick comes back through
 * onActivityResult into the ImageView held in imgGallery, and saving first passes
 * isStoragePermissionGranted. Click sounds play only when CustomPref's sound setting is on.
 */
package com.brinotra.status;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.brinotra.status.ads.Admob;
import com.brinotra.status.settings.CustomPref;
import com.brinotra.status.settings.Sound;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class All_item_open extends AppCompatActivity {
    /**
     * Static, so every instance shares one value; all three requests read it during onCreate, so
     * it has to be set before this activity starts.
     */
    public static String WEBSITE_LINK = "";
    RecyclerView RecyclerView;
    ProgressBar progressBar;
    CustomPref customPref;
    /**
     * Rows from all three responses land in this one list, so StylishNameAdapter and ImageAdapter
     * index entries that may come from another response, and get returns null for a key such a row
     * lacks.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * The "sms" list with ad marker entries inserted; only SmsAdapter reads it.
     */
    ArrayList<HashMap<String, String>> finilarrayList = new ArrayList<>();
    /**
     * Scratch reference reused by every parse loop; each stored row is its own map, so reassigning
     * this does not change rows already added.
     */
    HashMap<String, String> hashMap;
    /** The image of the row whose add_photo was tapped last; the picked image goes there. */
    ImageView imgGallery;

    Sound sound;
    /**
     * Holds only the most recent click sound's player; each mSound call replaces it.
     */
    MediaPlayer mediaPlayer;
    /** All three requests go through this one queue, stopped when the screen is destroyed. */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_item_open);

        RecyclerView = findViewById(R.id.RecyclerView);
        progressBar = findViewById(R.id.progressBar);
        Admob.setBanner(findViewById(R.id.Banner), All_item_open.this);
        customPref = new CustomPref(All_item_open.this);

        // Three GET requests to the same link share one queue, which sends them one after another
        // in this order. Each success handler replaces the RecyclerView adapter, so the list shown
        // is the last response whose entries all hold its keys.
        requestQueue = Volley.newRequestQueue(this);
        // Called after requestQueue is created because ArrayRequest adds its request to that
        // queue; called earlier it would find the field still null.
        ArrayRequest();
        // JSONObject.getString throws JSONException when a key is absent, so an entry without
        // stylish_name or count stops the loop there and the adapter swap below is skipped.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, WEBSITE_LINK, null, response -> {
            // Whichever response or error arrives first hides the bar; later ones hide it again
            // with no further effect.
            progressBar.setVisibility(View.GONE);
            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject jsonObject = response.getJSONObject(i);
                    String stylishName = jsonObject.getString("stylish_name");
                    String count = jsonObject.getString("count");

                    hashMap = new HashMap<>();
                    hashMap.put("stylish_name", stylishName);
                    hashMap.put("count", count);
                    // Rows appended before a failing entry are not rolled back, so they stay in
                    // arrayList for the other adapters.
                    arrayList.add(hashMap);
                }

                StylishNameAdapter stylishNameAdapter = new StylishNameAdapter();
                RecyclerView.setAdapter(stylishNameAdapter);
                // The layout manager is recreated on every successful response, along with the
                // adapter.
                RecyclerView.setLayoutManager(new LinearLayoutManager(All_item_open.this));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // On a network or parse error only the progress bar is hidden; the list keeps whatever
            // adapter it already had.
            progressBar.setVisibility(View.GONE);
        });
        requestQueue.add(jsonArrayRequest);
        JsonArrayRequest jsonArrayRequest1 = new JsonArrayRequest(Request.Method.GET, WEBSITE_LINK, null, response -> {
            progressBar.setVisibility(View.GONE);
            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject jsonObject = response.getJSONObject(i);
                    // As above, an entry without url ends the loop and leaves the previous adapter
                    // in place.
                    String url = jsonObject.getString("url");
                    hashMap = new HashMap<>();
                    hashMap.put("url", url);
                    arrayList.add(hashMap);
                }

                // ImageAdapter shows every row of arrayList, including stylish-name and sms rows
                // from the other responses, which have no url.
                ImageAdapter imageAdapter = new ImageAdapter();
                RecyclerView.setAdapter(imageAdapter);
                RecyclerView.setLayoutManager(new LinearLayoutManager(All_item_open.this));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
        });
        requestQueue.add(jsonArrayRequest1);
    }


    public void ArrayRequest() {
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, WEBSITE_LINK, null, response -> {
            progressBar.setVisibility(View.GONE);

            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject jsonObject = response.getJSONObject(i);
                    // Each sms entry is appended, then finilarrayList is rebuilt from all of
                    // arrayList, so after the last entry it mirrors arrayList plus ad markers.
                    String sms = jsonObject.getString("sms");
                    hashMap = new HashMap<>();
                    hashMap.put("sms", sms);
                    arrayList.add(hashMap);
                    // A fresh list on each pass, so markers from an earlier pass are not carried
                    // over.
                    finilarrayList = new ArrayList<>();

                    // Rebuild the display list, inserting an ad entry before every 20th item
                    for (int j = 0; j < arrayList.size(); j++) {
                        // j > 1 excludes j = 0, so the first marker comes at j = 20: items 0 to 19
                        // take positions 0 to 19, the marker position 20 and item 20 position 21;
                        // the next marker lands before item 40, at position 41.
                        if (j > 1 && j % 20 == 0) {
                            hashMap = new HashMap<>();
                            hashMap.put("sms", "ads");
                            finilarrayList.add(hashMap);
                        }
                        // The row map itself is added, not a copy, so both lists hold the same row
                        // objects.
                        hashMap = arrayList.get(j);
                        finilarrayList.add(hashMap);
                    }
                }

                // Installed even for an empty response, in which case finilarrayList keeps its
                // previous contents, at first an empty list.
                SmsAdapter smsAdapter = new SmsAdapter();
                RecyclerView.setAdapter(smsAdapter);
                RecyclerView.setLayoutManager(new LinearLayoutManager(All_item_open.this));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
        });
        requestQueue.add(jsonArrayRequest);
    }


    /**
     * Shows each arrayList row as an EditText of its stylish_name and a TextView of its count,
     * with a button that copies the text.
     */
    private class StylishNameAdapter extends RecyclerView.Adapter<StylishNameAdapter.myViewHolder> {

        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.all_shrot_name, parent, false);
            return new myViewHolder(view);
        }

        private class myViewHolder extends RecyclerView.ViewHolder {
            EditText all_name;
            TextView countt;
            ImageView all_name_copi;

            public myViewHolder(View itemView) {
                super(itemView);
                this.all_name = itemView.findViewById(R.id.all_name);
                this.countt = itemView.findViewById(R.id.countt);
                this.all_name_copi = itemView.findViewById(R.id.all_name_copi);
            }
        }

        public void onBindViewHolder(final myViewHolder holder, int position) {
            // Rows from the sms or url responses lack these keys, so mName and count are null for
            // them.
            HashMap<String, String> p = arrayList.get(position);
            final String mName = p.get("stylish_name");
            final String count = p.get("count");
            holder.countt.setText(count);

            holder.all_name.setText(mName);
            // The copy button takes the current EditText text, so edits the user makes are what
            // gets copied.
            holder.all_name_copi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", holder.all_name.getText().toString()));
                    Toast.makeText(All_item_open.this, "Copied", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }


    /**
     * Adapter over finilarrayList with two view types: 0 for an ad marker, shown as a native ad
     * template, and 1 for any other row, shown as status text with copy and share buttons.
     */
    private class SmsAdapter extends RecyclerView.Adapter {
        private class NativeViewHolder extends RecyclerView.ViewHolder {
            public Admob Admob;
            TemplateView templateView;

            public NativeViewHolder(View itemView) {
                super(itemView);
                templateView = itemView.findViewById(R.id.TemplateView);
            }
        }

        private class smsViewHolder extends RecyclerView.ViewHolder {
            TextView mainstatus;
            ImageView shareWhatsapp, sharefb, copy;

            public smsViewHolder(View itemView) {
                super(itemView);
                shareWhatsapp = itemView.findViewById(R.id.shareWhatsapp);
                sharefb = itemView.findViewById(R.id.sharefb);
                copy = itemView.findViewById(R.id.copy);
                mainstatus = itemView.findViewById(R.id.mainstatus);
            }
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            LayoutInflater layoutInflater = getLayoutInflater();
            // viewType comes from getItemViewType below, so 0 here means an entry whose sms value
            // is exactly "ads".
            if (viewType == 0) {
                view = layoutInflater.inflate(R.layout.native_item, parent, false);
                holder = new NativeViewHolder(view);
            } else {

                view = layoutInflater.inflate(R.layout.status_sms, parent, false);
                holder = new smsViewHolder(view);

            }
            return holder;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                final smsViewHolder myHolder = (smsViewHolder) holder;
                HashMap<String, String> p = finilarrayList.get(position);
                String mainstatus = p.get("sms");
                myHolder.mainstatus.setText(mainstatus);
                // String concatenation turns a null sms value into the text "null", and that text
                // is what both share buttons send.
                final String shareText = ("" + mainstatus);

                myHolder.copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mSound checks the sound setting itself, so every button calls it
                        // unconditionally; the copy then reads the TextView's current text rather
                        // than shareText.
                        mSound(R.raw.click1);
                        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", myHolder.mainstatus.getText().toString()));
                        Toast.makeText(All_item_open.this, "Copied", Toast.LENGTH_SHORT).show();
                    }
                });

                // Sends the text to any app that accepts ACTION_SEND with text/plain, through a
                // chooser titled "Share text via", with a fixed subject line.
                myHolder.sharefb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSound(R.raw.click1);
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(sendIntent, "Share text via"));
                    }
                });


                myHolder.shareWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSound(R.raw.click1);
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // Setting the package limits the chooser to WhatsApp; otherwise this
                        // intent matches the generic share above.
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(sendIntent, "Share with"));
                    }
                });

            } else if (getItemViewType(position) == 0) {
                // Each bind, including a rebind when the row scrolls back into view, builds a new
                // AdLoader and requests a new native ad.
                final NativeViewHolder myHolder = (NativeViewHolder) holder;

                String ADMOB_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                AdLoader adLoader = new AdLoader.Builder(All_item_open.this, ADMOB_AD_UNIT_ID)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // The loaded ad goes into the TemplateView of the holder captured
                                // when this row was bound.
                                myHolder.templateView.setNativeAd(unifiedNativeAd);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }

        public int getItemCount() {
            return finilarrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Any row whose sms value equals "ads" counts as an ad, whether it is a marker
            // inserted by ArrayRequest or fetched text; rows without an sms key give null and fall
            // to type 1.
            final String mainstatus = finilarrayList.get(position).get("sms");
            if ("ads".equals(mainstatus)) {
                return 0;
            } else {
                return 1;
            }
        }


    }


    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is usable now; below API 23 the permission is granted
     * at install time, so the check is skipped.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionCheckHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("permissionIssue", "Permission is granted");
                return true;
            }
            Log.v("permissionIssue", "Permission is revoked");
            // Asks the user with request code 1 and returns false, so the current save does
            // nothing and the user has to tap save again after granting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        Log.v("permissionIssue", "Permission is granted");
        return true;
    }


    /**
     * Shows each arrayList row's url as an image loaded by Picasso, with one button to replace it
     * from the gallery and one to save what is displayed.
     */
    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.myViewHolder> {

        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.logo_d_item, parent, false);
            return new myViewHolder(view);
        }

        private class myViewHolder extends RecyclerView.ViewHolder {
            ImageView logo_d;
            LinearLayout add_photo, buttonSave;

            public myViewHolder(View itemView) {
                super(itemView);
                this.logo_d = itemView.findViewById(R.id.logo_d);
                this.buttonSave = itemView.findViewById(R.id.buttonSave);
                this.add_photo = itemView.findViewById(R.id.add_photo);
            }
        }

        public void onBindViewHolder(final myViewHolder holder, int position) {
            // Rows added by the other responses have no url key, so url is null for them.
            String url = arrayList.get(position).get("url");

            // The launcher icon shows until the download completes.
            Picasso.get()
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.logo_d);
            holder.add_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Stored before the picker opens because the result arrives later in
                    // onActivityResult; a second tap on another row before then overwrites it.
                    imgGallery = holder.logo_d;
                    // Request code 0; onActivityResult does not check it, so any successful result
                    // with data goes into imgGallery.
                    startActivityForResult(i, 0);
                }
            });
            holder.buttonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isStoragePermissionGranted()) {
                        // Saves whatever the ImageView shows at tap time, which is the gallery
                        // pick if one was set; the cast requires that drawable to be a
                        // BitmapDrawable.
                        BitmapDrawable draw = (BitmapDrawable) holder.logo_d.getDrawable();
                        Bitmap bitmap = draw.getBitmap();
                        saveImage(bitmap);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into Pictures/Status on shared external storage,
     * then asks the media scanner to index the file so gallery apps list it.
     */
    private void saveImage(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/Status");
        // Creates Status and any parent folders it needs; when the folder already exists this does
        // nothing.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // The name is "Image-" plus a number from 0 to 9999. Hitting an existing name draws
        // another number, so an earlier file is kept.
        String fname = "Image-" + generator.nextInt(n) + ".jpg";
        // For example, nextInt returning 4821 gives Pictures/Status/Image-4821.jpg.
        File file = new File(myDir, fname);
        while (file.exists()) {
            file = new File(myDir, "Image-" + generator.nextInt(n) + ".jpg");
        }
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            // The toast appears only after a write with no exception; failures are only logged.
            Toast.makeText(getApplicationContext(), "Download Done!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("storageException", e.toString());
            e.printStackTrace();
        }
        // Runs whether or not the write succeeded; the callback only logs the scanned path and its
        // content URI.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK, so the row's image stays
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            imgGallery.setImageURI(selectedImage);
        }
    }

    /**
     * Plays a raw resource at one tenth volume on both channels when the sound setting is on; each
     * call creates its own player.
     */
    private void mSound(int sound) {
        if (this.customPref.getSound()) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(), sound);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();
            // Each player is released when it finishes playing, even if mediaPlayer already points
            // at a newer one.
            mediaPlayer.setOnCompletionListener(mp -> mp.release());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so requests still waiting are not sent after the screen is
        // gone.
        requestQueue.stop();
    }

    /**
     * Defers to the default back handling, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
