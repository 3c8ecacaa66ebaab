/*
 * Wraps the library client in a class with the same simple name. Callers use the library object
 * through client for calls such as connecting and acknowledging, while queryProductDetails
 * forwards to queryProductDetailsAsync.
 */
package app.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * The app's name for the Play Billing client: it holds the connected client and runs the
 * product query under the name the app calls.
 */
public final class BillingClient {
    public final com.android.billingclient.api.BillingClient client;

    public BillingClient(com.android.billingclient.api.BillingClient client) {
        this.client = client;
    }

    public void queryProductDetails(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        client.queryProductDetailsAsync(params, listener);
    }
}
