// Stand-in for the billing library's product query (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            // Nothing is checked here, whereas the library's build() throws on an empty list or
            // mixed product types.
            return new QueryProductDetailsParams(productList);
        }
    }

    public static class Product {
        private String productId;

        String getProductId() {
            return productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                // The type is ignored, whereas the library's Product build() throws without one.
                return this;
            }

            public Product build() {
                return product;
            }
        }
    }
}
