/*
 * Holds the process-wide Dagger graph and two optional child graphs for the booking and baggage
 * flows. onCreate stores this instance in the static field and builds appComponent, so getInstance
 * and getAppComponent return null until it has run. The booking and baggage graphs stay null until
 * their create method is called and go back to null on release; each create call replaces any
 * earlier graph with a new result from appComponent.
 */
package com.lorvotix.avia;

import android.support.multidex.MultiDexApplication;

import com.lorvotix.avia.additionalservices.baggage.PassengerContainerSubcomponent;
import com.lorvotix.avia.booking.BookingComponent;

public class App extends MultiDexApplication {
    public static App instance;
    private AppComponent appComponent;
    private BookingComponent bookingComponent;
    private PassengerContainerSubcomponent baggageComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        initComponent();
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private void initComponent() {
        appComponent = DaggerAppComponent.builder().setApplication(this).build();
    }

    public void createBookingComponent() {
        bookingComponent = appComponent.getBookingComponent();
    }


    public void releaseBookingComponent() {
        bookingComponent = null;
    }

    public BookingComponent getBookingComponent() {
        return bookingComponent;
    }

    public void createBaggageComponent() {
        baggageComponent = appComponent.getBaggageService();
    }

    public PassengerContainerSubcomponent getBaggageComponent() {
        return baggageComponent;
    }

    public void releaseBaggageComponent() {
        baggageComponent = null;
    }
}
