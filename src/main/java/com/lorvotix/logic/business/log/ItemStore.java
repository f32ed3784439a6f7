/*
 * Keeps one process-wide list of response holders behind a lazily created instance.
 */
package com.lorvotix.logic.business.log;

import com.lorvotix.logic.business.flow.wrapper.ResponseWrappers.ResponseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton holding a list of response holders.
 */
public class ItemStore {

    private static ItemStore instance;

    private List<ResponseHolder> items = new ArrayList<>();

    private ItemStore() {
    }

    public static ItemStore getInstance() {
        if (instance == null)
            instance = new ItemStore();
        return instance;
    }

    public static void reset() {
        // Replaces the instance, so later getInstance calls see a new empty list. Lists fetched
        // earlier stay tied to the old instance.
        instance = new ItemStore();
    }

    public List<ResponseHolder> getItems() {
        // Returns the live list, so callers add to it and clear it directly.
        return items;
    }

}
