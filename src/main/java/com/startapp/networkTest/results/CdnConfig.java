/*
 * Holds a list of CDN strings plus a criteria string, and prints itself as JSON.
 */
package com.startapp.networkTest.results;

import com.startapp.common.json.JsonUtil;
import com.startapp.common.json.TypeInfo;

import java.util.ArrayList;

/**
 * A holder for a CDN's configuration.
 */
public final class CdnConfig {

  /**
   * Starts null, so an unset list is distinct from an empty one.
   */
  @TypeInfo(type = ArrayList.class)
  public ArrayList<String> cdn = null;
  public String criteria = "";
    
    @Override
    public final String toString() {
        return JsonUtil.toJson(this);
    }

}
