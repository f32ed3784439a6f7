/*
 * Converts bookings into adapter rows by wrapping each in a RecommendationItem, keeping their
 * order, so the resulting list contains no header rows.
 */
package com.lorvotix.avia.recomendation.list.adapter;

import java.util.LinkedList;
import java.util.List;

import ua.lorvotix.api.models.avia.Booking;

class ItemBuilder {


  public static List<ListItem> createItems(List<Booking> items) {
    List<ListItem> itemList = new LinkedList<>();
    for(Booking item : items){
      itemList.add(new RecommendationItem(item));
    }

    return itemList;
  }
}
