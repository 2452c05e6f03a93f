package com.dorrorix.integration;

/**
 * Holds no attribute ids; this package defines no custom attributes.
 */
public final class R$attr {
}
