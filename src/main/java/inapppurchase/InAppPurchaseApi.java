/*
 * Host-side billing calls that InAppPurchaseApiHandler reaches, one method per channel number;
 * results are raw Maps and Booleans the standard codec can carry back.
 */
package inapppurchase;

import java.util.List;
import java.util.Map;

/**
 * The in-app purchase plugin's host side: the app's side of the billing service.
 */
public interface InAppPurchaseApi {
    Boolean isReady();

    /**
     * The handler casts both decoded arguments to Long, so the caller must send them as Long
     * values.
     */
    Map startConnection(Long callbackHandle, Long billingChoiceMode);

    /**
     * The only method with no result; its handler replies with a one-element list holding null.
     */
    void endConnection();

    Map getBillingConfigAsync();

    Map launchBillingFlow(Map params);

    Map acknowledgePurchase(String purchaseToken);

    Map consumeAsync(String purchaseToken);

    Map queryPurchasesAsync(String productType);

    Map queryPurchaseHistoryAsync(String productType);

    Map queryProductDetailsAsync(List products);

    Boolean isFeatureSupported(String feature);

    Map isAlternativeBillingOnlyAvailableAsync();

    Map showAlternativeBillingOnlyInformationDialog();

    Map createAlternativeBillingOnlyReportingDetailsAsync();
}
