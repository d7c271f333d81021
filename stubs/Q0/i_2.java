// Stand-in for the Flutter engine's BasicMessageChannel, under the name the code uses.
package Q0;

import channels.ApiChannel;
import i3.B_2;
import messaging.BinaryMessenger;
import messaging.MessageCodec;

public class i_2 extends ApiChannel {
    public i_2(BinaryMessenger messenger, String name, MessageCodec codec, B_2 queue, int kind) {
        super(messenger, name, codec, queue, kind);
    }

    public void f(MessageHandler handler) {
        setMessageHandler(handler);
    }
}
