/*
 * Sink for reply values with a close call, which ApiHelper.close invokes.
 */
package reply;

public interface ReplyChannel {
    void send(Object value);

    void close();
}
