/*
 * Wraps Android's shared CookieManager in an App Inventor non-visible extension so blocks can
 * clear, check, read and set WebView cookies. The constructor looks up the manager once, and every
 * function then uses that single instance. Clearing and setting check the API level first. On
 * newer devices they pass callbacks that raise the CookiesRemoved or CookieSet events through
 * EventDispatcher. On older devices they run without a callback and raise no event.
 */
package com.RenteRix;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

@DesignerComponent(version = WebViewCookieTools.VERSION,
        description = "Provides methods for getting, setting, and clearing cookies from a WebView component. Developed by " +
                WebViewCookieTools.DEVELOPER + ".",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://icons.example/ExtensionsIcons.png")
@SimpleObject(external = true)
public class WebViewCookieTools extends AndroidNonvisibleComponent implements Component{
    /**
     * Used both in the designer annotation and in the log tag, so a version bump shows up in log
     * output.
     */
    public static final int VERSION = 2;
    public static final String DEVELOPER = "Sam Placeholder";
    private ComponentContainer container;
    private Context context;
    private static final String LOG_TAG = "WebViewCookieTools-" + VERSION + "-" + DEVELOPER;
    /**
     * CookieManager.getInstance() returns one process-wide store, so changes made here affect
     * every WebView in the app.
     */
    private CookieManager cookieMgr;


    public WebViewCookieTools(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        cookieMgr = CookieManager.getInstance();
    }

    @SimpleFunction(description = "Clears the cookies from the current app context.")
    public void ClearCookies(){
                // LOLLIPOP_MR1 is API 22, so the callback path runs only on API 22 and newer, and
                // CookiesRemoved fires only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Log.d(LOG_TAG, "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
                    cookieMgr.removeAllCookies(new ValueCallback<Boolean>(){
                        @Override
                        public void onReceiveValue(Boolean value) {
                            CookiesRemoved(value);
                        }
                    });
                    // flush writes the in-memory cookie store to persistent storage so the removal
                    // is kept. The callback may still arrive later.
                    cookieMgr.flush();
                } else {
                    Log.d(LOG_TAG, "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
                    // The older API needs a CookieSyncManager created from the context. Calling
                    // sync() after the removals pushes them to storage right away.
                    CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
                    cookieSyncMngr.startSync();
                    cookieMgr.removeAllCookie();
                    cookieMgr.removeSessionCookie();
                    cookieSyncMngr.stopSync();
                    cookieSyncMngr.sync();
                }
    }

    @SimpleFunction(description = "Returns true if there are cookies in the current context, returns false if there are no cookies set.")
    public boolean HasCookies(){
        // Checks the whole store, not one host, so a cookie for any URL makes this true.
        return cookieMgr.hasCookies();
    }

    @SimpleFunction(description = "Returns a String with the cookies from the specified URL")
    public String GetCookies(String URL){
        String cookie = cookieMgr.getCookie(URL);
        // getCookie returns null when no cookie matches the URL. Mapping null and empty to ""
        // means blocks always get a string, for example "" for a URL never visited.
        return (cookie == null || cookie.isEmpty()) ? "" : cookie;
    }

    @SimpleFunction(description = "Sets a cookie for the specified URL in the current context.")
    public void SetCookie(String URL, String value){
        // Below API 21 the callback overload of setCookie does not exist, so the two-argument form
        // is used and CookieSet never fires.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieMgr.setCookie(URL, value);
            return;
        }
        cookieMgr.setCookie(URL, value, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                CookieSet(value);
            }
        });
    }

    @SimpleEvent(description = "This event fires when cookies have been removed from the current context. Note this event will not fire for versions " +
            "of android prior to API level 21(Android Lollypop). The boolean value isCookiesRemoved relates to whether cookies were removed successfully, if there are no cookies set this returns false.")
    public void CookiesRemoved(boolean isCookiesRemoved){
        // The event name string matches this method's name, and the boolean is passed through
        // unchanged as the block's parameter.
        EventDispatcher.dispatchEvent(this, "CookiesRemoved", isCookiesRemoved);
    }

    @SimpleEvent(description = "This event fires when cookies have been set (not below API level 21), the boolean value isCookieSet relates to whether the cookie was set successfuly.")
    public void CookieSet(boolean isCookieSet){
        EventDispatcher.dispatchEvent(this, "CookieSet", isCookieSet);
    }
}
