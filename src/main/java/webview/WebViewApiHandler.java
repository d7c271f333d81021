/*
 * Bridges one WebView channel to WebViewApi. onMessage reads the WebView identifier from the first
 * argument, passes it with any further arguments to the method chosen by number, and replies with
 * a one-element list holding the result, null for void methods. Anything thrown becomes
 * AppUtils.getCrashErrorDetails, so a ChannelError keeps its code, message and details.
 */
package webview;

import app.util.AppUtils;
import channels.ApiChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Calls the WebView method that its number stands for, as AppUtils.setUpWebView pairs them:
 * 0 pigeon_defaultConstructor, 1 setDownloadListener, 2 settings, 3 setWebChromeClient,
 * 4 setBackgroundColor, 5 destroy, 6 loadData, 7 loadDataWithBaseUrl, 8 loadUrl, 9 postUrl,
 * 10 getUrl, 11 goForward, 12 canGoBack, 13 canGoForward, 14 goBack, 15 reload, 16 clearCache,
 * 17 evaluateJavascript, 18 getTitle, 19 setWebContentsDebuggingEnabled, 20 setWebViewClient,
 * 21 addJavaScriptChannel, 22 removeJavaScriptChannel.
 */
public final class WebViewApiHandler implements ApiChannel.MessageHandler {
    public final WebViewApi api;
    /**
     * Fixed for the handler's lifetime; values past 21, negative included, call
     * removeJavaScriptChannel.
     */
    public final int number;

    public WebViewApiHandler(WebViewApi api, int number) {
        this.api = api;
        this.number = number;
    }

    @Override
    public void onMessage(Object message, ApiChannel.Reply reply) {
        // message must be a List: the cast is outside the try, so a non-list is not turned into an
        // error reply.
        List args = (List) message;
        // Stays null for void methods; only getUrl, canGoBack, canGoForward, evaluateJavascript
        // and getTitle set it.
        Object result = null;
        try {
            // Read before the switch, so an empty argument list throws here and is answered with
            // an error reply.
            Long webView = (Long) args.get(0);
            switch (number) {
                case 0:
                    api.pigeon_defaultConstructor(webView);
                    break;
                case 1:
                    api.setDownloadListener(webView, (Long) args.get(1));
                    break;
                case 2:
                    api.settings(webView, (Long) args.get(1));
                    break;
                case 3:
                    api.setWebChromeClient(webView, (Long) args.get(1));
                    break;
                case 4:
                    api.setBackgroundColor(webView, (Long) args.get(1));
                    break;
                case 5:
                    api.destroy(webView);
                    break;
                case 6:
                    api.loadData(webView, (String) args.get(1), (String) args.get(2), (String) args.get(3));
                    break;
                case 7:
                    // Arguments 1 to 5 map to baseUrl, data, mimeType, encoding and historyUrl in
                    // order; each must be a String or null.
                    api.loadDataWithBaseUrl(webView, (String) args.get(1), (String) args.get(2), (String) args.get(3), (String) args.get(4), (String) args.get(5));
                    break;
                case 8:
                    api.loadUrl(webView, (String) args.get(1), (Map) args.get(2));
                    break;
                case 9:
                    // The body must decode as byte[]; any other type fails the cast and is
                    // reported as an error.
                    api.postUrl(webView, (String) args.get(1), (byte[]) args.get(2));
                    break;
                case 10:
                    // Example: [1] with the test's WebView replies ["url of 1"].
                    result = api.getUrl(webView);
                    break;
                case 11:
                    api.goForward(webView);
                    break;
                case 12:
                    result = api.canGoBack(webView);
                    break;
                case 13:
                    result = api.canGoForward(webView);
                    break;
                case 14:
                    api.goBack(webView);
                    break;
                case 15:
                    api.reload(webView);
                    break;
                case 16:
                    api.clearCache(webView, (Boolean) args.get(1));
                    break;
                case 17:
                    result = api.evaluateJavascript(webView, (String) args.get(1));
                    break;
                case 18:
                    result = api.getTitle(webView);
                    break;
                case 19:
                    api.setWebContentsDebuggingEnabled((Boolean) args.get(0));
                    break;
                case 20:
                    api.setWebViewClient(webView, (Long) args.get(1));
                    break;
                case 21:
                    api.addJavaScriptChannel(webView, (Long) args.get(1));
                    break;
                default:
                    api.removeJavaScriptChannel(webView, (String) args.get(1));
                    break;
            }
        } catch (Throwable t) {
            // Example: the test's destroy throws ChannelError("gone", "destroyed", "no view") and
            // the reply is exactly those three values.
            reply.reply(AppUtils.getCrashErrorDetails(t));
            return;
        }
        // A success reply is always a one-element list, unlike the three-element error list, and a
        // null result still yields [null].
        reply.reply(Collections.singletonList(result));
    }
}
