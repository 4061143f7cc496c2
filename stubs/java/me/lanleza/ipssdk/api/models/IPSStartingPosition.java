// Stand-in for the indoor-positioning SDK's optional starting position of a positioning session.
package me.lanleza.ipssdk.api.models;

public class IPSStartingPosition {
}
