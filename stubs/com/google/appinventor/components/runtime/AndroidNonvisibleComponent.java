// Stand-in for App Inventor's AndroidNonvisibleComponent; the App Inventor app supplies the real one.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
