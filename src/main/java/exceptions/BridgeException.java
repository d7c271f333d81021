/*
 * Unchecked exception carrying an error code beside its message; AppUtils.getErrorDetails turns it
 * into a code, message, null reply.
 */
package exceptions;

/**
 * An error that a plugin's host side reports to Dart with its own code.
 */
public class BridgeException extends RuntimeException {
    public final String code;

    public BridgeException(String code, String message) {
        super(message);
        this.code = code;
    }
}
