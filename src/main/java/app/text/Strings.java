package app.text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains (case-sensitive) under the name the home callbacks use. */
public final class Strings {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
