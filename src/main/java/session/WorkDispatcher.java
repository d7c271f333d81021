/*
 * Gives access to its WorkOwner and can be disposed of.
 */
package session;

public interface WorkDispatcher {
    WorkOwner getOwner();

    void dispose();
}
