/*
 * View that shows a one-way or a return pair of route strings, with progress handling from
 * ContentProgressView.
 */
package com.lorvotix.logic.business.entity.results.presenter;

import com.lorvotix.logic.business.callbacks.ContentProgressView;

public interface RouteView extends ContentProgressView {

    void showRoute(String departure, String destination);

    void showReturnRoute(String outbound, String inbound);
}
