package io.dorrevia.sdk

/**
 * Sends the user's feedback on a search.
 */
interface IFeedbackApi
