package za;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains, called under its shrunk name. */
public final class f_2 {
    public static boolean v1(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
}
