// Stand-in for the Play Store app that Google Play Billing connects to. This device has none
// (installed is false). A test may install it, list what it sells (product id to formatted price),
// and act as the user on its purchase screen: pay() completes the purchase that launchBillingFlow
// opened, and the store reports it to the app. Purchases stay owned until cleared.
package com.android.billingclient.api

object PlayStore {
    var installed = false
    val prices = mutableMapOf<String, String>()
    internal val owned = mutableListOf<Purchase>()
    private var pending: Pair<BillingClient, ProductDetails>? = null

    internal fun startPurchase(client: BillingClient, product: ProductDetails) {
        pending = client to product
    }

    /** The user pays on the open purchase screen; returns the product bought, null if no screen is open. */
    fun pay(): String? {
        val (client, product) = pending ?: return null
        pending = null
        val purchase = Purchase(listOf(product.productId), product.productType, "token-${owned.size + 1}")
        owned += purchase
        client.reportPurchases(BillingResult(BillingClient.BillingResponseCode.OK), mutableListOf(purchase))
        return product.productId
    }

    /** Back to a device without the Play Store. */
    fun clear() {
        installed = false
        prices.clear()
        owned.clear()
        pending = null
    }
}
