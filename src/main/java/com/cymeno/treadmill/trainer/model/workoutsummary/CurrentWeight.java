package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;

/**
 * The day's current weight record: a weight-history row, handed on as the "currentWeight" extra
 * that the weight details screen reads as a BodyParameter.
 */
public class CurrentWeight extends BodyParameter {

}
