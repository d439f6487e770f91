// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which talks to
// the Play Store app of the device. This device has no Play Store (PlayStore.installed is false): the
// connection fails with BILLING_UNAVAILABLE and, unconnected, every call answers SERVICE_DISCONNECTED
// with nothing, so the app stays unpaid. Only a test can install the store (see PlayStore). Answers
// come on the main thread, after the call, as the library's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(internal val listener: PurchasesUpdatedListener?) {

    private var connected = false
    private val main = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        connected = PlayStore.installed
        val code = if (connected) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE
        main.post { listener.onBillingSetupFinished(BillingResult(code)) }
    }

    /** Runs [answer] on the main thread once connected; answers SERVICE_DISCONNECTED otherwise. */
    private fun whenConnected(disconnected: () -> Unit, answer: () -> Unit) {
        main.post { if (connected) answer() else disconnected() }
    }

    fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: (BillingResult, List<ProductDetails>) -> Unit
    ) = whenConnected({ listener(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), emptyList()) }) {
        val sold = params.productList.mapNotNull { product ->
            PlayStore.prices[product.productId]?.let {
                ProductDetails(product.productId, product.productType, it)
            }
        }
        listener(BillingResult(BillingResponseCode.OK), sold)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: (BillingResult, List<Purchase>) -> Unit) =
        whenConnected({ listener(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), emptyList()) }) {
            listener(BillingResult(BillingResponseCode.OK), PlayStore.owned.filter { it.productType == params.productType })
        }

    /** Opens the store's purchase screen for the first product; the purchase ends when the user pays there. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        PlayStore.startPurchase(this, params.productDetailsParamsList.first().productDetails)
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: (BillingResult) -> Unit) =
        whenConnected({ listener(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)) }) {
            val purchase = PlayStore.owned.find { it.purchaseToken == params.purchaseToken }
            purchase?.isAcknowledged = true
            listener(BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
        }

    fun consumeAsync(params: ConsumeParams, listener: (BillingResult, String) -> Unit) =
        whenConnected({ listener(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), params.purchaseToken) }) {
            val consumed = PlayStore.owned.removeAll { it.purchaseToken == params.purchaseToken }
            listener(
                BillingResult(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
                params.purchaseToken
            )
        }

    internal fun reportPurchases(result: BillingResult, purchases: MutableList<Purchase>?) {
        main.post { listener?.onPurchasesUpdated(result, purchases) }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult internal constructor(val responseCode: Int)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}
