package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (Fabric is retired and not served here): the base of what
 * Fabric.with takes.
 */
public abstract class Kit {
}
