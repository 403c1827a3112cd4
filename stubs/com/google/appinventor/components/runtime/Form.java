// Stand-in for App Inventor's Form, the app's screen; the App Inventor app supplies the real one.
// A screen subclass overrides dispatchEvent to run its event handlers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Context $context() {
        return this;
    }

    public void dispatchEvent(Component component, String eventName, Object... args) {
    }
}
