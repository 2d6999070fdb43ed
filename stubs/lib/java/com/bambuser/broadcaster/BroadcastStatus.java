// Stand-in for BroadcastStatus (Bambuser broadcaster SDK, not served): the states a broadcast
// goes through.
package com.bambuser.broadcaster;

public enum BroadcastStatus { IDLE, STARTING, CAPTURING, FINISHING }
