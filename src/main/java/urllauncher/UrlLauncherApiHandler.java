/*
 * Bridges one URL launcher channel to UrlLauncherApi: onMessage unpacks the argument list, calls
 * the method chosen by number and replies with a one-element list holding the result, or with
 * AppUtils.getErrorDetails of any throwable.
 */
package urllauncher;

import app.util.AppUtils;
import channels.ApiChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Calls the URL launcher method that its number stands for: 0 canLaunchUrl, 1 launchUrl,
 * 2 openUrlInApp, 3 supportsCustomTabs, 4 closeWebView.
 */
public final class UrlLauncherApiHandler implements ApiChannel.MessageHandler {
    /**
     * Fixed for the handler's lifetime; numbers past 3 fall to closeWebView.
     */
    public final int number;
    public final UrlLauncherApi api;

    public UrlLauncherApiHandler(int number, UrlLauncherApi api) {
        this.number = number;
        this.api = api;
    }

    @Override
    public void onMessage(Object message, ApiChannel.Reply reply) {
        List args = (List) message;
        // Stays null for closeWebView, so its reply is [null], as the test expects.
        Object result = null;
        try {
            switch (number) {
                case 0:
                    result = api.canLaunchUrl((String) args.get(0));
                    break;
                case 1:
                    result = api.launchUrl((String) args.get(0), (Map) args.get(1));
                    break;
                case 2:
                    // Arguments are the URL, the custom tab flag and the options map, in that
                    // order.
                    result = api.openUrlInApp((String) args.get(0), (Boolean) args.get(1), (Map) args.get(2));
                    break;
                case 3:
                    result = api.supportsCustomTabs();
                    break;
                default:
                    api.closeWebView();
                    break;
            }
        } catch (Throwable t) {
            // A BridgeException from the API becomes [code, message, null]; the test's
            // supportsCustomTabs gives [no-tabs, unsupported, null].
            reply.reply(AppUtils.getErrorDetails(t));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
