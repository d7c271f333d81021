/*
 * Gives a single shared codec instance that adds nothing to StandardMessageCodec.
 */
package urllauncher;

import messaging.StandardMessageCodec;

public class UrlLauncherCodec extends StandardMessageCodec {
    public static final UrlLauncherCodec INSTANCE = new UrlLauncherCodec();
}
