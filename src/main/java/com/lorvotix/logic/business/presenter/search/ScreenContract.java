/*
 * Declares the view operations for the search main screen: loading, error, retry dialog, content,
 * empty and refresh states, on top of the message, progress, listener and refreshable behaviour it
 * inherits.
 */
package com.lorvotix.logic.business.presenter.search;

import com.lorvotix.logic.business.entity.Listener;
import com.lorvotix.logic.business.entity.Refreshable;
import com.lorvotix.logic.business.callbacks.MessageProgressView;

public interface ScreenContract {

	interface MainScreen extends MessageProgressView, Listener, Refreshable {
		void showLoading();
		void showError(String message);

		void showRetryDialog();

		void showContent();

		void hideContent();

		void showEmpty();

		void refresh();
	}
}
