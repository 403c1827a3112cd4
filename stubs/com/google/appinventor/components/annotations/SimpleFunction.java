// Stand-in for App Inventor's SimpleFunction annotation; the App Inventor build supplies the real one.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description();
}
