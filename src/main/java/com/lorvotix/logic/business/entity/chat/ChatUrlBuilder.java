/*
 * Builds the chat address from two string resources, which are read once in the constructor.
 */
package com.lorvotix.logic.business.entity.chat;

import android.app.Application;

import com.lorvotix.logic.AppResourceIds;

public class ChatUrlBuilder {

    private String chatLang;
    private String chatMarket;

    public ChatUrlBuilder(Application application) {
        chatLang = application.getString(AppResourceIds.StringIds.chat_lang);
        chatMarket = application.getString(AppResourceIds.StringIds.chat_market);
    }

    public String getChatUrl() {
        // When the market resource contains a fixed marker substring, it is used as the whole URL;
        // otherwise lang and market are joined onto a fixed base.
        return chatMarket.contains("siteheart") ? chatMarket : buildUrl(chatLang, chatMarket);
    }

    /* package */ String buildUrl(String lang, String market) {
        // For lang en and market ua, the result is the base address followed by en/ua.
        StringBuilder builder = new StringBuilder();
        builder.append("http://chat.booking-service.example/rooms/");
        builder.append(lang).append("/");
        builder.append(market);
        return builder.toString();
    }
}
