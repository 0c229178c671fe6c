/*
 * Stand-in for the Shortify library (net.dhruvpatel.shortify), which no reachable registry
 * serves. Written for this app from its callers; only the members the app calls:
 * $.init(Activity) and $.getStringFromJSON(String, String).
 */
package net.dhruvpatel.shortify;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small static helpers.
 */
public class $ {

    private static Context context;

    private $() {
    }

    /**
     * Keeps the application context of the given activity.
     */
    public static void init(Activity activity) {
        context = activity.getApplicationContext();
    }

    /**
     * Follows a dotted path of keys through a JSON object and returns the value found there as a
     * string, or null when a key on the way is missing, a step is not an object, or the value is
     * JSON null. For example "PidData.Resp.errCode" on {"PidData":{"Resp":{"errCode":"0"}}}
     * returns "0". An object or array at the end of the path is returned as its JSON text.
     *
     * @throws IllegalArgumentException when json is null or not a JSON object
     */
    public static String getStringFromJSON(String path, String json) {
        if (json == null) {
            throw new IllegalArgumentException("No JSON to read");
        }
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + e.getMessage(), e);
        }
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            object = object.optJSONObject(keys[i]);
            if (object == null) {
                return null;
            }
        }
        Object value = object.opt(keys[keys.length - 1]);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return value.toString();
    }
}
