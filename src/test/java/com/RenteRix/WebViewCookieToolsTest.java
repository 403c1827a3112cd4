/*
 * Checks the cookie tools' methods and the events they raise. Each test starts from a fresh screen
 * that records every dispatched event as "name [args]". Below API 21 the tools still set and clear
 * cookies but raise no events.
 */
package com.RenteRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewCookieToolsTest {
    private static final String URL = "https://example.com";

    public static class RecordingScreen extends Form {
        final List<String> events = new ArrayList<>();

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            // Arrays.toString gives the bracketed form, so a single true argument is recorded as
            // "CookieSet [true]".
            events.add(eventName + " " + Arrays.toString(args));
        }
    }

    private RecordingScreen screen;
    private WebViewCookieTools tools;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(RecordingScreen.class).setup().get();
        tools = new WebViewCookieTools(screen);
    }

    @Test
    public void setCookieRaisesCookieSetAndGetCookiesGivesEachCookieOfTheUrl() {
        tools.SetCookie(URL, "a=1");
        tools.SetCookie(URL, "b=2");
        assertEquals(Arrays.asList("CookieSet [true]", "CookieSet [true]"), screen.events);
        // Cookies of one URL are joined with "; " in the order they were set, and a URL with no
        // cookies gives an empty string, not null.
        assertEquals("a=1; b=2", tools.GetCookies(URL));
        assertEquals("", tools.GetCookies("https://other.example.org"));
    }

    @Test
    public void clearCookiesRemovesThemAndRaisesCookiesRemoved() {
        tools.SetCookie(URL, "a=1");
        assertTrue(tools.HasCookies());
        // Drops the CookieSet event from the earlier call so that only the clear's event is
        // checked.
        screen.events.clear();
        tools.ClearCookies();
        assertFalse(tools.HasCookies());
        assertEquals(Arrays.asList("CookiesRemoved [true]"), screen.events);
    }

    @Test
    public void belowApi21SetCookieAndClearCookiesRaiseNoEvents() {
        int sdk = Build.VERSION.SDK_INT;
        // Overwrites the static SDK level through reflection, and the finally block restores it so
        // that later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
        try {
            tools.SetCookie(URL, "a=1");
            assertTrue(tools.HasCookies());
            tools.ClearCookies();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The clear still took effect, and neither call made at level 20 raised an event.
        assertFalse(tools.HasCookies());
        assertTrue(screen.events.isEmpty());
    }
}
