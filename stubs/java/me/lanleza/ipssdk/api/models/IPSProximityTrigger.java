// Stand-in for the indoor-positioning SDK's dashboard proximity trigger.
package me.lanleza.ipssdk.api.models;

public class IPSProximityTrigger {
}
