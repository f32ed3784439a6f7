package com.lorvotix.logic.business.entity.booking5;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.features.payment.OrderDataBuilder;
import com.lorvotix.logic.features.payment.PaymentPresenter;
import com.lorvotix.logic.features.payment.PaymentView;
import com.lorvotix.logic.business.entity.profile.update.ProfileSaveController;
import com.lorvotix.logic.business.entity.source.submit.SubmitController;
import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.payment2.PaymentOptions;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the PaymentPresenter with the PaymentView given to this module's constructor. Every
 * other dependency comes from the graph.
 */
@Module
public class BookingModule {

    private PaymentView view;

    public BookingModule(PaymentView view) {
        this.view = view;
    }

    /**
     * Arguments must follow the PaymentPresenter constructor order, with the module's view passed
     * last.
     */
    @Provides
    PaymentPresenter provideBooking(SubmitController submitController,
                                    OrderDataBuilder controller,
                                    PaymentOptions paymentOptions,
                                    PaymentDetailsManager manager,
                                    NetworkChecker networkChecker,
                                    ProfileSaveController profileSaveController) {
        return new PaymentPresenter(submitController, controller, paymentOptions, manager, networkChecker, profileSaveController, view);
    }

}
