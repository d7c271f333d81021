// Stand-in for the Flutter engine's side of the messenger: handlers by channel name, each run on
// its task queue when it has one, and the handler's reply handed back to the sender.
package messaging;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EngineMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, TaskQueue> queues = new ConcurrentHashMap<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue queue) {
        queues.remove(channel);
        if (handler == null) {
            handlers.remove(channel);
            return;
        }
        handlers.put(channel, handler);
        if (queue != null) {
            queues.put(channel, queue);
        }
    }

    // A channel without a handler answers null.
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryReply reply = callback != null ? callback : r -> { };
        // Sending loops back to handlers set on this messenger; in Flutter, send goes to Dart and
        // the handlers get Dart's messages.
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        TaskQueue queue = queues.get(channel);
        if (queue != null) {
            queue.execute(() -> handler.onMessage(message, reply));
        } else {
            handler.onMessage(message, reply);
        }
    }

    @Override
    public TaskQueue makeBackgroundTaskQueue() {
        return new TaskQueue();
    }
}
