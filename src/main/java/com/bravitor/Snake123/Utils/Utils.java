/*
 * Static helpers for inclusive random integers and divisibility checks.
 */
package com.bravitor.Snake123.Utils;

import java.util.Random;

public class Utils {
    public static int getRand(int minVal, int maxVal) {
        Random random = new Random();
        // Both ends are included: getRand(3,5) computes nextInt(3)+3, giving 3 to 5.
        return random.nextInt(maxVal - minVal + 1) + minVal;
    }

    public static boolean getMod(int num, int modulo) {
        return num % modulo == 0;
    }
}
