/*
 * Launches MainActivity and checks that each of the 25 cells starts enabled, holds a value from 1
 * to 3, and is coloured by Grid's own setButtonColor and setTextColor.
 */
package com.bravitor.Snake123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchFillsTheBoard() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Grid grid = activity.grid;
        StringBuilder board = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            int value = Integer.parseInt(grid.t[i].getText().toString());
            board.append(value).append(i % 5 == 4 ? "\n" : " ");
            assertTrue("cell " + i + " shows " + value, value >= 1 && value <= 3);
            // The cast assumes the button background is a plain ColorDrawable, and any other
            // drawable fails with ClassCastException.
            assertEquals(grid.setButtonColor(value), ((ColorDrawable) grid.b[i].getBackground()).getColor());
            assertEquals(grid.setTextColor(value), grid.t[i].getCurrentTextColor());
            assertTrue(grid.b[i].isEnabled());
        }
        // The board is printed in five rows with the checkMove result for inspection, not
        // asserted.
        System.out.println("The board as launched:\n" + board + "Equal neighbours left: " + grid.checkMove());
    }
}
