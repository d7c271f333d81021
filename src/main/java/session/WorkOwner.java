/*
 * Owner of work that is given up through a single release call.
 */
package session;

public interface WorkOwner {
    void release();
}
