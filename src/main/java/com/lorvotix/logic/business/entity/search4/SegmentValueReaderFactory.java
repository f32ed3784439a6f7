/*
 * Provider for SegmentValueReader that combines session storage with a PriceSorter taken from its
 * providers.
 */
package com.lorvotix.logic.business.entity.search4;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.lorvotix.logic.business.entity.session.provider.SessionStorage;
import com.lorvotix.logic.business.entity.sorting.sorter.PriceSorter;

public final class SegmentValueReaderFactory implements Factory<SegmentValueReader> {
  private final Provider<SessionStorage> sessionProvider;

  private final Provider<PriceSorter> selectorProvider;

  public SegmentValueReaderFactory(
      Provider<SessionStorage> sessionProvider,
      Provider<PriceSorter> selectorProvider) {
    // These null checks are active only when assertions are enabled; otherwise a null provider
    // fails inside createReader.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert selectorProvider != null;
    this.selectorProvider = selectorProvider;
  }

  @Override public SegmentValueReader get() {
    return createReader();
  }

  public SegmentValueReader createReader() {
    // A new reader is created on each call and reads the session right away, so get throws
    // IllegalStateException when no session is stored.
    return new SegmentValueReader(
        sessionProvider.get(),
        selectorProvider.get()
    );
  }

  public static Factory<SegmentValueReader> create(
      Provider<SessionStorage> sessionProvider,
      Provider<PriceSorter> selectorProvider) {
    return new SegmentValueReaderFactory(
        sessionProvider, selectorProvider);
  }
}
