// Stand-in for the indoor-positioning SDK's calibration state from its engine.
package me.lanleza.positioningengine.ondevice.models.calibration

data class EngineCalibrationInfoEngineResult(val isCalibrationNeeded: Boolean, val progress: Double)
