package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A Java class as its KClass (Reflection.getOrCreateKotlinClass), under the names the screens call it by. */
public final class ClassReferences {
    public static KClass of(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
    public static KClass forClass(Class javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
