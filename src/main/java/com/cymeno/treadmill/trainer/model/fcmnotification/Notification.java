/*
 * Declares a type with no fields, methods or constructor of its own.
 */
package com.cymeno.treadmill.trainer.model.fcmnotification;

public class Notification {

}
