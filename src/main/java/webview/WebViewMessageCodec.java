/*
 * Subclass of the standard message codec that adds nothing to it.
 */
package webview;

import messaging.StandardMessageCodec;

public class WebViewMessageCodec extends StandardMessageCodec {
}
