/*
 * Dagger subcomponent that creates three child subcomponents and injects fields into an insurance
 * item view, an expandable seat view and a services adapter. Each child gets the modules passed to
 * its factory method.
 */
package com.lorvotix.avia.additionalservices;

import com.lorvotix.avia.additionalservices.insurrance.InsuranceSubcomponent;
import com.lorvotix.avia.additionalservices.insurrance.ItemInsuranceCV;
import com.lorvotix.avia.additionalservices.seats.view.ExpandableSeatView;
import com.lorvotix.avia.additionalservices.services.AdditionalServicesAdapter;
import com.lorvotix.avia.additionalservices.services.AdditionalServicesComponent;
import com.lorvotix.logic.business.entity.presenter.PresenterModule;
import com.lorvotix.logic.business.entity.booking5.BookingModule;
import com.lorvotix.logic.business.entity.services.AdditionalServicesModule;

import dagger.Subcomponent;

@Subcomponent
public interface AdditionalServicesSubcomponent {
	ServicesContainerSubcomponent createServicesContainerSubcomponent(AdditionalServicesModule module, BookingModule bookingModule);

	InsuranceSubcomponent createInsuranceSubcomponent(com.lorvotix.logic.business.entity.avia.booking.BookingModule module);

	AdditionalServicesComponent createServicesSubcomponent(PresenterModule module);

	void injectItemInsuranceCV(ItemInsuranceCV fragment);

	void injectSeatsView(ExpandableSeatView view);

	void injectAdditionalServicesAdapter(AdditionalServicesAdapter data);
}
