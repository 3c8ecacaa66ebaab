/*
 * Maps any name to a loggable one: "my-event 2" becomes "my_event_2", and a longer result keeps
 * only its first 40 characters.
 */
package events;

/** The name an analytics event is logged under: letters, digits and '_', at most 40 characters. */
public final class EventName {
    public static String format(String name) {
        String formatted = name.replaceAll("[^A-Za-z0-9_]", "_");
        return formatted.length() > 40 ? formatted.substring(0, 40) : formatted;
    }
}
