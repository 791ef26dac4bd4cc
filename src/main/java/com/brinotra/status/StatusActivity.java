/*
 * Pages through the static statusList with a ViewPager, one status a page, each page with buttons
 * that copy its text to the clipboard or share it through a chooser. The caller must fill
 * statusList before starting the activity. The adapter reads the list on every count and page
 * build rather than copying it, and CategoriesTest checks that it is the very list of the chosen
 * category.
 */
package com.brinotra.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinotra.status.settings.DepthPageTransformer;

import java.util.ArrayList;

/**
 * The statuses of the category picked in MainFragment or SecondFragment, one a page. The caller
 * sets statusList before starting it and passes the category's name as the extra "title".
 */
public class StatusActivity extends AppCompatActivity {
    public static ArrayList<String> statusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // A missing "title" extra gives a null title.
        setTitle(getIntent().getStringExtra("title"));

        ViewPager viewPager = findViewById(R.id.viewPager2);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read from the static list at each call, not copied when the activity starts.
                return statusList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key that instantiateItem returns, so identity is the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.item_status, container, false);
                // Captured per page, so copy and share use the text this page shows.
                String status = statusList.get(position);
                ((TextView) page.findViewById(R.id.status_text)).setText(status);
                page.findViewById(R.id.copy).setOnClickListener(v -> {
                    ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", status));
                    Toast.makeText(StatusActivity.this, "Copied", Toast.LENGTH_SHORT).show();
                });
                page.findViewById(R.id.sharet).setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, status);
                    // The chooser lets the user pick any app that takes plain text.
                    startActivity(Intent.createChooser(intent, "Share Text Status"));
                });
                // A PagerAdapter must add the view itself; destroyItem removes the same object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
