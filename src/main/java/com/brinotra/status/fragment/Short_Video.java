/*
 * Shows a pager of short videos fetched from a web endpoint, with playback, likes and report mail
 * on each page. onCreateView finds the ViewPager2 and calls ArrayRequest. Its Volley response
 * parses a JSON array into the shared arrayList of string maps and only then installs the adapter.
 * The adapter reads that same list and the same requestQueue from the enclosing fragment. It binds
 * each page's video, title and like count and sends like changes back to the server. onDestroyView
 * stops the queue, so waiting requests are no longer processed once the view is gone.
 */
package com.brinotra.status.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brinotra.status.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Short_Video extends Fragment {

    /**
     * Endpoint answering with a JSON array. Each object must carry the string keys Video_url,
     * Video_Title, Video_like_count and id that ArrayRequest reads.
     */
    String url = "https://status-api.example/Short_Video/Status_home_item.php";
    /**
     * Scratch slot for the row being parsed. Each loop pass replaces it with a fresh map, so rows
     * in arrayList never share one map.
     */
    HashMap<String,String>hashMap;

    /**
     * Backing list for both the pager and the adapter. It is cleared and refilled on each feed
     * response, and it is empty, giving zero pages, until the first response arrives.
     */
    ArrayList<HashMap<String,String>>arrayList = new ArrayList<>();

    ViewPager2 viewPager2;
    /** The feed and the likes go through this one queue, stopped with the view. */
    RequestQueue requestQueue;
    public static String itemType;
    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself. Any views already in the container are removed first.
        View view = inflater.inflate(R.layout.fragment_short__video ,container ,false);
        if(container != null){
            container.removeAllViews();
        }

        viewPager2 = view.findViewById(R.id.ViewPager2);
        // The request runs asynchronously, so the view is returned with no adapter and pages
        // appear only after the response callback sets one.
        ArrayRequest();
        return view;
    }

    public void ArrayRequest(){
        // GET with no request body. Volley delivers the listener on the main thread, so it may
        // touch viewPager2 directly.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Clearing first means a repeated request replaces the feed instead of appending
                // to it.
                arrayList.clear();
                try {
                    for(int i = 0; i < response.length(); i++) {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // getString throws JSONException when a key is missing, which jumps to the
                        // catch below. The rows read so far stay in arrayList, but no adapter is
                        // set.
                        String Video_url = jsonObject.getString("Video_url");
                        String Video_Title = jsonObject.getString("Video_Title");
                        String Video_like_count = jsonObject.getString("Video_like_count");
                        String id = jsonObject.getString("id");
                        hashMap = new HashMap<>();
                        hashMap.put("Video_url" ,Video_url);
                        hashMap.put("Video_Title", Video_Title);
                        hashMap.put("Video_like_count",  Video_like_count);
                        hashMap.put("id", id);
                        arrayList.add(hashMap);
                    }
                    // The adapter is built only after the whole array has parsed. Its constructor
                    // keeps neither argument; the adapter reads the fragment's arrayList instead.
                    myAdapter adapter = new myAdapter(arrayList ,getActivity());
                    viewPager2.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // With an empty handler, a failed fetch leaves the pager with no adapter and shows no
            // message.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // A new queue is made on each call. The like requests in the adapter use whichever queue
        // was made last, so it must exist before any page is bound.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping halts the queue's dispatchers, so feed or like requests still waiting are not
        // processed for a view that no longer exists.
        requestQueue.stop();
    }

    /**
     * Inner class, so it uses the fragment's arrayList, requestQueue, layout inflater and context
     * directly rather than holding copies of its own.
     */
    private class myAdapter extends RecyclerView.Adapter<myAdapter.myViewHolder>{
        public myAdapter(ArrayList<HashMap<String, String>> arrayList, FragmentActivity activity) {
        }

        @NonNull
        @Override
        public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates video_item against the pager's page parent without attaching, so its layout
            // params suit the pager.
            View view = getLayoutInflater().inflate(R.layout.video_item ,parent ,false);
            return new myViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
            // This local map shadows the field of the same name, so the report menu below reads
            // the id of this page's video.
            HashMap<String, String> hashMap = arrayList.get(position);
            String Titel = hashMap.get("Video_Title");
            String Url = hashMap.get("Video_url");
            String like_Count = hashMap.get("Video_like_count");
            String ID = hashMap.get("id");
            // One-element array, because the like and unlike listeners can only capture
            // effectively final locals yet must change the count they share for this page.
            int [] likes = new int[1];

            holder.playe.setVisibility(View.GONE);
            holder.Titel.setText(Titel);

            String like = like_Count;
            holder.lick_Count.setText(""+like);
            // Example: a count of "12" parses to 12. A value that is not an integer string throws
            // NumberFormatException here.
            likes[0] = Integer.parseInt(like);
            // A reused holder may still show the like of the video it held before
            holder.favouritep.setVisibility(View.VISIBLE);
            holder.favouritem.setVisibility(View.GONE);

            // The spinner shows and the seek bar hides until onPrepared runs for this URL.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.SeekBar.setVisibility(View.GONE);

            Uri uri = Uri.parse(""+Url);
            holder.progressBar.setVisibility(View.VISIBLE);
            // A new controller is made on each bind and anchored on this page's VideoView, so its
            // controls draw over that view.
            MediaController mediaController = new MediaController(getContext());
            holder.VideoView.setMediaController(mediaController);
            mediaController.setAnchorView(holder.VideoView);
            holder.VideoView.setVideoURI(uri);
            // Each set listener call replaces the listener left by an earlier bind, so a recycled
            // holder does not fire callbacks for two videos.
            holder.VideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    holder.progressBar.setVisibility(View.GONE);
                    // Right after preparing, the view is not yet playing, so the start branch runs
                    // and hides the play icon.
                    if(holder.VideoView.isPlaying()){
                        holder.VideoView.resume();
                    }else{
                        holder.VideoView.start();
                        holder.playe.setVisibility(View.GONE);
                    }

                    // Counts down over the video's length in milliseconds, ticking as often as
                    // every millisecond. Each tick copies the playback position into the seek bar
                    // with animation.
                    new CountDownTimer(holder.VideoView.getDuration(), 1) {
                        @Override
                        public void onTick(long milMs) {
                            holder.SeekBar.setProgress(holder.VideoView.getCurrentPosition(),true);
                        }
                        @Override
                        public void onFinish() {
                        }
                    }.start();

                    // Scale is the video's aspect ratio over the view's. Example: a 1080x1920
                    // video (0.5625) in a 1080x2160 view (0.5) gives 1.125, so X is stretched by
                    // 1.125. A 0.5 video in a 0.5625 view gives 0.889, so Y is stretched by
                    // 1/0.889 = 1.125.
                    float window_ratio = (float)mediaPlayer.getVideoWidth()/(float)mediaPlayer.getVideoHeight();
                    float screen_ratio = (float)holder.VideoView.getWidth()/(float)holder.VideoView.getHeight();
                    float scale = window_ratio / screen_ratio;
                    if(scale >= 1f){
                        holder.VideoView.setScaleX(scale);
                    }
                    else {
                        holder.VideoView.setScaleY(1f/scale);
                    }
                }
            });

            holder.VideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    // Starting again on completion makes each video loop. A fresh timer then
                    // follows the new pass over the seek bar.
                    holder.progressBar.setVisibility(View.GONE);
                    if(holder.VideoView.isPlaying()){
                        holder.VideoView.resume();
                    }else{
                        holder.VideoView.start();
                        holder.playe.setVisibility(View.GONE);
                    }
                    new CountDownTimer(holder.VideoView.getDuration(), 1) {
                        @Override
                        public void onTick(long milMs) {
                            holder.SeekBar.setProgress(holder.VideoView.getCurrentPosition(),true);
                        }
                        @Override
                        public void onFinish() {
                        }
                    }.start();
                }
            });

            holder.VideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the video toggles. It either pauses and shows the play icon, or
                    // starts, hides the icon and begins a new seek-bar timer.
                    if(holder.VideoView.isPlaying()){
                        holder.VideoView.pause();
                        holder.playe.setVisibility(View.VISIBLE);
                    }else{
                        if(holder.VideoView.isPlaying()){
                            holder.VideoView.resume();
                        }else{
                            holder.VideoView.start();
                        }
                        holder.playe.setVisibility(View.GONE);

                        new CountDownTimer(holder.VideoView.getDuration(), 1) {
                            @Override
                            public void onTick(long milMs) {
                                holder.SeekBar.setProgress(holder.VideoView.getCurrentPosition(),true);
                            }
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }

                }
            });

            holder.playe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The play icon is shown only after a pause, so tapping it resumes playback,
                    // hides it again and restarts the seek-bar timer.
                    if(holder.VideoView.isPlaying()){
                        holder.VideoView.resume();
                    }else{
                        holder.VideoView.start();
                    }
                    holder.playe.setVisibility(View.GONE);
                    new CountDownTimer(holder.VideoView.getDuration(), 1) {
                        @Override
                        public void onTick(long milMs) {
                            holder.SeekBar.setProgress(holder.VideoView.getCurrentPosition(),true);
                        }
                        @Override
                        public void onFinish() {
                        }
                    }.start();
                }
            });

            holder.favouritep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: 12 becomes 13, and the minus icon replaces the plus. The URL then
                    // carries CON=13 with this video's id, so the server receives the new total,
                    // not a delta.
                    likes[0]++;
                    holder.favouritem.setVisibility(View.VISIBLE);
                    holder.favouritep.setVisibility(View.GONE);
                    holder.lick_Count.setText(""+likes[0]);
                    String PHP_URL = "https://status-api.example/Short_Video/Update(1).php?"
                            + "CON="+holder.lick_Count.getText().toString()+"&id="+ID;
                    StringRequest stringRequest = new StringRequest(StringRequest.Method.GET,
                            PHP_URL, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });

                    // Sent through the fragment's queue. Only the success listener acts, hiding
                    // the spinner; if the request fails, the local count stays changed.
                    requestQueue.add(stringRequest);
                }
            });

            holder.favouritem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of the like branch: 13 drops back to 12, and the same endpoint
                    // receives CON=12. Alternating taps send the value currently displayed.
                    likes[0]--;

                    holder.favouritep.setVisibility(View.VISIBLE);
                    holder.favouritem.setVisibility(View.GONE);

                    holder.lick_Count.setText(""+likes[0]);
                    String PHP_URL = "https://status-api.example/Short_Video/Update(1).php?"
                            + "CON="+holder.lick_Count.getText().toString()+"&id="+ID;
                    StringRequest stringRequest = new StringRequest(StringRequest.Method.GET,
                            PHP_URL, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });

                    requestQueue.add(stringRequest);
                }
            });

            holder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(getContext() ,view);
                    popupMenu.getMenuInflater().inflate(R.menu.copyright ,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            if(menuItem.getItemId() == R.id.text){
                                String ids = hashMap.get("id");
                                Toast.makeText(getContext() ,"copyright from report " ,Toast.LENGTH_SHORT).show();
                                Intent email = new Intent(Intent.ACTION_SENDTO);
                                // SENDTO with a bare mailto: URI limits the chooser to apps that
                                // handle mail. The recipient comes from a string resource.
                                email.setData(Uri.parse("mailto:"));
                                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                email.putExtra(Intent.EXTRA_SUBJECT, new String("copyright ID"+ids));
                                email.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body));
                                try {
                                    // ActivityNotFoundException is caught when no app can take the
                                    // intent; any other exception shows a generic toast.
                                    startActivity(Intent.createChooser(email, "send mail"));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getContext(), "No mail app found!!!", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(), "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                                }
                                // Returning true marks the click as handled.
                                return true;
                            }
                            if(menuItem.getItemId() == R.id.image){
                                String ids = hashMap.get("id");
                                Toast.makeText(getContext() ,"Sexual content report " ,Toast.LENGTH_SHORT).show();
                                Intent email = new Intent(Intent.ACTION_SENDTO);
                                email.setData(Uri.parse("mailto:"));
                                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                email.putExtra(Intent.EXTRA_SUBJECT, new String("Sexual content ID"+ids));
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
                            if(menuItem.getItemId() == R.id.report){
                                String ids = hashMap.get("id");
                                Toast.makeText(getContext() ,"report " ,Toast.LENGTH_SHORT).show();
                                Intent email = new Intent(Intent.ACTION_SENDTO);
                                email.setData(Uri.parse("mailto:"));
                                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.developer_email)});
                                email.putExtra(Intent.EXTRA_SUBJECT, new String("Report ID"+ids));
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
                            // Items with any other id fall through unhandled.
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until the first feed response fills the list.
            return arrayList.size();
        }

        private class myViewHolder extends RecyclerView.ViewHolder {
            TextView Titel,lick_Count;
            VideoView VideoView;
            ProgressBar progressBar;
            ImageView report, playe, favouritem, favouritep;
            SeekBar SeekBar;
            /**
             * Looks up every child view once per holder, so each later bind reuses the references.
             */
            public myViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar11);
                favouritem = itemView.findViewById(R.id.favouritem);
                favouritep = itemView.findViewById(R.id.favouritep);
                lick_Count = itemView.findViewById(R.id.lick_Count);
                Titel = itemView.findViewById(R.id.Titel);
                SeekBar = itemView.findViewById(R.id.SeekBar);
                playe = itemView.findViewById(R.id.playe);
                report = itemView.findViewById(R.id.report);
                VideoView = itemView.findViewById(R.id.VideoView);
            }
        }
    }
}
