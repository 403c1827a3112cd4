// Stand-in for App Inventor's ComponentCategory; the App Inventor build supplies the real one.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
