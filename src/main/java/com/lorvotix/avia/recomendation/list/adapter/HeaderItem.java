/*
 * Header row for the card list; view type 0 selects the header layout in the adapter.
 */
package com.lorvotix.avia.recomendation.list.adapter;

class HeaderItem extends ListItem {

  private String title;

  public String getTitle() {
    return title;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
