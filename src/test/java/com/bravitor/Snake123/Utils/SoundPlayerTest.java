/*
 * Checks SoundPlayer through Robolectric's shadow of the SoundPool it keeps in a static field.
 * Each play method must play exactly its own raw resource. A stored sound setting of 0 silences
 * every play, and 1 turns sound back on for the same player. Building a new player must release
 * the pool it replaces.
 */
package com.bravitor.Snake123.Utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;

import com.bravitor.Snake123.MainActivity;
import com.bravitor.Snake123.R;
import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
    /**
     * Order matters: index i here is the resource that plays[i] in launch is expected to play.
     */
    private static final int[] SOUNDS = {R.raw.button, R.raw.altbuton, R.raw.combine,
            R.raw.newhighscore, R.raw.kaybetti, R.raw.sonuc, R.raw.kazandi};

    private MainActivity activity;
    private ShadowSoundPool pool;
    private Runnable[] plays;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow wraps the pool that exists right after launch; a later SoundPlayer swaps in a
        // different pool that this shadow does not see.
        pool = shadowOf(currentPool());
        SoundPlayer player = activity.soundPlayer;
        plays = new Runnable[]{player::play_button, player::play_alt_button, player::play_combine,
                player::play_newhighscore, player::play_kaybetti, player::play_sonuc, player::play_kazandi};
    }

    private static SoundPool currentPool() {
        return ReflectionHelpers.getStaticField(SoundPlayer.class, "soundPool");
    }

    private void play(int sound) {
        // Clearing first makes wasResourcePlayed reflect only this call, not earlier plays.
        pool.clearPlayed();
        plays[sound].run();
    }

    private void storeSoundSetting(int value) {
        // commit, unlike apply, returns after the write, so the next play already sees the
        // setting.
        new SecurePreferences(activity, "SECURE_PREFS_PASSWORD", "Snake123").edit().putInt("pref_sound", value).commit();
    }

    @Test
    public void eachPlayPlaysItsOwnSound() {
        for (int sound = 0; sound < SOUNDS.length; sound++) {
            play(sound);
            for (int other = 0; other < SOUNDS.length; other++) {
                assertEquals("play " + sound + ", sound " + other, sound == other, pool.wasResourcePlayed(SOUNDS[other]));
            }
        }
    }

    @Test
    public void storedSettingMutesAndUnmutesWithoutNewPlayer() {
        storeSoundSetting(0);
        for (int sound = 0; sound < SOUNDS.length; sound++) {
            play(sound);
            assertEquals("muted play " + sound, false, pool.wasResourcePlayed(SOUNDS[sound]));
        }
        storeSoundSetting(1);
        play(0);
        assertEquals(true, pool.wasResourcePlayed(SOUNDS[0]));
    }

    @Test
    public void newPlayerReleasesTheReplacedPool() {
        SoundPool replaced = currentPool();
        new SoundPlayer(activity);
        // Reads the private mState of the old pool to see that it was released.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(replaced, "mState"));
    }
}
