package app.coroutines;

/** The list screens' "(n)" counter text: prefix, count, suffix (one string template under two names). */
public final class StringUtils {
    public static String surround(String prefix, int count, String suffix) { return prefix + count + suffix; }

    public static String wrap(String prefix, int count, String suffix) { return prefix + count + suffix; }
}
