// Stand-in for App Inventor's SimpleEvent annotation; the App Inventor build supplies the real one.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
    String description();
}
