// Stand-in for DatabaseError (com.google.firebase:firebase-database, not served).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
