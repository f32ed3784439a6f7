/*
 * Base type for adapter rows; getViewType picks the layout, 0 for headers and 1 for recommendation
 * cards.
 */
package com.lorvotix.avia.recomendation.list.adapter;

abstract class ListItem {

  public abstract int getViewType();
}
