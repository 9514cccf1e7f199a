/*
 * A missing status leaves the field at Java's default value, false.
 */
package models;

/**
 * Reply of the update check: {"status": true|false}.
 */
public class AppUpdateResponse {
    public boolean status;
}
