package com.lorvotix.logic.business.entity.search4;

import b.a.a_2;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.sorting.sorter.FlightSorter;

/**
 * Each get() builds a new reader, which reads the session at once. get() therefore throws
 * IllegalStateException when no session is stored.
 */
public final class SegmentIntReaderFactory implements Factory<SegmentIntReader> {
  private final a_2<SessionStorage> sessionProvider;

  private final a_2<FlightSorter> selectorProvider;

  public SegmentIntReaderFactory(
      a_2<SessionStorage> sessionProvider,
      a_2<FlightSorter> selectorProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
  }

  @Override public SegmentIntReader get() {
    return createReader();
  }

  public SegmentIntReader createReader() {
    return new SegmentIntReader(
        sessionProvider.get(),
        selectorProvider.get()
    );
  }

  public static Factory<SegmentIntReader> create(
      a_2<SessionStorage> sessionProvider,
      a_2<FlightSorter> selectorProvider) {
    return new SegmentIntReaderFactory(
        sessionProvider, selectorProvider);
  }
}
