package com.google.android.gms.internal.ads;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Two outlined helpers: a file path's suffix test and a string builder's tail. */
public final class cc1 {
    public static boolean u(File file, String expression, String suffix) {
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, expression);
        return StringsKt.endsWith(path, suffix, false);
    }
    public static String h(StringBuilder builder, int value, String tail) { return builder.append(value).append(tail).toString(); }
}
