/*
 * Bridges one asset manager channel to the asset methods of WebViewApi, replying with a
 * one-element list holding the result, or with AppUtils.getCrashErrorDetails of any throwable, the
 * form that keeps a ChannelError's own code and details.
 */
package webview;

import app.util.AppUtils;
import channels.ApiChannel;

import java.util.Collections;
import java.util.List;

/**
 * Calls the asset manager method that its number stands for: 0 instance, 1 list,
 * 2 getAssetFilePathByName.
 */
public final class AssetManagerApiHandler implements ApiChannel.MessageHandler {
    public final WebViewApi api;
    public final int number;

    public AssetManagerApiHandler(WebViewApi api, int number) {
        this.api = api;
        this.number = number;
    }

    @Override
    public void onMessage(Object message, ApiChannel.Reply reply) {
        List args = (List) message;
        // instance returns nothing, so its reply is [null].
        Object result = null;
        try {
            switch (number) {
                case 0:
                    api.instance((Long) args.get(0));
                    break;
                case 1:
                    // Example: [3, "fonts"] calls list(3, "fonts"); the test's list echoes the
                    // path and the reply is [[fonts]].
                    result = api.list((Long) args.get(0), (String) args.get(1));
                    break;
                default:
                    result = api.getAssetFilePathByName((Long) args.get(0), (String) args.get(1));
                    break;
            }
        } catch (Throwable t) {
            reply.reply(AppUtils.getCrashErrorDetails(t));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
