package app.coroutines;

import events.EventName;

/** The analytics event-name formatter (events.EventName) under the name the home card listeners use. */
public final class EventNames {
    public static String eventName(String name) {
        return EventName.format(name);
    }
}
