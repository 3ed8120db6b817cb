package com.bravitor.Snake123;

import android.app.Activity;
import android.os.Bundle;

import com.bravitor.Snake123.Utils.SoundPlayer;

public class MainActivity extends Activity {
    /**
     * Tests read both fields straight from the launched activity, so they stay public.
     */
    public SoundPlayer soundPlayer;
    public Grid grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Grid looks its cells up in this layout, so it is set first.
        setContentView(R.layout.activity_main);
        soundPlayer = new SoundPlayer(this);
        grid = new Grid(this);
        // After launch every cell already holds a value from 1 to 3, with matching colours.
        grid.init();
    }
}
