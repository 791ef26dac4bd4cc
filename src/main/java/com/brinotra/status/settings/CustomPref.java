package com.brinotra.status.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choices, kept in SharedPreferences across restarts: sound on and the grid layout
 * until changed.
 */
public class CustomPref {
    private final SharedPreferences preferences;

    public CustomPref(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getSound() {
        return preferences.getBoolean("sound", true);
    }

    public void setSound(boolean sound) {
        preferences.edit().putBoolean("sound", sound).apply();
    }

    /** True shows the categories as a one-column list, false as a grid. */
    public boolean getList() {
        return preferences.getBoolean("list", false);
    }

    public void setList(boolean list) {
        preferences.edit().putBoolean("list", list).apply();
    }
}
