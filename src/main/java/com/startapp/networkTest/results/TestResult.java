/*
 * Records how many tests against one address succeeded out of the total run, and prints itself as
 * JSON.
 */
package com.startapp.networkTest.results;

import com.startapp.common.json.JsonUtil;

public class TestResult {

    public String address;
    public int successfulTests;
    public int totalTests;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
