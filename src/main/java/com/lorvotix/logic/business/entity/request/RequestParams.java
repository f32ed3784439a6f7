/*
 * Collects API request parameters in insertion order. The builder that takes a SessionConfig adds
 * the API key, language, extended token and client IP before any caller parameter, so those come
 * first in any query built from the map.
 */
package com.lorvotix.logic.business.entity.request;

import java.util.LinkedHashMap;
import java.util.Map;

import ua.lorvotix.api.utils.NetUtils;

public class RequestParams {

  private Builder config;

  private RequestParams(Builder config) {
    this.config = config;
  }

  private Map<String, String> getParams() {
    return config.getParams();
  }

  public static class Builder {

    /**
     * build returns this same map, not a copy, so later puts on the builder also change maps
     * already returned; a repeated key keeps its first position but takes the latest value.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    public Builder() {
    }

    public Builder(SessionConfig config) {
      put("key", "YOUR_API_KEY");
      put("lang", config.getLang());
      put("extended_token", config.getExtendedToken());
      put("user_ip", NetUtils.getIpAddress(true));
    }

    public Builder put(String key, String value) {
      params.put(key, value);
      return this;
    }

    public Builder putAll(Map<String, String> map) {
      for (Map.Entry<String, String> entry : map.entrySet()) {
        params.put(entry.getKey(), entry.getValue());
      }
      return this;
    }

    public Map<String, String> build() {
      return new RequestParams(this).getParams();
    }

    public Map<String, String> getParams() {
      return params;
    }
  }

}
