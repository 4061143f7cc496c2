/*
 * Sealed set of unavailable-feature kinds, each subclass passing its cause text to the shared
 * property.
 */
package com.selravik.kompis.lanleza.model

public sealed class UnavailableFeature(val unavailabilityCause: String) {
    public class Positioning(unavailabilityCause: String) : UnavailableFeature(unavailabilityCause)
    public class MiltiFloorPositioning(unavailabilityCause: String) : UnavailableFeature(unavailabilityCause)
}
