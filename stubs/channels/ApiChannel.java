// Stand-in for the Flutter engine's BasicMessageChannel.
package channels;

import messaging.BinaryMessenger;
import messaging.MessageCodec;
import messaging.TaskQueue;

public class ApiChannel {
    public interface Reply {
        void reply(Object reply);
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final TaskQueue queue;

    // The number picks the channel's kind; 27, the only one used, is the plain message channel.
    public ApiChannel(BinaryMessenger messenger, String name, MessageCodec codec, TaskQueue queue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    // Decodes each message for the handler and encodes its reply; null clears the channel.
    public void setMessageHandler(MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null, queue);
            return;
        }
        // A handler that throws is not caught here, unlike Flutter's BasicMessageChannel, which
        // logs the failure and replies null.
        messenger.setMessageHandler(name, (message, reply) -> handler.onMessage(
                codec.decodeMessage(message), r -> reply.reply(codec.encodeMessage(r))), queue);
    }
}
