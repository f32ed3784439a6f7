/*
 * Builds a FeedbackPresenter from a PassengerDeleter and a NetworkChecker fetched from providers
 * on each newInstance call; the result still needs setView before its send method can run.
 */
package com.lorvotix.logic.feedback.presenter;

import com.lorvotix.logic.airline.NetworkChecker;
import com.lorvotix.logic.passengers.delete.PassengerDeleter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory {
  private final Provider<PassengerDeleter> senderProvider;

  private final Provider<NetworkChecker> networkProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public FeedbackPresenterFactory(
      Provider<PassengerDeleter> senderProvider,
      Provider<NetworkChecker> networkProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider fails on the
    // first newInstance call.
    assert senderProvider != null;
    this.senderProvider = senderProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  public FeedbackPresenter newInstance() {
    return new FeedbackPresenter(
        senderProvider.get(),
        networkProvider.get());
  }

  public static Factory<FeedbackPresenter> create(
      Provider<PassengerDeleter> senderProvider,
      Provider<NetworkChecker> networkProvider) {
    return new FeedbackPresenterFactory(senderProvider, networkProvider);
  }
}
