package com.lorvotix.avia.additionalservices.seats.view

import android.view.View
import android.view.ViewGroup

internal fun ViewGroup.getChildViews(): List<View> {
    // With childCount 0 this is IntRange(0, -1), which is empty and gives an empty list.
    return IntRange(0,this.childCount-1).map {
        getChildAt(it)
    }
}

// Collects the leaf views of the hierarchy, descending into nested groups.
internal fun ViewGroup.getDescendantViews(): List<View> {
    return ArrayList<View>().apply {
        getChildViews().forEach {
            // Nested groups are not added themselves, only their descendants. An empty group adds
            // nothing.
            if (it is ViewGroup) {
                addAll(it.getDescendantViews())
            } else {
                add(it)
            }
        }
    }
}
