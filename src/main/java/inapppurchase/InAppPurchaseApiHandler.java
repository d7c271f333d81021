/*
 * Bridges one purchase channel to InAppPurchaseApi. onMessage unpacks the decoded argument list,
 * calls the method chosen by number and replies with a one-element list holding the result.
 * Anything thrown while casting arguments or inside the API becomes the list from
 * AppUtils.getErrorDetails instead, so every message that reaches the try gets exactly one reply.
 */
package inapppurchase;

import app.util.AppUtils;
import channels.ApiChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Calls the purchase method that its number stands for: 0 isReady, 1 consumeAsync to
 * 8 createAlternativeBillingOnlyReportingDetailsAsync in channel order, 9 startConnection,
 * 10 endConnection, 11 getBillingConfigAsync, 12 launchBillingFlow, 13 acknowledgePurchase.
 */
public final class InAppPurchaseApiHandler implements ApiChannel.MessageHandler {
    public final InAppPurchaseApi api;
    /**
     * Fixed for the handler's lifetime; any value outside 0 to 12, negative included, falls to the
     * default and calls acknowledgePurchase.
     */
    public final int number;

    public InAppPurchaseApiHandler(InAppPurchaseApi api, int number) {
        this.api = api;
        this.number = number;
    }

    @Override
    public void onMessage(Object message, ApiChannel.Reply reply) {
        // message must be a List: this cast sits outside the try, so a non-list escapes as
        // ClassCastException instead of becoming an error reply.
        List args = (List) message;
        // Stays null for endConnection, so that call replies [null].
        Object result = null;
        // Catching Throwable covers wrong argument types and missing indexes as well as API
        // failures, and the return after the error reply keeps a second reply from being sent.
        try {
            switch (number) {
                case 0:
                    result = api.isReady();
                    break;
                case 1:
                    result = api.consumeAsync((String) args.get(0));
                    break;
                case 2:
                    result = api.queryPurchasesAsync((String) args.get(0));
                    break;
                case 3:
                    result = api.queryPurchaseHistoryAsync((String) args.get(0));
                    break;
                case 4:
                    result = api.queryProductDetailsAsync((List) args.get(0));
                    break;
                case 5:
                    result = api.isFeatureSupported((String) args.get(0));
                    break;
                case 6:
                    result = api.isAlternativeBillingOnlyAvailableAsync();
                    break;
                case 7:
                    result = api.showAlternativeBillingOnlyInformationDialog();
                    break;
                case 8:
                    result = api.createAlternativeBillingOnlyReportingDetailsAsync();
                    break;
                case 9:
                    // Example: arguments [7, 0] reach startConnection as callbackHandle 7 and
                    // billingChoiceMode 0, and the host's map comes back wrapped as [map].
                    result = api.startConnection((Long) args.get(0), (Long) args.get(1));
                    break;
                case 10:
                    api.endConnection();
                    break;
                case 11:
                    result = api.getBillingConfigAsync();
                    break;
                case 12:
                    result = api.launchBillingFlow((Map) args.get(0));
                    break;
                default:
                    result = api.acknowledgePurchase((String) args.get(0));
                    break;
            }
        } catch (Throwable t) {
            reply.reply(AppUtils.getErrorDetails(t));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
