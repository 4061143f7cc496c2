// Stand-in for the indoor-positioning SDK's handle of a running request.
package me.lanleza.ipssdk.api.models;

public interface IPSCancelable {
    void cancel();
}
