package com.dorrorix.integration;

public final class R {
}
