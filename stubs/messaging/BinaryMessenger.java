// Stand-in for the Flutter engine's BinaryMessenger.
package messaging;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    // A null handler clears the channel.
    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue queue);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    // A new background task queue.
    TaskQueue makeBackgroundTaskQueue();
}
