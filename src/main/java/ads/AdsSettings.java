/*
 * Connects to Play Billing and publishes what it learns through static LiveData: Connected for the
 * link state, _SP_1month for the formatted price, and _PackagePrice with rewardedStatus once the
 * purchase is found. Purchases arrive by two paths, the client listener for new ones and
 * queryPurchases for earlier ones. Both paths end in handlePurchases, which sets isPremium and
 * acknowledges any purchase not yet acknowledged. queryPurchases reads the static billingClient,
 * so an instance must have been constructed first.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import billing.PurchaseParams;

/**
 * The billing connection and the premium state the screens read. Constructing it starts billing.
 * One in-app product (skuDetails) is sold; isPremium is set only when billing reports its purchase.
 */
public final class AdsSettings {
    public static boolean isPremium;
    public static String source;
    public static String premium_from;
    public static String skuDetails = "premium_lifetime";
    // True once the product's details have come back, so a purchase flow can start.
    public static boolean ProductDetails;
    public static app.billing.BillingClient billingClient;
    public static final MutableLiveData<Boolean> Connected = new MutableLiveData<>();
    // The premium screen's Boolean: true when the purchase is found, and the screen closes.
    public static final MutableLiveData<Boolean> _PackagePrice = new MutableLiveData<>();
    // The product's price as the premium screen shows it.
    public static final MutableLiveData<String> _SP_1month = new MutableLiveData<>();
    /**
     * Posted true together with _PackagePrice whenever handlePurchases finds the purchase.
     */
    public static final MutableLiveData<Boolean> rewardedStatus = new MutableLiveData<>();

    public AdsSettings(Context context) {
        initializeBilling(context);
    }

    public void initializeBilling(Context context) {
        // The client is built only once and kept static, from the application context so that no
        // activity stays referenced. Later instances reuse it and only start a new connection.
        if (billingClient == null) {
            billingClient = new app.billing.BillingClient(BillingClient.newBuilder(context.getApplicationContext())
                    .setListener((result, purchases) -> {
                        // A non-OK code, such as a user cancel, or a null list is only logged.
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            handlePurchases(purchases);
                        } else {
                            Log.i("BillingTag", "onPurchasesUpdated: " + result.getDebugMessage());
                        }
                    }).enablePendingPurchases().build());
        }
        billingClient.client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                // postValue works from any thread. Observers see true only for an OK setup, and
                // only then does the price query run.
                Connected.postValue(ok);
                if (ok) {
                    billingClient.queryProductDetails(PurchaseParams.newBuilder()
                            .setProductList(Collections.singletonList(skuDetails))
                            .setProductType(BillingClient.ProductType.INAPP).build(), (details, list) -> {
                        // The query names one INAPP product, so the first entry carries its
                        // one-time offer and the formatted price shown on the premium screen.
                        if (details.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                            ProductDetails = true;
                            _SP_1month.postValue(list.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A drop is published as false. Calling initializeBilling again reconnects the
                // same static client.
                Connected.postValue(false);
            }
        });
    }

    // Looks up the purchases already made, so a bought product counts again after a restart.
    public static void queryPurchases() {
        billingClient.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchases);
            }
        });
    }

    /**
     * A purchase counts only if it lists skuDetails and is PURCHASED, so a pending one leaves
     * isPremium unchanged until a later update. Nothing here sets isPremium back to false.
     */
    static void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(skuDetails)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                isPremium = true;
                _PackagePrice.postValue(true);
                rewardedStatus.postValue(true);
                // Play refunds purchases left unacknowledged for three days, so each
                // unacknowledged one is acknowledged here, and the result is only logged.
                if (!purchase.isAcknowledged()) {
                    billingClient.client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(),
                            it -> Log.i("BillingTag", "getOldPurchases: Acknowledge"));
                }
            }
        }
    }
}
