// Stand-in for App Inventor's SimpleObject annotation; the App Inventor build supplies the real one.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
