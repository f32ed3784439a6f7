package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Api (play-services-base is not served here): a named API that a
 * GoogleApiClient can be built with.
 */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
