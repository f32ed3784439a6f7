/*
 * Dagger factory for VisaDialogListenerHolder. One shared factory instance is returned by
 * factory(), but get() builds a new holder on every call.
 */
package com.lorvotix.avia.additionalservices;

import dagger.internal.Factory;

public final class VisaDialogListenerHolderFactory implements Factory<VisaDialogListenerHolder> {
	private static final VisaDialogListenerHolderFactory INSTANCE = new VisaDialogListenerHolderFactory();

	@Override
	public VisaDialogListenerHolder get() {
		return createHolder();
	}

	public VisaDialogListenerHolder createHolder() {
		return new VisaDialogListenerHolder();
	}

	public static Factory<VisaDialogListenerHolder> factory() {
		return INSTANCE;
	}
}
