/*
 * Standard message codec with no added types, shared through INSTANCE.
 */
package inapppurchase;

import messaging.StandardMessageCodec;

public class InAppPurchaseCodec extends StandardMessageCodec {
    public static final InAppPurchaseCodec INSTANCE = new InAppPurchaseCodec();
}
