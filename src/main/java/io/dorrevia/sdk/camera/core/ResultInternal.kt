/*
 * Empty marker interface that bounds the result types ImageFeature callbacks deliver.
 */
package io.dorrevia.sdk.camera.core

interface ResultInternal
