// Stand-in for Firebase Instance ID's result type (com.google.firebase:firebase-iid): see FirebaseInstanceId.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
