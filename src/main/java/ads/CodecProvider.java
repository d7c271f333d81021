/*
 * Supplies a message codec on demand; WebViewApi holds one in its codecProvider field.
 */
package ads;

import messaging.MessageCodec;

public interface CodecProvider {
    MessageCodec getCodec();
}
