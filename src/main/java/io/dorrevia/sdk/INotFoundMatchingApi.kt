package io.dorrevia.sdk

/**
 * Reports a photo that matched no offer.
 */
interface INotFoundMatchingApi
