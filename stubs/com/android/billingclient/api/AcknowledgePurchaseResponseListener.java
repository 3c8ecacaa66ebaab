// Stands in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseResponseListener; the Play Billing Library is not served here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
