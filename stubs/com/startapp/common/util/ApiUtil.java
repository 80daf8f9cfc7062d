/*
 * Replacement for the SDK's ApiUtil, with the one member the cache uses.
 */
package com.startapp.common.util;

public final class ApiUtil {
    public static String tag(Class<?> type) {
        return type.getSimpleName();
    }
}
