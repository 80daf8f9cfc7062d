package com.startapp.networkTest.results;

import com.startapp.common.json.JsonUtil;
import com.startapp.common.json.TypeInfo;

/**
 * The structure of the results of a network test report.
 */
public class NetworkTestReport {

    /**
     * Both fields start null, and toString writes the whole report out as JSON.
     */
    @TypeInfo(complex = true)
    public CdnConfig ct = null;
    @TypeInfo(complex = true)
    public CdnConfig ltr = null;

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
