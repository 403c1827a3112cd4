// Stand-in for App Inventor's ComponentContainer; the App Inventor app supplies the real one.
package com.google.appinventor.components.runtime;

import android.content.Context;

public interface ComponentContainer {
    Form $form();

    Context $context();
}
