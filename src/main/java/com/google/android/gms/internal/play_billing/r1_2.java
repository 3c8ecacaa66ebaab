package com.google.android.gms.internal.play_billing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin runtime checks and lazy, called under their shrunk names. */
public final class r1_2 {
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static void F(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static Lazy s(Function0 initializer) { return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer); }
}
