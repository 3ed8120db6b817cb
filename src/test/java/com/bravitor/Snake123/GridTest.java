/*
 * Runs Grid in a Robolectric-launched MainActivity and pins three behaviours: the colour bands and
 * alpha ramp of setButtonColor, the opaque text colours of setTextColor, and checkMove's rule that
 * only row or column neighbours on the 5 by 5 board count as equal.
 */
package com.bravitor.Snake123;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridTest {
    private Grid grid;

    @Before
    public void launch() {
        grid = Robolectric.setupActivity(MainActivity.class).grid;
    }

    private static int rgb(int[] color) {
        return Color.rgb(color[0], color[1], color[2]);
    }

    @Test
    public void buttonColorBandsAndAlphaRamp() {
        // OR-ing in full alpha compares only the RGB part: 12 and 13 fall in different bands,
        // while 261 and -1 both get the last band.
        assertEquals(rgb(grid.bg_color1), grid.setButtonColor(12) | 0xFF000000);
        assertEquals(rgb(grid.bg_color2), grid.setButtonColor(13) | 0xFF000000);
        assertEquals(rgb(grid.bg_color9), grid.setButtonColor(261) | 0xFF000000);
        assertEquals(rgb(grid.bg_color9), grid.setButtonColor(-1) | 0xFF000000);
        assertEquals(63, Color.alpha(grid.setButtonColor(3)));
        assertEquals(232, Color.alpha(grid.setButtonColor(36)));
        assertEquals(5, Color.alpha(grid.setButtonColor(0)));
        assertEquals(255, Color.alpha(grid.setButtonColor(310)));
    }

    @Test
    public void textColorFollowsTheSameBandsOpaque() {
        assertEquals(rgb(grid.txt_color1), grid.setTextColor(12));
        assertEquals(rgb(grid.txt_color2), grid.setTextColor(13));
        assertEquals(rgb(grid.txt_color9), grid.setTextColor(261));
        assertEquals(rgb(grid.txt_color9), grid.setTextColor(-1));
    }

    private void setBoardDistinct() {
        // Values 100 to 124 never repeat, so only the pair copied afterwards can match.
        for (int i = 0; i < 25; i++) grid.t[i].setText(100 + i + "");
    }

    @Test
    public void onlyHorizontalAndVerticalNeighboursMatch() {
        for (int a = 0; a < 25; a++) {
            for (int c = a + 1; c < 25; c++) {
                setBoardDistinct();
                grid.t[c].setText(grid.t[a].getText().toString());
                // The a % 5 != 4 check stops row-end wrapping: for a = 4 and c = 5 the indices are
                // consecutive but lie in different rows, so no match is expected.
                boolean adjacent = c == a + 5 || (c == a + 1 && a % 5 != 4);
                assertEquals("cells " + a + " and " + c, adjacent, grid.checkMove());
            }
        }
    }
}
