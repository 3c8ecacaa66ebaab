package text;

import events.EventName;

/** The analytics event-name formatter (events.EventName) under the name PremiumClickListener uses. */
public final class Strings {
    public static String format(String name) {
        return EventName.format(name);
    }
}
