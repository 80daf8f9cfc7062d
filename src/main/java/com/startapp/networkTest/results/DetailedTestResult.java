package com.startapp.networkTest.results;

import com.startapp.common.json.JsonUtil;

/**
 * The structure of a test result for one address, including DNS and TCP success counts.
 */
public class DetailedTestResult {

    /**
     * No check keeps successfulTests at most totalTests; every count starts at 0.
     */
    public String address;
    public int DNSSuccess;
    public int TCPSuccess;
    public int successfulTests;
    public int totalTests;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

}
