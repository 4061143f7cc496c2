package io.dorrevia.sdk

/**
 * Searches the offers by text.
 */
interface ITextSearchApi
