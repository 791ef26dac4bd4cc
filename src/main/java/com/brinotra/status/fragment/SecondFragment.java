/*
 * Mirrors the first category screen for the categories held in AddSecondItem: a searchable
 * RecyclerView with a list/grid toggle stored in CustomPref. A toggle relaunches MainActivity on
 * tab 2 so the new layout manager is chosen. A category tap maps the tapped name back to its index
 * in the full list. It then stores the matching status list in StatusActivity.statusList and
 * starts that activity with the name as title. searchView reads the view field, so it runs after
 * inflation.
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

import com.brinotra.status.AddSecondItem;
import com.brinotra.status.MainActivity;
import com.brinotra.status.R;
import com.brinotra.status.StatusActivity;
import com.brinotra.status.adapter.SecondAdapter;
import com.brinotra.status.settings.CustomPref;
import com.brinotra.status.settings.Sound;
import com.brinotra.status.settings.intarface.Onclick;

import java.util.ArrayList;
import java.util.HashMap;

public class SecondFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    SecondAdapter secondAdapter;
    ImageView layout_switch;
    CustomPref customPref;
    Sound sound;

    Intent targetedActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_second, container, false);
        if (container != null) {
            container.removeAllViews();
        }

        layout_switch = view.findViewById(R.id.layout_switch);
        customPref = new CustomPref(getContext());
        sound = new Sound(getContext());

        // filter uses secondAdapter, which is assigned just below, before any text change can
        // reach the watcher.
        searchView();

        recyclerView = view.findViewById(R.id.recyclerView);

        // The adapter gets the full AddSecondItem list; search later gives it filtered copies.
        secondAdapter = new SecondAdapter(AddSecondItem.categoryArrayList, getContext(), new Onclick() {
            @Override
            public void CategoryOnclick(String category, int position) {
                sound.mSound(R.raw.click);
                // Passed through a static field rather than an intent extra, and set before
                // StatusActivity starts.
                // position counts the rows shown, which a search may have filtered
                for (int i = 0; i < AddSecondItem.categoryArrayList.size(); i++)
                    if (AddSecondItem.categoryArrayList.get(i).get("category_name").equals(category)) position = i;
                // For example, if only the third category, at index 2, matches a search, it is
                // tapped at position 0 and the loop resets position to 2. Duplicate names resolve
                // to the last match, and an unmatched name keeps the tapped position.
                StatusActivity.statusList = AddSecondItem.statusArrayList.get(position);
                targetedActivity = new Intent(getContext(), StatusActivity.class);
                targetedActivity.putExtra("title", category);
                startActivity(targetedActivity);
            }
        });

        if (customPref.getList()) {
            // The icon shows the target mode: in list mode a tap switches to grid.
            layout_switch.setImageResource(R.drawable.ic_grid);
        } else {
            layout_switch.setImageResource(R.drawable.ic_list);
        }

        layout_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.mSound(R.raw.click);
                // This flips the stored flag; the new layout applies only through the relaunch in
                // reStart.
                if (customPref.getList()) {
                    customPref.setList(false);
                } else {
                    customPref.setList(true);
                }
                reStart();
            }
        });

        int currentOrientation = getResources().getConfiguration().orientation;

        // List mode uses one column. Grid mode uses two columns in portrait and four in landscape,
        // and other orientation values leave no layout manager.
        if (customPref.getList()) {

            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        } else if (!customPref.getList()) {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }
        }

        // Filtering changes the adapter's rows, not the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(secondAdapter);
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

                // The clear button is visible only while the field has text.
                if (!edSearch.getText().toString().isEmpty()) {
                    clear_text.setVisibility(View.VISIBLE);
                } else {
                    clear_text.setVisibility(View.GONE);
                }
                // A click sound plays on each change, deletions included.
                sound.mSound(R.raw.click);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty string matches every name, so an empty box shows all categories again.
                filter(s + "");

            }
        });

        clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watcher fires on this change, hiding the button and restoring the full list.
                edSearch.setText("");
                sound.mSound(R.raw.click);
            }
        });

    }

    private void filter(String text) {
        ArrayList<HashMap<String, String>> filtererlist = new ArrayList<>();
        for (HashMap<String, String> item : AddSecondItem.categoryArrayList) {
            // Both sides are lowercased, so "SAD" and "sad" match the same names.
            if (item.get("category_name").toLowerCase().contains(text.toLowerCase())) {
                filtererlist.add(item);
            }

        }
        // Each call passes a new list and leaves AddSecondItem.categoryArrayList unchanged.
        secondAdapter.filterList(filtererlist);

    }

    // Relaunches MainActivity on this tab so the changed layout takes effect
    private void reStart() {
        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(getContext(), MainActivity.class);
                // Tab index 2 goes to MainActivity as the "position" extra.
                intent.putExtra("position", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // The old activity is finished once the new one is started, so only one instance
                // stays on the stack.
                getActivity().finish();
            }
        }, 150);

    }
}
