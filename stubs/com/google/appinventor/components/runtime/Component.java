// Stand-in for App Inventor's Component interface; the App Inventor app supplies the real one.
package com.google.appinventor.components.runtime;

public interface Component {
}
