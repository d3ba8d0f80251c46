/*
 * Wraps a callback so a listener can be stored and later run with a map of named arguments.
 */
package org.ralrinor.event;

import java.util.Map;

public class Event {
    public Event(EventFunction eventFunction) {
        function = eventFunction;
    }
    public EventFunction function;
    public void start(Map<String, Object> args) {
        function.onEvent(args);
    }
    public interface EventFunction {
        void onEvent(Map<String, Object> args);
    }
}
