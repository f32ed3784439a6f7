/*
 * Observable model that exposes a StatusInfo's type as the row title and its status as the
 * subtitle.
 */
package com.lorvotix.avia.booking.category;

import ua.lorvotix.api.models.avia.response.StatusInfo;

public class CategoryItemViewModel extends android.databinding.BaseObservable {
    private StatusInfo category;

    public void setCategory(StatusInfo category) {
        this.category = category;
        // Both getters dereference category, so it must be set before they are read.
        notifyPropertyChanged(1);
    }

    public String getTitle() {
        return category.getType();
    }

    public String getSubtitle() {
        return category.getStatus();
    }
}
