/*
 * The two calls are meant to be chained: newBuilder starts the text, and toUri appends the tail
 * and parses the whole.
 */
package util;

import android.net.Uri;

/**
 * Small string helpers for building links.
 */
public class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static Uri toUri(StringBuilder builder, String tail) {
        // The tail is appended to the given builder in place, so reusing that builder would repeat
        // the tail.
        return Uri.parse(builder.append(tail).toString());
    }
}
