// Stand-in for Google Play Billing's Purchase and ProductDetails: what the store (PlayStore) sells
// and what the user owns. Only a completed purchase exists here, so its state is PURCHASED.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    internal val productType: String,
    val purchaseToken: String
) {
    /**
     * Always PURCHASED in this stub; Play Billing's Purchase can also be PENDING.
     */
    val purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails internal constructor(
    val productId: String,
    internal val productType: String,
    price: String
) {
    val oneTimePurchaseOfferDetails = OneTimePurchaseOfferDetails(price)

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
}
