/*
 * Unchecked exception with a code and arbitrary details; AppUtils.getCrashErrorDetails replies
 * with code, message and details, and createChannelError builds one.
 */
package support;

/**
 * An error on a WebView channel, carrying its own code and details.
 */
public class ChannelError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
