package io.dorrevia.sdk.camera.core;

public final class R {
    private R() { }
}
