// Stands in for Google Play Billing (com.android.billingclient.api.Purchase; the Play Billing Library is not served here).
// Purchases exist only where a test has called BillingClient.setPurchaseForTest.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final String productId;
    private final boolean acknowledged;

    Purchase(String productId, boolean acknowledged) {
        this.productId = productId;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * Fixed at PURCHASED here; Play Billing can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return "test-token-" + productId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
