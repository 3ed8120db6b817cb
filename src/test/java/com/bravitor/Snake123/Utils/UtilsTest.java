/*
 * Checks that getRand(1, 3) yields both bounds and nothing outside them, and that getMod tells a
 * divisible pair from one with a remainder.
 */
package com.bravitor.Snake123.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void getRandReturnsBothBoundsAndNothingElse() {
        Set<Integer> seen = new TreeSet<>();
        // A thousand draws make missing any of the three values very unlikely.
        for (int i = 0; i < 1000; i++) seen.add(Utils.getRand(1, 3));
        assertEquals(Set.of(1, 2, 3), seen);
    }

    @Test
    public void getModFollowsDivisibility() {
        assertTrue(Utils.getMod(6, 3));
        assertFalse(Utils.getMod(8, 3));
    }
}
