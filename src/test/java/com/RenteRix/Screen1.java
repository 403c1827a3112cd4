/*
 * Runs a scripted cookie sequence inside a Robolectric-built screen and prints each result, so the
 * output shows the cookie state before setting, after setting and after clearing. Events raised by
 * the cookie tools come back through the screen's dispatchEvent and are printed as well.
 */
package com.RenteRix;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The example: an App Inventor screen using the extension, started by the README's command, not by `mvn test`.
@RunWith(RobolectricTestRunner.class)
public class Screen1 {
    public static class Screen extends Form {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            WebViewCookieTools cookieTools = new WebViewCookieTools(this);
            // Both the url and cookies system properties must be set, and each comma-separated
            // cookie is set on that one URL.
            String url = System.getProperty("url");
            System.out.println("HasCookies " + cookieTools.HasCookies());
            for (String cookie : System.getProperty("cookies").split(",")) {
                cookieTools.SetCookie(url, cookie);
            }
            System.out.println("GetCookies " + cookieTools.GetCookies(url));
            System.out.println("HasCookies " + cookieTools.HasCookies());
            cookieTools.ClearCookies();
            System.out.println("GetCookies " + cookieTools.GetCookies(url));
            System.out.println("HasCookies " + cookieTools.HasCookies());
        }

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            // Prints only the first argument, so a cookie-set event with the argument true is
            // printed as "CookieSet true".
            System.out.println(eventName + " " + args[0]);
        }
    }

    @Test
    public void start() {
        // setup() drives the activity through its creation lifecycle, which calls onCreate and so
        // runs the whole sequence.
        Robolectric.buildActivity(Screen.class).setup();
    }
}
