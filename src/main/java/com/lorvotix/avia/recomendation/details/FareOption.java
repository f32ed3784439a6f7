/*
 * Maps the three fare-service status codes to the drawable that AboutFareFamiliesFragment shows
 * and uses for sorting.
 */
package com.lorvotix.avia.recomendation.details;

import android.support.annotation.DrawableRes;

import ua.lorvotix.avia.R;

public enum FareOption {

    INC("INC", R.drawable.vector_drawable_yes), CHA("CHA", R.drawable.vector_drawable_pay), NOF("NOF", R.drawable.vector_drawable_no);

    public final String value;
    @DrawableRes
    public final int image;

    FareOption(String value, int image) {
        this.value = value;
        this.image = image;
    }
}
