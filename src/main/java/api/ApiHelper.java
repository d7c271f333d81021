/*
 * Static helper that closes a reply channel; the class has no instances.
 */
package api;

import reply.ReplyChannel;

public final class ApiHelper {
    private ApiHelper() {
    }

    public static void close(ReplyChannel channel) {
        channel.close();
    }
}
