/*
 * Collects product ids and one product type. build turns each id into a Play Billing
 * QueryProductDetailsParams.Product carrying that same type and wraps them all in one query. Every
 * product in a query shares the type set last.
 */
package billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/** The app's builder for a product query: product ids of one type, built into Play Billing's query. */
public final class PurchaseParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> productIds = new ArrayList<>();
        private String productType;

        public Builder setProductList(List<String> productIds) {
            // Keeps the caller's list itself, not a copy, so later changes to it show up in build.
            this.productIds = productIds;
            return this;
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * The type is read only here, so the setters may come in any order; ids [a, b] with type
         * inapp give two products, both inapp.
         */
        public QueryProductDetailsParams build() {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (String id : productIds) {
                products.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id).setProductType(productType).build());
            }
            return QueryProductDetailsParams.newBuilder().setProductList(products).build();
        }
    }
}
