package com.drarotra.broadcast.utils;

import java.util.Random;

/**
 * Random strings, used as names for photos taken with the camera.
 */
public class GetRandom {
    private static final String DIGITS = "0123456789";
    private static final String LETTERS_AND_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new Random();

    /**
     * Returns a random string of the given length, of digits only when numberOnly is true, else
     * of lower-case letters and digits.
     */
    public static String createRandom(boolean numberOnly, int length) {
        String table = numberOnly ? DIGITS : LETTERS_AND_DIGITS;
        // A length of 0 gives ""; a negative length makes the StringBuilder constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) gives 0 to n-1, so every index is in range: 10 symbols for digits, 36
            // otherwise.
            sb.append(table.charAt(RANDOM.nextInt(table.length())));
        }
        return sb.toString();
    }
}
