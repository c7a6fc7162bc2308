/*
 * Tests the plugin registered as "MyApp" through its "call" action, inside a MainActivity that
 * Robolectric builds. Before each test a fresh activity is set up, and its web view and plugin are
 * kept in fields. Each test sends a call through call(), whose callback keeps the last
 * PluginResult in result for the assertions. The effect on navigation is read from the shadow web
 * view's last loaded URL, which is START_URL right after setup.
 */
package com.alneren.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import qualelio.tech.training.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    private static final String START_URL = "file:///android_asset/www/index.html";

    private CordovaWebView appView;
    private CordovaPlugin plugin;
    private PluginResult result;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's appView field is read by reflection because the test cannot reach it
        // directly.
        appView = ReflectionHelpers.getField(activity, "appView");
        plugin = appView.getPluginManager().getPlugin("MyApp");
    }

    private boolean call(String action, JSONArray args) throws Exception {
        // The overridden sendPluginResult keeps the result in a field and never passes it on, so
        // the callback id is only a label.
        return plugin.execute(action, args, new CallbackContext("1", appView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result = pluginResult;
            }
        });
    }

    private String lastLoadedUrl() {
        return shadowOf((WebView) appView.getView()).getLastLoadedUrl();
    }

    private void assertError(String message) {
        // getStatus returns an int, so the expected status is compared by its ordinal.
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals(message, result.getStrMessage());
    }

    @Test
    public void getAppVersionAnswersTheManifestVersion() throws Exception {
        call("call", new JSONArray().put("getAppVersion"));

        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject version = new JSONObject(result.getMessage());
        assertEquals("1.0.0", version.getString("version"));
        assertEquals(10000, version.getInt("build"));
    }

    @Test
    public void reloadLoadsAnAllowedUrl() throws Exception {
        String url = "file:///android_asset/www/other.html";
        call("call", new JSONArray().put("reload").put(new JSONObject().put("url", url)));

        assertEquals(url, lastLoadedUrl());
    }

    @Test
    public void reloadRefusesAUrlThatIsNotAllowed() throws Exception {
        String url = "https://example.com/";
        call("call", new JSONArray().put("reload").put(new JSONObject().put("url", url)));

        assertError("navigation to `https://example.com/' is not allowed");
        // The last loaded URL is still the start page, which shows the refused navigation loaded
        // nothing.
        assertEquals(START_URL, lastLoadedUrl());
    }

    @Test
    public void reloadWithoutUrlLoadsTheStartPage() throws Exception {
        ((WebView) appView.getView()).loadUrl("about:blank");
        call("call", new JSONArray().put("reload"));

        assertEquals(START_URL, lastLoadedUrl());
    }

    @Test
    public void unknownOrMissingCallNamesAnswerErrors() throws Exception {
        // An empty argument list is still reported as handled, but it answers with an error
        // status.
        assertTrue(call("call", new JSONArray()));
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());

        call("call", new JSONArray().put("fly"));
        assertError("unknown call `fly'");
    }

    @Test
    public void actionsOtherThanCallAreNotHandled() throws Exception {
        // A false return tells Cordova that the plugin does not handle this action.
        assertFalse(call("getAppVersion", new JSONArray()));
    }
}
