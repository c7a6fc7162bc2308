/*
 * Cordova plugin that answers the JavaScript action "call" with one of two sub-calls:
 * getAppVersion returns the app's version name and code as JSON, and reload loads a given URL, or
 * the start page, in the web view; any failure is logged and sent back as an error.
 */
package com.alneren.myapp;

import android.content.pm.PackageManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.Config;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.LOG;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApp extends CordovaPlugin {

    public static final String TAG = "MyApp" ;

    @Override    
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {    
        super.initialize(cordova, webView);    
    }   

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean handled = false;

        // Other actions return false so Cordova treats them as unhandled; "call" returns true even
        // when the sub-call fails, since the error already reached the callback.
        if ("call".equals(action)) {
            try {
                String call = args.getString(0);
                // A missing or non-object second argument gives null here instead of throwing.
                JSONObject callArgs = args.optJSONObject(1);
                if ("getAppVersion".equals(call)) {
                    callbackContext.success(getAppVersion());
                } else if ("reload".equals(call)) {
                    // Options are optional; without a url the start page is loaded
                    String url = callArgs != null ? callArgs.optString("url") : null;
                    // optString yields an empty string for a missing key, so this test covers both
                    // cases.
                    if (url == null || url.isEmpty()) {
                        url = Config.getStartUrl();
                    } else if (!this.webView.getPluginManager().shouldAllowNavigation(url)) {
                        throw new Exception("navigation to `" + url + "' is not allowed");
                    }
                    this.webView.loadUrl(url);
                } else {
                    throw new Exception("unknown call `" + call + "'");
                }
            } catch (Exception e) {
                // Also catches the JSONException from a missing first argument, turning it into an
                // error callback rather than letting it leave execute.
                LOG.e(TAG, e.getMessage());
                callbackContext.error(e.getMessage());
            }
            handled = true;
        }

        return handled;
    }

    protected JSONObject getAppVersion() throws Exception {
        PackageManager pm = cordova.getActivity().getPackageManager();
        JSONObject result = new JSONObject();
        // Flags 0 asks for no extra package data; the result looks like
        // {"version":"1.2","build":12}.
        result.put("version", pm.getPackageInfo(cordova.getActivity().getPackageName(), 0).versionName);
        result.put("build", pm.getPackageInfo(cordova.getActivity().getPackageName(), 0).versionCode);

        return result;
    }
}
