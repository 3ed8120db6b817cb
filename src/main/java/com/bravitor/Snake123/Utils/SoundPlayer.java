/*
 * Loads seven sound clips into one SoundPool and plays each one on request when the stored
 * "pref_sound" value is 1. The constructor reads that value from SecurePreferences, builds the
 * pool, and loads every clip, keeping the returned sound IDs. The pool and the IDs are static, so
 * constructing another instance releases the shared pool and replaces it for every instance. Each
 * play method rereads the preference first, so a setting changed after construction applies on the
 * next call.
 */
package com.bravitor.Snake123.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.securepreferences.SecurePreferences;
import com.bravitor.Snake123.R;

public class SoundPlayer {
    private static SoundPool soundPool;
    /**
     * Sound IDs returned by load only refer to clips in the pool that was current when they were
     * loaded.
     */
    private static int snd_button;
    private static int snd_alt_button;
    private static int snd_combine;
    private static int snd_newhighscore;
    private static int snd_kaybetti;
    private static int snd_sonuc;
    private static int snd_kazandi;

    private SharedPreferences prefs;
    private int pref_sound = 1;
    private int vol = 1;

    public SoundPlayer(Context context) {
        prefs = new SecurePreferences(context, "SECURE_PREFS_PASSWORD", "Snake123");
        // A missing key yields 1, so sound is on by default.
        pref_sound = prefs.getInt("pref_sound", 1);

        // Only the exact value 1 gives vol 1; a stored 0 or 2 both give 0.
        if (pref_sound == 1) {
            vol = 1;
        } else {
            vol = 0;
        }

        // SoundPool.Builder and AudioAttributes exist only from API 21. Older devices use the
        // stream-type constructor instead. A pool left by an earlier instance is released first.
        if (soundPool != null) soundPool.release();
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            // At most nine clips can sound at the same time.
            builder.setAudioAttributes(audioAttrib).setMaxStreams(9);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
        }

        // load returns an ID immediately while decoding continues, so a play call right after
        // construction may not be heard.
        snd_button = soundPool.load(context, R.raw.button, 1);
        snd_alt_button = soundPool.load(context, R.raw.altbuton, 1);
        snd_combine = soundPool.load(context, R.raw.combine, 1);
        snd_newhighscore = soundPool.load(context, R.raw.newhighscore, 1);
        snd_kaybetti = soundPool.load(context, R.raw.kaybetti, 1);
        snd_sonuc = soundPool.load(context, R.raw.sonuc, 1);
        snd_kazandi = soundPool.load(context, R.raw.kazandi, 1);
    }

    public void play_button() {
        pref_sound = prefs.getInt("pref_sound", 1);
        // The play arguments are full left and right volume, priority 1, no looping (0) and normal
        // rate 1.0; the other play methods use the same values.
        if (pref_sound == 1)
            soundPool.play(snd_button, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_alt_button() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_alt_button, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_combine() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_combine, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_newhighscore() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_newhighscore, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_kaybetti() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_kaybetti, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_sonuc() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_sonuc, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void play_kazandi() {
        pref_sound = prefs.getInt("pref_sound", 1);
        if (pref_sound == 1)
            soundPool.play(snd_kazandi, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
