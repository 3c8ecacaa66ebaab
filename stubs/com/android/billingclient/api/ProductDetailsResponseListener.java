// Stands in for Google Play Billing (com.android.billingclient.api.ProductDetailsResponseListener; the Play Billing Library is not served here).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
