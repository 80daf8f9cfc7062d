/*
 * Replacement for the SDK's JsonUtil: toJson hands on to Gson.
 */
package com.startapp.common.json;

import com.google.gson.Gson;

public final class JsonUtil {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
