/*
 * Holds at most one confirmation listener and forwards notifyConfirmed to it. If no listener is
 * set, notifying does nothing.
 */
package com.lorvotix.avia.additionalservices;

public class VisaDialogListenerHolder {
	private VisaDialogListener listener;

	VisaDialogListenerHolder() {
	}

	void setListener(VisaDialogListener listener) {
		this.listener = listener;
	}

	public void notifyConfirmed() {
		if (listener != null) {
			listener.onConfirmed();
		}
	}

	public interface VisaDialogListener {
		void onConfirmed();
	}

}
