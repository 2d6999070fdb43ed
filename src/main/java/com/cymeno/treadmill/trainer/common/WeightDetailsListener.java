package com.cymeno.treadmill.trainer.common;

// Marker interface: the weight adapter keeps its host activity under this type.
public interface WeightDetailsListener {
}
