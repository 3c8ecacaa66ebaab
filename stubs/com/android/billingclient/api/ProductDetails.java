// Stands in for Google Play Billing (com.android.billingclient.api.ProductDetails; the Play Billing Library is not served here).
// The stand-in's store lists every in-app product at one price, LIST_PRICE_MICROS in LIST_CURRENCY.
package com.android.billingclient.api;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class ProductDetails {
    static final long LIST_PRICE_MICROS = 4_990_000L;
    static final String LIST_CURRENCY = "USD";

    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String productId) {
        this.productId = productId;
        this.oneTimeOffer = new OneTimePurchaseOfferDetails(LIST_PRICE_MICROS, LIST_CURRENCY);
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        /** The price as the user's locale writes it, e.g. "$4.99". */
        public String getFormattedPrice() {
            // Formatted on the device here; Play Billing returns the price string as the store
            // formatted it.
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(Currency.getInstance(priceCurrencyCode));
            return format.format(BigDecimal.valueOf(priceAmountMicros, 6));
        }
    }
}
