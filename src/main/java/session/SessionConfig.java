/*
 * Session contract with two parameterless steps, validate and activate.
 */
package session;

public interface SessionConfig {
    void validate();

    void activate();
}
