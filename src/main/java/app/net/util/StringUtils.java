/*
 * True only when the JSON object's string form equals the text exactly.
 */
package app.net.util;

import org.json.JSONObject;

public class StringUtils {
    public static boolean matches(JSONObject json, String text) {
        return json.toString().equals(text);
    }
}
