/*
 * Builds the About screen, which has a sound switch backed by CustomPref and four tappable views
 * that open web pages in a custom tab or compose a mail. onCreateView inflates the layout and
 * reads the stored sound flag to set the switch, its label and a toast. It then wires the
 * listeners. The switch listener writes the new value to CustomPref and reads it back, so the
 * label and toast follow what was stored. Each link tap builds a new CustomTabsIntent.
 */
package com.brinotra.status.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.brinotra.status.R;
import com.brinotra.status.settings.CustomPref;
import com.brinotra.status.settings.Sound;

public class AboutFragment extends Fragment {

    TextView Policy;
    ImageView mor_apps;
    TextView em;
    ImageView star;
    TextView soundon;
    Switch my_switch;

    CustomPref customPref;
    Sound sound;

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Inflation used attachToRoot false, so removing the container's existing children here
        // does not remove this view.
        if (container != null) {
            container.removeAllViews();
        }

        customPref = new CustomPref(getContext());

        Policy = view.findViewById(R.id.Policy);
        mor_apps = view.findViewById(R.id.mor_apps);
        em = view.findViewById(R.id.em);
        star = view.findViewById(R.id.star);
        soundon = view.findViewById(R.id.soundon);
        my_switch = view.findViewById(R.id.my_switch);

        // The switch is set before its listener is attached below, so this first state plays no
        // click and writes no preference.
        my_switch.setChecked(customPref.getSound());

        sound = new Sound(getContext());
        sound = new Sound(getContext());
        customPref = new CustomPref(getContext());

        // This click plays every time the view is created, whatever the stored flag; the branch
        // below may add a second one when sound is on.
        sound.mSound(R.raw.click);

        // The label and toast describe the stored flag, and the toast appears on each run of
        // onCreateView.
        if (customPref.getSound()) {
            my_switch.setChecked(customPref.getSound());
            soundon.setText("Sound ON");
            Toast.makeText(getContext(), "Sound ON", Toast.LENGTH_SHORT).show();
            sound.mSound(R.raw.click);
        } else {
            my_switch.setChecked(customPref.getSound());
            soundon.setText("Sound OFF");
            Toast.makeText(getContext(), "Sound OFF", Toast.LENGTH_SHORT).show();
        }

        my_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sound.mSound(R.raw.click);
                // b is the new checked state; it is stored first so that the getSound() read on
                // the next line returns it.
                customPref.setSound(b);
                if (customPref.getSound()) {
                    // Setting the state the switch already has does not call this listener again,
                    // because CompoundButton only notifies on a real change.
                    my_switch.setChecked(customPref.getSound());
                    soundon.setText("Sound ON");
                    Toast.makeText(getContext(), "Sound ON", Toast.LENGTH_SHORT).show();
                    sound.mSound(R.raw.click);
                } else {
                    my_switch.setChecked(customPref.getSound());
                    soundon.setText("Sound OFF");
                    Toast.makeText(getContext(), "Sound OFF", Toast.LENGTH_SHORT).show();
                }
            }
        });

        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh builder with default options; no toolbar colour or animations are set.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://play.google.com/store/apps/details?id=com.example.statusapp"));
            }
        });

        mor_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            }
        });

        Policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("https://statusapp.example/Privacy"));
            }
        });

        em.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SENDTO with a bare mailto: URI only resolves to mail apps. The recipient,
                // subject and body come from string resources as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
                String[] to = {getString(R.string.developer_email)};
                String subject = getString(R.string.help_to_improve_us_email_subject);
                intent.putExtra(Intent.EXTRA_EMAIL, to);
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                String message = getString(R.string.help_to_improve_us_body);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                try {
                    // ActivityNotFoundException must stay caught before Exception. Otherwise the
                    // "no mail app" case would get the generic message. No chooser: one always
                    // resolves, so it would never throw.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "No mail app found!!!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }
}
