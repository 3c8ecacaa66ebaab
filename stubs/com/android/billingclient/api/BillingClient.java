// Stands in for Google Play Billing (com.android.billingclient.api.BillingClient; the Play Billing Library is not served here).
// There is no Play Store behind it: it connects at once and answers for a user who has paid nothing. Every answer
// comes on the main looper. Only a test's own call (setPurchaseForTest) can make a product bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    /** The product a test has marked as bought by the user; null when nothing is bought. */
    private static String purchasedForTest;
    private static boolean acknowledged;

    /** For tests only: the user has bought productId (null: nothing bought). */
    public static void setPurchaseForTest(String productId) {
        purchasedForTest = productId;
        acknowledged = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the builder unchanged here; in Play Billing this call turns on support for
         * pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null || listener == null) {
                throw new IllegalArgumentException("Please provide a valid Context and PurchasesUpdatedListener.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always reports OK here, one main-looper turn later. Play Billing can finish setup with an
     * error such as BILLING_UNAVAILABLE and may later call onBillingServiceDisconnected, which
     * this class never calls.
     */
    public void startConnection(BillingClientStateListener listener) {
        post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    private BillingResult notReady() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    /** Each queried in-app product is answered with its store listing; subscriptions are not sold. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (ProductType.INAPP.equals(product.productType)) {
                found.add(new ProductDetails(product.productId));
            }
        }
        post(() -> listener.onProductDetailsResponse(
                ready ? new BillingResult(BillingResponseCode.OK, "") : notReady(), ready ? found : new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (purchasedForTest != null && ProductType.INAPP.equals(params.productType)) {
            owned.add(new Purchase(purchasedForTest, acknowledged));
        }
        post(() -> listener.onQueryPurchasesResponse(
                ready ? new BillingResult(BillingResponseCode.OK, "") : notReady(), ready ? owned : new ArrayList<>()));
    }

    /**
     * Starts the purchase; it ends in the PurchasesUpdatedListener. Without a test's purchase of the
     * product the user leaves the flow without paying (USER_CANCELED, no purchases).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return notReady();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        // No purchase screen is shown here: the outcome is posted to the listener at once, whereas
        // Play Billing waits for the user in its own purchase UI.
        post(() -> {
            if (productId.equals(purchasedForTest)) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(new Purchase(productId, acknowledged)));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean known = purchasedForTest != null && new Purchase(purchasedForTest, false).getPurchaseToken()
                .equals(params.purchaseToken);
        acknowledged |= ready && known;
        BillingResult result = !ready ? notReady() : known ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token.");
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
