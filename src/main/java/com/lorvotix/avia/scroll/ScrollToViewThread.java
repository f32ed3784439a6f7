/*
 * Scrolls a ScrollView so a nested target view sits near its middle. run adds up the tops of the
 * target's ancestors up to the scroll view, then posts the scroll call to the scroll view.
 */
package com.lorvotix.avia.scroll;

import android.view.View;
import android.widget.ScrollView;

public class ScrollToViewThread extends Thread {

	private ScrollView scrollView;
	private View targetView;

	public ScrollToViewThread(ScrollView sv, View tv) {
		scrollView = sv;
		targetView = tv;
	}

	@Override
	public void run() {
		View parent = (View) targetView.getParent();
		if (scrollView != null && parent != null) {
			int _top = 0;
			// targetView must be inside scrollView, because the walk stops only on reaching it.
			while (!parent.equals(scrollView)) {
				_top += parent.getTop();
				parent = (View) parent.getParent();
			}
			final int top = _top + targetView.getTop();
			final int bot = _top + targetView.getBottom();
			scrollView.post(new Runnable() {
				public void run() {
					int height = targetView.getHeight();
					scrollView.smoothScrollTo(0, (top + bot) / 2 - height);
				}
			});
		}

	}
}
