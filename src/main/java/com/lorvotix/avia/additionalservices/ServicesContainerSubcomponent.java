/*
 * Dagger subcomponent that injects ServicesContainerFragment. It uses the services module together
 * with two distinct BookingModule classes, one from booking5 and one from ancillary.
 */
package com.lorvotix.avia.additionalservices;

import com.lorvotix.logic.business.entity.booking5.BookingModule;
import com.lorvotix.logic.business.entity.services.AdditionalServicesModule;

import dagger.Subcomponent;

@Subcomponent(modules = {AdditionalServicesModule.class, BookingModule.class, com.lorvotix.logic.business.entity.ancillary.BookingModule.class})
public interface ServicesContainerSubcomponent {
	void injectServicesContainerFragment(ServicesContainerFragment servicesContainerFragment);
}
