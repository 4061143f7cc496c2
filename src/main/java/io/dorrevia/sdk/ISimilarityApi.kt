package io.dorrevia.sdk

/**
 * Finds offers similar to a given one.
 */
interface ISimilarityApi
