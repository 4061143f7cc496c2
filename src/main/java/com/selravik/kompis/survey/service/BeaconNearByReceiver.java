/*
 * Moves each broadcast from the Nearby subscription into BeaconNearByService through the
 * JobIntentService queue, with the intent unchanged.
 */
package com.selravik.kompis.survey.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Receives the Nearby subscription's broadcasts and hands each to BeaconNearByService.
 */
public class BeaconNearByReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The work then runs off the main thread in the service; every enqueue for one service
        // class has to use the same job id.
        JobIntentService.enqueueWork(context, BeaconNearByService.class, BeaconNearByService.JOB_ID, intent);
    }
}
