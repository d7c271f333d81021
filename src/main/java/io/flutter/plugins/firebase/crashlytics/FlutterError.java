/*
 * Checked exception that carries only a message, with no code or details.
 */
package io.flutter.plugins.firebase.crashlytics;

/**
 * A fatal error reported from Flutter.
 */
public class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
