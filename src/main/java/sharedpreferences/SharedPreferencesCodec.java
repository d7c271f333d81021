/*
 * Standard message codec with no added types, shared through INSTANCE.
 */
package sharedpreferences;

import messaging.StandardMessageCodec;

public class SharedPreferencesCodec extends StandardMessageCodec {
    public static final SharedPreferencesCodec INSTANCE = new SharedPreferencesCodec();
}
