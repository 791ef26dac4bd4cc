/*
 * Shows the categories held in AddFirstItem in a RecyclerView, with a search box that filters them
 * by name and a button that toggles list and grid mode. The mode is stored in CustomPref, and
 * toggling it relaunches MainActivity instead of swapping the layout manager in place. A category
 * tap finds the category's index in the full list, hands the matching status list to
 * StatusActivity through a static field and starts it with the name as title. searchView reads the
 * view field, so it runs only after inflation.
 */
package com.brinotra.status.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotra.status.AddFirstItem;
import com.brinotra.status.MainActivity;
import com.brinotra.status.R;
import com.brinotra.status.StatusActivity;
import com.brinotra.status.adapter.MainAdapter;
import com.brinotra.status.settings.CustomPref;
import com.brinotra.status.settings.Sound;
import com.brinotra.status.settings.intarface.Onclick;

import java.util.ArrayList;
import java.util.HashMap;

public class MainFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    ImageView layout_switch;
    CustomPref customPref;
    MainAdapter mainAdapter;

    Sound sound;

    Intent targetedActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_main, container, false);
        if (container != null) {
            container.removeAllViews();
        }

        layout_switch = view.findViewById(R.id.layout_switch);
        customPref = new CustomPref(getContext());
        sound = new Sound(getContext());

        // The watcher added here calls filter, which uses mainAdapter. This works because text
        // changes only arrive after mainAdapter is assigned further down.
        searchView();

        // The icon shows the mode a tap switches to: list mode shows the grid icon.
        if (customPref.getList()) {
            layout_switch.setImageResource(R.drawable.ic_grid);
        } else {
            layout_switch.setImageResource(R.drawable.ic_list);
        }

        layout_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.mSound(R.raw.click);
                if (customPref.getList()) {
                    customPref.setList(false);
                } else {
                    customPref.setList(true);
                }
                reStart();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);

        // The adapter starts with the full category list; filter later passes it narrower copies.
        mainAdapter = new MainAdapter(AddFirstItem.categoryArrayList, getContext(), new Onclick() {
            @Override
            public void CategoryOnclick(String category , int position) {
                sound.mSound(R.raw.click);
                // The status list goes through a static field, not an intent extra, so it has to
                // be set before startActivity.
                // position counts the rows shown, which a search may have filtered
                for (int i = 0; i < AddFirstItem.categoryArrayList.size(); i++)
                    if (AddFirstItem.categoryArrayList.get(i).get("category_name").equals(category)) position = i;
                // For example, with categories A, B and C and the search "c", C is shown at
                // position 0 and the loop resets position to 2. Duplicate names resolve to the
                // last match, and a name not found keeps the adapter's position.
                StatusActivity.statusList = AddFirstItem.statusArrayList.get(position);
                targetedActivity = new Intent(getContext(), StatusActivity.class);
                targetedActivity.putExtra("title", category);
                startActivity(targetedActivity);
            }
        });

        int currentOrientation = getResources().getConfiguration().orientation;

        // List mode always uses one column. Grid mode uses two columns in portrait and four in
        // landscape, and any other orientation value leaves no layout manager set.
        if (customPref.getList()) {

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        } else if (!customPref.getList()) {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }
        }

        // This tells RecyclerView that adapter changes, such as filtering, do not change its own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mainAdapter);
        return view;
    }

    private void searchView() {

        EditText edSearch;
        ImageView clear_text;

        edSearch = view.findViewById(R.id.edSearch);
        clear_text = view.findViewById(R.id.clear_text);

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button shows only while the box has text.
                if (!edSearch.getText().toString().isEmpty()) {
                    clear_text.setVisibility(View.VISIBLE);
                } else {
                    clear_text.setVisibility(View.GONE);
                }
                // A click plays on every change, each typed or deleted character included.
                sound.mSound(R.raw.click);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // filter runs on every change. An empty string is contained in every name, so
                // clearing the box restores the full list.
                filter(s + "");

            }
        });

        clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "" fires the watcher above, which hides this button and refilters to the
                // full list.
                edSearch.setText("");
                sound.mSound(R.raw.click);
            }
        });
    }

    private void filter(String text) {
        ArrayList<HashMap<String, String>> filtererlist = new ArrayList<>();
        for (HashMap<String, String> item : AddFirstItem.categoryArrayList) {
            // This is a case-insensitive substring match, so "lo" matches "Love".
            if (item.get("category_name").toLowerCase().contains(text.toLowerCase())) {
                filtererlist.add(item);
            }

        }
        // A new list is passed on each call, and AddFirstItem.categoryArrayList itself is never
        // changed.
        mainAdapter.filterList(filtererlist);

    }

    // Relaunches MainActivity on this tab so the changed layout takes effect
    private void reStart() {
        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Tab index 1 is passed as the "position" extra to the new MainActivity.
                intent.putExtra("position", 1);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // The current activity is finished after the new one starts, so only the
                // relaunched instance remains.
                getActivity().finish();
            }
        }, 150);

    }
}
