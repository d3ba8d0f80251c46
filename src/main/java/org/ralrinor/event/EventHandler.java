/*
 * Holds a static map from event-type name to its listener list, seeded at class load with six
 * types. addEvent registers a listener, and startEvents runs that type's listeners in registration
 * order, all sharing one argument map. Adding to, removing from or firing a type that is not in
 * the map throws NullPointerException.
 */
package org.ralrinor.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventHandler {
    public static Map<String, List<Event>> eventMap = new HashMap<>();
    static {
        addEventType("screenChange");
        addEventType("mouseButton");
        addEventType("mouseScroll");
        addEventType("mouseMove");
        addEventType("keyPress");
        addEventType("charType");
    }
    public static void addEventType(String type) {
        // Adding a type that already exists replaces its list, dropping the listeners already
        // registered.
        eventMap.put(type, new ArrayList<>());
    }
    public static void removeEventType(String type) {
        eventMap.remove(type);
    }
    public static void startEvents(String evtType, Map<String, Object> args) {
        for (Event e : eventMap.get(evtType)) {
            e.start(args);
        }
    }
    public static void addEvent(String type, Event event) {
        eventMap.get(type).add(event);
    }
    public static void removeEvent(String type, Event event) {
        eventMap.get(type).remove(event);
    }
}
