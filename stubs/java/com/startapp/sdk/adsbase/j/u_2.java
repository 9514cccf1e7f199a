// Stand-in for the StartApp SDK's string helper u_2 (a(int[]) gives a string from numbers).
package com.startapp.sdk.adsbase.j;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class u_2 {

    /**
     * Returns a stable key made of the numbers as they are, joined with ",". Nothing is decoded.
     */
    public static String a(int[] numbers) {
        return Arrays.stream(numbers).mapToObj(String::valueOf).collect(Collectors.joining(","));
    }
}
