package com.selravik.kompis.base.voicecall

/**
 * Posted on the EventBus when the user ends the call; the service ends the call.
 */
class ClientDisconnect
