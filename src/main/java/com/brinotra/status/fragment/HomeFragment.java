/*
 * Shows a remote status feed in a two-column grid. A Volley GET fetches a JSON array, each object
 * is copied into a string map in arrayList, and a RecyclerView adapter renders each row according
 * to its itemType. Rows whose type contains post, Sms or Video span the full width and get a card
 * with share, copy, report and like actions. Other rows show an icon and a title that opens
 * All_item_open, and rows containing ads inflate a native ad layout. The fragment's requestQueue
 * carries both the feed request and the like updates, and a failed feed load shows the check
 * panel, whose Retry button sends the request again.
 */
package com.brinotra.status.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.ads.nativetemplates.TemplateView;
import com.brinotra.status.All_item_open;
import com.brinotra.status.R;
import com.brinotra.status.ads.Admob;
import com.brinotra.status.ads.Admob_v1;
import com.brinotra.status.settings.Sound;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    /**
     * Feed endpoint read by arrayRequest1. The response must be a JSON array of objects, each with
     * the string keys logo, Title, Url, itemType, like_count and id.
     */
    String url = "https://status-feed.example/Status_home_item.php";
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Button Retry;
    RelativeLayout check;
    /**
     * Single source of rows shared by the response handler, the span lookup and every adapter
     * method. The adapter reads this field directly, and its contents are replaced on each
     * successful feed response.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * Holds the last map built by the parse loop. Inside onBindViewHolder a local of the same name
     * shadows it, so the click handlers there capture the bound row's map, not this field.
     */
    HashMap<String, String> hashMap;
    /**
     * Plays the raw click and like sounds on taps.
     */
    Sound sound;
    /** The feed and the likes go through this one queue, stopped with the view. */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Removes anything the container already shows before this fragment's view is attached to
        // it.
        if (container != null) {
            container.removeAllViews();
        }
        progressBar = view.findViewById(R.id.progressBar);
        Retry = view.findViewById(R.id.Retry);
        check = view.findViewById(R.id.check);
        recyclerView = view.findViewById(R.id.recyclerView);
        sound = new Sound(getContext());
        // A new queue is created for each view. onDestroyView stops it, so it lives exactly as
        // long as the view that the response listeners update.
        requestQueue = Volley.newRequestQueue(getContext());
        // The first load starts as soon as the view exists. Retry repeats the same call.
        arrayRequest1();
        Retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the feed request again, then shows the spinner and hides the error panel
                // until either listener runs and flips them back.
                arrayRequest1();
                progressBar.setVisibility(View.VISIBLE);
                check.setVisibility(View.GONE);
                Admob_v1.loadFullscreenAd(getActivity());
            }
        });
        return view;
    }

    /**
     * Requests the feed and, on success, rebuilds arrayList, installs a two-span grid and sets a
     * new adapter. On a network error it hides the spinner and shows the check panel. getString
     * throws JSONException when any of the six keys is missing. In that case the rows parsed
     * before the bad one stay in arrayList, but no layout manager or adapter is set in that pass.
     */
    private void arrayRequest1() {
                JsonArrayRequest arrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
                // Clearing first keeps a retry or a repeated load from appending a second copy of
                // the feed.
                arrayList.clear();
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject item = response.getJSONObject(i);
                        String logo = item.getString("logo");
                        String title = item.getString("Title");
                        String url = item.getString("Url");
                        String itemType = item.getString("itemType");
                        String like_count = item.getString("like_count");
                        String id = item.getString("id");
                        // A fresh map per item is required. Reusing one map would make every entry
                        // in arrayList point at the same object and show only the last item.
                        hashMap = new HashMap<>();
                        hashMap.put("logo", logo);
                        hashMap.put("Title", title);
                        hashMap.put("Url", url);
                        hashMap.put("itemType", itemType);
                        hashMap.put("like_count", like_count);
                        hashMap.put("id", id);
                        arrayList.add(hashMap);
                    }
                    // The grid has two spans. Full-width types return 2, and everything else
                    // returns 1, so those rows pair up side by side. Example: types [post, app,
                    // app, Video] give a full-width post, the two app rows sharing one line, then
                    // a full-width Video.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            String spanintem = arrayList.get(position).get("itemType");
                            // The checks use case-sensitive substring matching and run in order. A
                            // type containing both ads and post therefore gets 0, because ads is
                            // tested first. The order matches getItemViewType, so every
                            // view-type-2 card spans the full width.
                            if (spanintem.contains("ads")) {
                                return 0;
                            }
                            if (spanintem.contains("post")) {
                                return 2;
                            }
                            if (spanintem.contains("Sms")) {
                                return 2;
                            }
                            if (spanintem.contains("Video")) {
                                return 2;
                            }
                            return 1; // Default SpanSize (for other view types)
                        }
                    });
                    recyclerView.setLayoutManager(layoutManager);
                    // Each successful response replaces the adapter with a new one built over the
                    // refilled list.
                    recyclerView.setAdapter(new myAdapter(arrayList));
                } catch (JSONException e) {
                    // A parse error is only logged. The spinner and error panel were already
                    // hidden above, so Retry is not offered in this case.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A Volley failure, such as no connection or an error status, shows the retry
                // panel in place of the spinner.
                progressBar.setVisibility(View.GONE);
                check.setVisibility(View.VISIBLE);
            }
        });
        requestQueue.add(arrayRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatchers, so feed or like requests still queued are not
        // processed after the views their listeners touch are gone.
        requestQueue.stop();
    }


    /**
     * Maps each row to one of three view types and binds it. Type 0 is the native ad layout, type
     * 2 is the full-width card for post, Sms and Video, and type 1 is the small icon-and-title
     * tile. The constructor argument is not stored. All reads go through the fragment's arrayList.
     */
    private class myAdapter extends RecyclerView.Adapter {
        public myAdapter(ArrayList<HashMap<String, String>> arrayList) {

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = getLayoutInflater();
            // The viewType values come from getItemViewType below. Any value other than 0 or 2
            // falls through to the tile layout.
            if (viewType == 0) {
                View view = layoutInflater.inflate(R.layout.native_item, parent, false);
                return new NativeViewHolder(view);
            } else if (viewType == 2) {
                View view = layoutInflater.inflate(R.layout.jamil_item, parent, false);
                return new PostViewHolder(view);
            } else {
                View view = layoutInflater.inflate(R.layout.home_item, parent, false);
                return new myViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binds the full-width card. Type 0 rows have no branch in this method, so their
            // holder is left as inflated.
            if (getItemViewType(position) == 2) {
                PostViewHolder Holder = (PostViewHolder) holder;
                HashMap<String, String> hashMap = arrayList.get(position);
                final String logo = hashMap.get("logo");
                String title = hashMap.get("Title");
                String like_count = hashMap.get("like_count");
                String itemType = hashMap.get("itemType");
                String id = hashMap.get("id");
                // Written on every card bind, so this static field holds the itemType of the most
                // recently bound card, not necessarily one on screen.
                Short_Video.itemType = itemType;
                // The branches test Video, then Sms, then post, by substring. A type matching
                // several of them takes the first.
                if (itemType.contains("Video")) {
                    Holder.ImageView.setVisibility(View.GONE);
                    Holder.VideoView.setVisibility(View.VISIBLE);
                    // The share menu for a video card offers text sharing of the row's Title
                    // through a chooser. The image option only shows a toast, and it returns false
                    // because the click is not consumed.
                    Holder.sharet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sound.mSound(R.raw.click);
                            PopupMenu popupMenu = new PopupMenu(getContext(), view);
                            MenuInflater inflater = popupMenu.getMenuInflater();
                            inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem menuItem) {
                                    sound.mSound(R.raw.click1);
                                    String share = hashMap.get("Title");

                                    if (menuItem.getItemId() == R.id.text) {
                                        Intent textintent = new Intent(Intent.ACTION_SEND);
                                        textintent.setType("text/plain");
                                        textintent.putExtra(Intent.EXTRA_TEXT, share);
                                        startActivity(Intent.createChooser(textintent, "Share Text Status"));
                                        return true;
                                    } else if (menuItem.getItemId() == R.id.image) {
                                        Toast.makeText(getContext(), "This item cannot be shared", Toast.LENGTH_SHORT).show();
                                    }

                                    return false;
                                }
                            });
                            popupMenu.show();
                        }
                    });
                    // The seek bar is hidden for videos, but the timers below still copy playback
                    // progress into it.
                    Holder.SeekBar.setVisibility(View.GONE);
                    // Concatenating with "" turns a null logo into the literal text null instead
                    // of throwing. For video rows, logo carries the clip address.
                    Uri uri = Uri.parse("" + logo);
                    // the "Url" field holds the item height in pixels
                    Integer itemHeight = Integer.valueOf(hashMap.get("Url"));
                    // The height is set in pixels before the URI is assigned. A Url value that is
                    // not an integer makes Integer.valueOf throw NumberFormatException during
                    // binding.
                    Holder.VideoView.getLayoutParams().height = itemHeight;
                    // The per-card spinner stays visible until onPrepared hides it.
                    Holder.progressBar.setVisibility(View.VISIBLE);
                    Holder.VideoView.setVideoURI(uri);
                    // Once the clip is ready, it hides the spinner, starts playback and hides the
                    // play overlay. It then runs a timer that mirrors the position into the seek
                    // bar and scales the view to the clip's proportions.
                    Holder.VideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            Holder.progressBar.setVisibility(View.GONE);
                            if (Holder.VideoView.isPlaying()) {
                                Holder.VideoView.resume();
                            } else {
                                Holder.VideoView.start();
                                Holder.playe.setVisibility(View.GONE);
                            }
                            // The timer's length is the clip duration and its interval is 1 ms. It
                            // ticks as often as the main thread allows until that time has passed,
                            // writing the current position into the seek bar with animation each
                            // tick.
                            CountDownTimer countDownTimer1 = new CountDownTimer(Holder.VideoView.getDuration(), 1) {
                                @Override
                                public void onTick(long l) {
                                    Holder.SeekBar.setProgress(Holder.VideoView.getCurrentPosition(), true);
                                }
                                @Override
                                public void onFinish() {
                                }
                            }.start();

                            //setAspectRatio
                            float videoProportion = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                            float screenProportion = Holder.VideoView.getWidth() / (float) Holder.VideoView.getHeight();
                            // scale compares the clip's width-to-height ratio with the view's.
                            // Example: a 1920x1080 clip in a 1080x1080 view gives 1.777 / 1.0 =
                            // 1.777, so the view is stretched 1.777 times horizontally. A 720x1280
                            // clip gives 0.5625, so the view is stretched vertically by 1 / 0.5625
                            // = 1.777.
                            float scale = videoProportion / screenProportion;
                            if (scale >= 1f) {
                                Holder.VideoView.setScaleX(scale);
                            } else Holder.VideoView.setScaleY(1f / scale);

                        }
                    });
                    // At the end of the clip, start is called again with a new progress timer, so
                    // the video loops until the user pauses it.
                    Holder.VideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            Holder.progressBar.setVisibility(View.GONE);
                            if (Holder.VideoView.isPlaying()) {
                                Holder.VideoView.resume();
                            } else {
                                Holder.VideoView.start();
                                Holder.playe.setVisibility(View.GONE);
                            }
                            CountDownTimer countDownTimer1 = new CountDownTimer(Holder.VideoView.getDuration(), 1) {
                                @Override
                                public void onTick(long l) {
                                    Holder.SeekBar.setProgress(Holder.VideoView.getCurrentPosition(), true);
                                }
                                @Override
                                public void onFinish() {
                                }
                            }.start();

                        }
                    });
                    // Tapping the video toggles it. A playing clip is paused and the play overlay
                    // is shown. Otherwise playback starts, the overlay is hidden and a fresh
                    // progress timer begins.
                    Holder.VideoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Holder.VideoView.isPlaying()) {
                                Holder.VideoView.pause();
                                Holder.playe.setVisibility(View.VISIBLE);
                            } else {
                                if (Holder.VideoView.isPlaying()) {
                                    Holder.VideoView.resume();
                                } else {
                                    Holder.VideoView.start();
                                }
                                Holder.playe.setVisibility(View.GONE);

                                CountDownTimer countDownTimer1 = new CountDownTimer(Holder.VideoView.getDuration(), 1) {
                                    @Override
                                    public void onTick(long l) {
                                        Holder.SeekBar.setProgress(Holder.VideoView.getCurrentPosition(), true);
                                    }

                                    @Override
                                    public void onFinish() {
                                    }
                                }.start();
                            }
                        }
                    });
                    // The play overlay starts or continues playback, hides itself and begins a new
                    // progress timer.
                    Holder.playe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Holder.VideoView.isPlaying()) {
                                Holder.VideoView.resume();

                            } else {
                                Holder.VideoView.start();
                            }
                            Holder.playe.setVisibility(View.GONE);

                            CountDownTimer countDownTimer1 = new CountDownTimer(Holder.VideoView.getDuration(), 1) {
                                @Override
                                public void onTick(long l) {
                                    Holder.SeekBar.setProgress(Holder.VideoView.getCurrentPosition(), true);
                                }

                                @Override
                                public void onFinish() {
                                }
                            }.start();
                        }
                    });

                } else if (itemType.contains("Sms")) {
                    // Text-only cards hide both the image and the video, leaving the title and the
                    // action row. Image sharing is refused with a toast, as for videos.
                    Holder.ImageView.setVisibility(View.GONE);
                    Holder.VideoView.setVisibility(View.GONE);
                    Holder.sharet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sound.mSound(R.raw.click);
                            PopupMenu popupMenu = new PopupMenu(getContext(), view);
                            MenuInflater inflater = popupMenu.getMenuInflater();
                            inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem menuItem) {
                                    sound.mSound(R.raw.click1);
                                    String share = hashMap.get("Title");

                                    if (menuItem.getItemId() == R.id.text) {
                                        Intent textintent = new Intent(Intent.ACTION_SEND);
                                        textintent.setType("text/plain");
                                        textintent.putExtra(Intent.EXTRA_TEXT, share);
                                        startActivity(Intent.createChooser(textintent, "Share Text Status"));
                                        return true;
                                    } else if (menuItem.getItemId() == R.id.image) {
                                        Toast.makeText(getContext(), "This item cannot be shared", Toast.LENGTH_SHORT).show();
                                    }

                                    return false;
                                }
                            });
                            popupMenu.show();
                        }
                    });
                } else if (itemType.contains("post")) {
                    // Image posts show the picture and the app_name label. The picture view is
                    // sized from the Url height and filled by Picasso, with the launcher icon as a
                    // placeholder while loading.
                    Holder.ImageView.setVisibility(View.VISIBLE);
                    Holder.VideoView.setVisibility(View.GONE);
                    Holder.ImageView.setVisibility(View.VISIBLE);
                    Holder.app_name.setVisibility(View.VISIBLE);
                    Integer itemHeight = Integer.valueOf(hashMap.get("Url"));
                    Holder.ImageView.getLayoutParams().height = itemHeight;
                    Picasso.get().load(logo).placeholder(R.mipmap.ic_launcher).into(Holder.ImageView);
                    Holder.ImageView.setVisibility(View.VISIBLE);
                    Holder.sharet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sound.mSound(R.raw.click);
                            PopupMenu popupMenu = new PopupMenu(getContext(), view);
                            MenuInflater inflater = popupMenu.getMenuInflater();
                            inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem menuItem) {
                                    sound.mSound(R.raw.click1);
                                    String share = hashMap.get("Title");

                                    if (menuItem.getItemId() == R.id.text) {
                                        Intent textintent = new Intent(Intent.ACTION_SEND);
                                        textintent.setType("text/plain");
                                        textintent.putExtra(Intent.EXTRA_TEXT, share);
                                        startActivity(Intent.createChooser(textintent, "Share Text Status"));
                                        return true;
                                    } else if (menuItem.getItemId() == R.id.image) {
                                        // The drawing cache must be enabled and built before
                                        // getDrawingCache returns the card's pixels. It is
                                        // disabled again after the chooser is started so the
                                        // cached bitmap is not kept.
                                        Holder.itemm.setDrawingCacheEnabled(true);
                                        Holder.itemm.buildDrawingCache();
                                        Holder.itemm.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                                        Bitmap bitmap = Holder.itemm.getDrawingCache();
                                        Uri uri = getImageUri(getContext(), bitmap);
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("image/*");
                                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                                        Intent intent1 = Intent.createChooser(intent, "Share Image Status");
                                        startActivity(intent1);
                                        Holder.itemm.setDrawingCacheEnabled(false);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                            popupMenu.show();
                        }
                    });
                }
                // This and the following lines apply to all three card kinds: title, like count,
                // and the like icons and handlers.
                Holder.Titel.setText(title);
                Holder.lick_Count.setText("" + like_count);
                // A one-element array lets the anonymous click listeners change the count, since
                // captured locals must be effectively final. parseInt throws NumberFormatException
                // if like_count is not an integer.
                int likes[] = {Integer.parseInt(like_count)};
                // A reused holder may still show the like of the item it held before
                Holder.imgLick.setVisibility(View.VISIBLE);
                Holder.imgLick_.setVisibility(View.GONE);
                Holder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sound.mSound(R.raw.click);
                        PopupMenu popupMenu = new PopupMenu(getContext(), view);
                        MenuInflater inflater = popupMenu.getMenuInflater();
                        inflater.inflate(R.menu.copyright, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                sound.mSound(R.raw.click);
                                if (menuItem.getItemId() == R.id.text) {
                                    String id = hashMap.get("id");
                                    Toast.makeText(getContext(), "copyright from report ", Toast.LENGTH_SHORT).show();
                                    Intent email = new Intent(Intent.ACTION_SENDTO);
                                    email.setData(Uri.parse("mailto:"));
                                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                    email.putExtra(Intent.EXTRA_SUBJECT, new String("copyright " + ("ID" + id)));
                                    email.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));

                                    // ActivityNotFoundException is caught separately so the user
                                    // is told that no mail app exists. Any other failure gets a
                                    // generic toast instead of crashing.
                                    try {
                                        startActivity(Intent.createChooser(email, "send mail"));
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getContext(), "No mail app found!!!", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                                    }
                                    return true;
                                } else if (menuItem.getItemId() == R.id.image) {
                                    String id = hashMap.get("id");
                                    Toast.makeText(getContext(), "Sexual content report ", Toast.LENGTH_SHORT).show();
                                    Intent email = new Intent(Intent.ACTION_SENDTO);
                                    email.setData(Uri.parse("mailto:"));
                                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                    email.putExtra(Intent.EXTRA_SUBJECT, new String("Sexual content " + "ID" + id));
                                    email.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));

                                    try {
                                        startActivity(Intent.createChooser(email, "send mail"));
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getContext(), "No mail app found!!!", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                                    }
                                    return true;
                                } else if (menuItem.getItemId() == R.id.report) {
                                    String id = hashMap.get("id");
                                    Toast.makeText(getContext(), "report ", Toast.LENGTH_SHORT).show();
                                    Intent email = new Intent(Intent.ACTION_SENDTO);
                                    email.setData(Uri.parse("mailto:"));
                                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                    email.putExtra(Intent.EXTRA_SUBJECT, new String("Report " + "ID" + id));
                                    email.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));

                                    try {
                                        startActivity(Intent.createChooser(email, "send mail"));
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getContext(), "No mail app found!!!", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                                    }
                                    return true;
                                }
                                return false;
                            }
                        });
                        popupMenu.show();
                    }
                });
                // Copies the title as currently displayed to the clipboard under the label text.
                Holder.Cope.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sound.mSound(R.raw.click1);
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("text", Holder.Titel.getText().toString());
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
                    }
                });

                //Like System Code Is Here


                Holder.imgLick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sound.mSound(R.raw.like);
                        // Liking increments the local count, swaps to the liked icon and shows the
                        // new number. It then sends a GET whose CON parameter is the displayed
                        // count and whose id is the row id, so the server receives the new total,
                        // not a delta. Example: like_count 7 becomes 8 and CON=8 is sent.
                        likes[0] = likes[0] + 1;
                        Holder.imgLick_.setVisibility(View.VISIBLE);
                        Holder.imgLick.setVisibility(View.GONE);
                        Holder.lick_Count.setText("" + likes[0]);
                        String url = "https://status-feed.example/Update(1).php?CON=" + Holder.lick_Count.getText().toString() + "&id=" + id;
                        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // The response body is ignored. It only hides the fragment-level
                                // spinner, and failures are dropped without any message.
                                progressBar.setVisibility(View.GONE);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                        requestQueue.add(stringRequest);

                    }
                });
                Holder.imgLick_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unliking reverses the tap: the count goes back down by one, the original
                        // icon returns, and the same kind of request sends the lowered total, for
                        // example CON=7 after 8.
                        likes[0] = likes[0] - 1;
                        Holder.imgLick.setVisibility(View.VISIBLE);
                        Holder.imgLick_.setVisibility(View.GONE);
                        Holder.lick_Count.setText("" + likes[0]);
                        String url = "https://status-feed.example/Update(1).php?CON=" + Holder.lick_Count.getText().toString() + "&id=" + id;
                        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                        requestQueue.add(stringRequest);

                    }
                });
                //Like System End
            } else if (getItemViewType(position) == 1) {
                // Binds a tile: title text and a circular icon loaded by Picasso. A tap opens
                // All_item_open and sets its static WEBSITE_LINK to this row's Url.
                myViewHolder myHolder = (myViewHolder) holder;
                HashMap<String, String> hashMap = arrayList.get(position);
                final String logo = hashMap.get("logo");
                String app_name = hashMap.get("Title");
                myHolder.tvTitel.setText(app_name);
                Picasso.get().load(logo).placeholder(R.mipmap.ic_launcher).into(myHolder.itemUrl);
                myHolder.allItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sound.mSound(R.raw.click1);
                        getContext().startActivity(new Intent(getContext(), All_item_open.class));
                        All_item_open.WEBSITE_LINK = hashMap.get("Url");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Must stay in step with the span lookup in arrayRequest1. Both use the same ordered,
            // case-sensitive substring tests, so a type's width and its layout always agree.
            String sc = arrayList.get(position).get("itemType");
            if (sc.contains("ads")) {
                return 0;
            }
            if (sc.contains("post")) {
                return 2;
            }
            if (sc.contains("Sms")) {
                return 2;
            }
            if (sc.contains("Video")) {
                return 2;
            } else return 1;
        }

        /**
         * Views of the home_item tile: the round icon, the title and the clickable container.
         */
        private class myViewHolder extends RecyclerView.ViewHolder {
            CircleImageView itemUrl;
            TextView tvTitel;
            LinearLayout allItem;

            public myViewHolder(@NonNull View itemView) {
                super(itemView);
                itemUrl = itemView.findViewById(R.id.itemUrl);
                tvTitel = itemView.findViewById(R.id.tvTitel);
                allItem = itemView.findViewById(R.id.allItemC);
            }
        }

        /**
         * Views of the full-width card, looked up once per inflated layout and reused across
         * binds. Its progressBar field is the card's own spinner and shadows the fragment's field
         * inside this holder.
         */
        private class PostViewHolder extends RecyclerView.ViewHolder {
            ImageView ImageView;
            TextView Titel;
            ImageView more;
            ImageView sharet;
            ImageView Cope;
            TextView lick_Count;
            VideoView VideoView;
            ProgressBar progressBar;
            ImageView playe;
            SeekBar SeekBar;
            TextView app_name;
            ImageView imgLick, imgLick_;
            TextView texLike_;
            RelativeLayout itemm;

            public PostViewHolder(@NonNull View itemView) {
                super(itemView);
                ImageView = itemView.findViewById(R.id.ImageView);
                Titel = itemView.findViewById(R.id.Titel);
                more = itemView.findViewById(R.id.more);
                imgLick = itemView.findViewById(R.id.imgLick);
                imgLick_ = itemView.findViewById(R.id.imgLick_);
                sharet = itemView.findViewById(R.id.sharet);
                Cope = itemView.findViewById(R.id.Cope);
                lick_Count = itemView.findViewById(R.id.lick_Count);
                VideoView = itemView.findViewById(R.id.VideoView);
                progressBar = itemView.findViewById(R.id.progressBar11);
                playe = itemView.findViewById(R.id.playe);
                SeekBar = itemView.findViewById(R.id.SeekBar);
                app_name = itemView.findViewById(R.id.app_name);
                itemm = itemView.findViewById(R.id.itemm);
            }
        }

        /**
         * Holds the TemplateView found in native_item. Nothing in this adapter binds an ad into
         * it.
         */
        private class NativeViewHolder extends RecyclerView.ViewHolder {
            TemplateView templateView;
            public Admob Admob ;
            public NativeViewHolder(@NonNull View itemView) {
                super(itemView);
                templateView = itemView.findViewById(R.id.TemplateView);
            }
        }

    }
    /**
     * Saves the bitmap into the shared image store through MediaStore.Images.Media.insertImage,
     * under the title Title with no description, and parses the returned path string into a URI.
     * If the insert fails and the path is null, Uri.parse throws.
     */
    private Uri getImageUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(path);
    }
}
