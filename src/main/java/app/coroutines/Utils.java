package app.coroutines;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import events.EventName;

/** The premium screens' helpers under this name: the analytics event-name formatter and lifecycleScope. */
public final class Utils {
    public static String eventName(String name) {
        return EventName.format(name);
    }

    public static String eventKey(String name) {
        return EventName.format(name);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
