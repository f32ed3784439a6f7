/*
 * Provider for SegmentIntReader that hands it session storage and a FlightSorter taken from its
 * providers.
 */
package com.lorvotix.logic.business.entity.search4;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

public final class SegmentIntReaderFactory implements Factory<SegmentIntReader> {
  private final Provider<SessionStorage> sessionProvider;

  private final Provider<FlightSorter> selectorProvider;

  public SegmentIntReaderFactory(
      Provider<SessionStorage> sessionProvider,
      Provider<FlightSorter> selectorProvider) {
    // These checks run only under -ea; otherwise a null provider fails when createReader calls it.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
  }

  @Override public SegmentIntReader get() {
    return createReader();
  }

  /**
   * Each call builds a new reader, which reads the session immediately; if no session is stored,
   * the constructor's IllegalStateException propagates out of get.
   */
  public SegmentIntReader createReader() {
    return new SegmentIntReader(
        sessionProvider.get(),
        selectorProvider.get()
    );
  }

  public static Factory<SegmentIntReader> create(
      Provider<SessionStorage> sessionProvider,
      Provider<FlightSorter> selectorProvider) {
    return new SegmentIntReaderFactory(
        sessionProvider, selectorProvider);
  }
}
