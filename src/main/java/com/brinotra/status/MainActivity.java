/*
 * Hosts one tab at a time in the FrameLayout container. Each child of the bottom bar opens the tab
 * whose number matches its order, and the intent's "position" extra picks the first tab, so
 * another screen can reopen this activity on a given tab. Each switch builds a new fragment and
 * replaces the one shown.
 */
package com.brinotra.status;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brinotra.status.fragment.AboutFragment;
import com.brinotra.status.fragment.AppsFragment;
import com.brinotra.status.fragment.HomeFragment;
import com.brinotra.status.fragment.MainFragment;
import com.brinotra.status.fragment.SecondFragment;
import com.brinotra.status.fragment.Short_Video;

/**
 * Launcher screen: the bar's buttons, in order, show Home, the two status tabs, short videos, apps
 * and about in the FrameLayout. The intent extra "position" picks the tab shown first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewGroup bottom_nev = findViewById(R.id.bottom_nev);
        for (int i = 0; i < bottom_nev.getChildCount(); i++) {
            // A final copy for each pass, since the lambda can't capture the changing loop
            // counter.
            final int position = i;
            bottom_nev.getChildAt(i).setOnClickListener(v -> showTab(position));
        }
        // With no "position" extra the value is 0, which opens Home.
        showTab(getIntent().getIntExtra("position", 0));
    }

    private void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new MainFragment();
                break;
            case 2:
                fragment = new SecondFragment();
                break;
            case 3:
                fragment = new Short_Video();
                break;
            case 4:
                fragment = new AppsFragment();
                break;
            case 5:
                fragment = new AboutFragment();
                break;
            // Also catches 0 and any number outside 1 to 5.
            default:
                fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameLayout, fragment).commit();
    }
}
