// Stand-in for App Inventor's EventDispatcher; the App Inventor app supplies the real one.
// It hands the event to the screen that holds the component.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        ((AndroidNonvisibleComponent) component).form.dispatchEvent(component, eventName, args);
    }
}
