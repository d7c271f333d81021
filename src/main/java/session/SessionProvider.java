/*
 * Hands out the SessionConfig that a session is built from.
 */
package session;

public interface SessionProvider {
    SessionConfig getSessionConfig();
}
