// Stand-in for the realtime database's error; the in-memory database never cancels a listener.
package com.google.firebase.database;

/**
 * Carries no code or message here, unlike the real error, which offers getCode, getMessage and
 * toException.
 */
public class DatabaseError {
}
