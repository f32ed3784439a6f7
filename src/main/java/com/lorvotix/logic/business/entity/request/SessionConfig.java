/*
 * Reads the app language string resource and the current push token once, at construction; the
 * getters return those stored values and never refresh them.
 */
package com.lorvotix.logic.business.entity.request;

import android.app.Application;

import com.lorvotix.logic.business.entity.appinfo.PushTokenReader;

public class SessionConfig {

  private String extendedToken;
  private String lang;

  public SessionConfig(Application application) {
    lang = application.getString(ua.lorvotix.resources.R.string.app_lang);
    extendedToken = new PushTokenReader().getPushToken();
  }

  public String getLang() {
    return lang;
  }

  public String getExtendedToken() {
    return extendedToken;
  }

}
