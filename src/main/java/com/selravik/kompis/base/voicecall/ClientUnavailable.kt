package com.selravik.kompis.base.voicecall

/**
 * Posted on the EventBus when no agent or no session could be had; the service ends the call.
 */
class ClientUnavailable
