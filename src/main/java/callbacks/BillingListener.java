/*
 * Receives Play Billing's product-details answer. When the query succeeded with at least one
 * product, it starts the purchase flow through the shared client in AdsSettings, on the activity
 * given at construction. A failed response code or an empty list writes one log line and starts
 * nothing.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import ads.AdsSettings;

/**
 * Kind 6 (the one MainActivity.getOldPurchases builds): the queried product's purchase flow starts.
 * The flow's end goes to the PurchasesUpdatedListener of AdsSettings.
 */
public final class BillingListener implements ProductDetailsResponseListener {
    public final int kind;
    public final Activity activity;

    public BillingListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later");
            return;
        }
        // Only list.get(0) goes into the flow; any further products in the answer are left out.
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(list.get(0)).build())).build();
        AdsSettings.billingClient.client.launchBillingFlow(activity, params);
    }
}
