// Stand-in for the QN scale SDK (Yolanda/Qingniu qnblesdk, a vendor AAR; not served), a BLE scale:
// the goal of a user.
package com.yolanda.health.qnblesdk.constant;

public enum UserGoal { GOAL_NONE }
