/*
 * Plays a sound resource at low volume, but only when the sound preference read through CustomPref
 * is enabled.
 */
package com.brinotra.status.settings;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound {
    Context context;
    MediaPlayer mediaPlayer;
    CustomPref customPref;

    public Sound(Context context) {
        this.context = context;
    }

    /**
     * Reads the preference again on every call. Each new player replaces the mediaPlayer field but
     * still releases itself when playback completes.
     */
    public void mSound(int music) {
        customPref=new CustomPref(context);
        final boolean sound = this.customPref.getSound();
        if (sound) {
            mediaPlayer = MediaPlayer.create(this.context, music);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.start();

            // free the player once playback has finished
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);

        }
    }
}
