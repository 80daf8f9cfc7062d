/*
 * Compares JSON objects by content rather than identity: areEqual checks sizes and keys, and
 * valuesEqual recurses through nested objects and arrays, falling back to equals for every other
 * value.
 */
package app.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Deep equality: the same keys with equal values, nested objects and arrays compared the same
     * way. Null equals only null.
     */
    public static boolean areEqual(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Equal sizes plus every key of a found in b means both hold the same key set, so b's keys
        // need no second pass.
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !valuesEqual(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return areEqual((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray first = (JSONArray) a;
            JSONArray second = (JSONArray) b;
            if (first.length() != second.length()) {
                return false;
            }
            // Arrays match only element by element in order, so [1,2] and [2,1] differ.
            for (int i = 0; i < first.length(); i++) {
                if (!valuesEqual(first.opt(i), second.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }
}
