// Stands in for Google Play Billing (com.android.billingclient.api.BillingClientStateListener; the Play Billing Library is not served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
