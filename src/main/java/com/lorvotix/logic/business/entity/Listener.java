package com.lorvotix.logic.business.entity;

/**
 * onUpdate carries no data, so receivers must fetch whatever changed.
 */
public interface Listener {
    void onUpdate();
}
