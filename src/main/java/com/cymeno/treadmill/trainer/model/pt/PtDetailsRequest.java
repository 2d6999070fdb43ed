package com.cymeno.treadmill.trainer.model.pt;

public class PtDetailsRequest {

}
