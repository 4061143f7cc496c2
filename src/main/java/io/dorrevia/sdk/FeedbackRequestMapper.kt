package io.dorrevia.sdk

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the user's feedback into the feedback API's request; one per SDK component.
 */
@Singleton
class FeedbackRequestMapper @Inject constructor()
