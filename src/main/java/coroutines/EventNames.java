package coroutines;

import events.EventName;

/** The analytics event-name formatter (events.EventName) under the names the screens call it by. */
public final class EventNames {
    public static String eventName(String name) {
        return EventName.format(name);
    }

    public static String build(String name) {
        return EventName.format(name);
    }

    public static String of(String name) {
        return EventName.format(name);
    }

    public static String format(String name) {
        return EventName.format(name);
    }
}
