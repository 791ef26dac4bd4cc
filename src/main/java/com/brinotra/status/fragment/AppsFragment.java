/*
 * Fetches a JSON array of app entries with Volley and lists them in a RecyclerView with a name, a
 * subtitle and a logo. The response listener rebuilds arrayList from the array, then sets a new
 * adapter that reads that list by position. The progress bar is hidden on both success and error.
 * Tapping a row's subtitle opens the entry's URL, either in the Sup activity through the static
 * Sup_item.WEBSITE_URL or in a custom tab. The request queue lives from onCreateView until
 * onDestroyView.
 */
package com.brinotra.status.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.brinotra.status.R;
import com.brinotra.status.sub.Sup;
import com.brinotra.status.sub.Sup_item;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsFragment extends Fragment {

    ProgressBar progressBar;
    RecyclerView RecyclerView;
    /**
     * Holds the row map being built; each loop pass replaces it with a new map, so no two rows in
     * arrayList share a map.
     */
    HashMap<String, String> hashMap;
    /**
     * Created once per fragment instance and cleared by each response, so a view rebuilt on the
     * same instance shows each row once.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    /**
     * The endpoint must return a JSON array whose objects each carry the four string keys read in
     * onResponse.
     */
    String url = "https://statusapp.example/apps/apps_item.php";
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        if (container != null) {
            container.removeAllViews();
        }

        RecyclerView = view.findViewById(R.id.RecyclerView);

        progressBar = view.findViewById(R.id.progressBar);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The spinner is hidden before parsing, so it goes away even when parsing throws
                // below.
                progressBar.setVisibility(View.GONE);
                arrayList.clear();
                try {
                    // getString throws JSONException when a key is missing, which ends the loop.
                    // Rows parsed before that stay in arrayList, but the adapter lines are
                    // skipped, so no adapter is set from this response.
                    for (int i = 0; i < response.length(); i++) {

                        JSONObject jsonObject = response.getJSONObject(i);
                        String app_name = jsonObject.getString("app_name");
                        String apps_logo = jsonObject.getString("apps_logo");
                        String apps_url = jsonObject.getString("apps_url");
                        String tvDspele1 = jsonObject.getString("tvDspele1");

                        hashMap = new HashMap<>();
                        hashMap.put("app_name", app_name);
                        hashMap.put("apps_logo", apps_logo);
                        hashMap.put("apps_url", apps_url);
                        hashMap.put("tvDspele1", tvDspele1);

                        arrayList.add(hashMap);

                    }

                    // The adapter and layout manager are set only after the whole array is parsed.
                    // An empty array still gets an adapter, with zero rows.
                    myAdapter adapter = new myAdapter();

                    RecyclerView.setAdapter(adapter);
                    RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a network or HTTP error the list stays as it was; only the spinner changes
                // and no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });

        // A new request queue is built on every view creation and stopped with the view.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(request);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue built in onCreateView; a new one is made if the view is created again.
        requestQueue.stop();
    }

    /**
     * Reads the enclosing arrayList directly, so its rows are whatever the last parsed response
     * left there.
     */
    private class myAdapter extends RecyclerView.Adapter<myAdapter.myViewHolder> {
        @NonNull
        @Override
        public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.install, parent, false);
            return new myViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final @NonNull myViewHolder holder, int position) {

            // getItemCount returns arrayList.size(), so position is always a valid index here.
            HashMap<String, String> map = arrayList.get(position);

            String ChannelName = map.get("app_name");
            final String url = map.get("apps_url");
            final String logo = map.get("apps_logo");
            final String subname = map.get("tvDspele1");

            holder.ChannelName.setText(ChannelName);
            holder.sub_name.setText(subname);
            // Picasso shows the launcher icon until the logo loads, and uses the logo string from
            // the JSON as the image address.
            Picasso.get().load(logo).placeholder(R.mipmap.ic_launcher).into(holder.Channel_Logo);

            if (holder.sub_name != null) {
                holder.sub_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Free entries open inside the app, the others in a custom tab
                        if (subname.contains("Free")) {
                            // contains is case-sensitive: a subtitle such as "Free app" takes this
                            // branch, but "free app" does not.
                            getContext().startActivity(new Intent(getContext(), Sup.class));
                            Sup_item.WEBSITE_URL = url;
                        } else {
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            CustomTabsIntent customTabsIntent = builder.build();
                            // Concatenating with "" turns a null url into the text "null" instead
                            // of passing null to Uri.parse.
                            customTabsIntent.launchUrl(getActivity(), Uri.parse("" + url));
                        }
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Caches the name, subtitle and logo views of one row, so binding needs no lookups.
         */
        private class myViewHolder extends RecyclerView.ViewHolder {

            TextView ChannelName, sub_name;
            CircleImageView Channel_Logo;

            public myViewHolder(View itemView) {
                super(itemView);

                ChannelName = itemView.findViewById(R.id.Channel_Name);
                sub_name = itemView.findViewById(R.id.sub_name);
                Channel_Logo = itemView.findViewById(R.id.Channel_Logo);
            }
        }
    }
}
