/*
 * Wraps Google Play Billing and Firebase Analytics in one process-wide singleton whose mutable
 * fields every caller shares. init must run first: it stores the activity and PrefUtil and builds
 * the BillingClient and analytics logger. connectIap then opens the connection, after which
 * querySkuDetails fills the price strings and querySkuPurchased sets ownership flags. buyIap
 * launches the purchase flow, and its result arrives in purchasesUpdatedListener, which
 * acknowledges the first completed purchase, marks the user premium in Constants and PrefUtil, and
 * relaunches the app through restart.
 */
package com.tech.catti_camera.framework.presentation.iap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.tech.catti_camera.util.Constants
import com.tech.catti_camera.util.PrefUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IapCommon {
    /**
     * Kept for the object's lifetime and used to launch the billing flow, run work on the UI
     * thread and relaunch the app, so it must be the activity currently on screen.
     */
    var activity: Activity? = null
    var prefUtil: PrefUtil? = null

    /**
     * Each price starts as the placeholder "10$" and stays that way until querySkuDetails
     * succeeds; that method only overwrites priceForever and priceYearFake.
     */
    var priceForever = "10$"
    var priceYearFake = "10$"
    var priceYear = "10$"
    var priceMonth = "10$"

    /**
     * Prefix for every tracking event; for example, if iapName is "Premium", a buy tap is logged
     * as "Premium_Buy_Tap" and a completed purchase as "Premium_Purchased".
     */
    var iapName = "10$"

    /**
     * querySkuPurchased only ever sets isBuyForever to true; nothing here sets it back to false.
     */
    var isBuyForever = false
    var isBuyYear = false
    var isBuyMonth = false

    var check = false
    /**
     * Once check2 is true, purchasesUpdatedListener ignores every later update for the rest of the
     * process, because nothing here sets it back to false.
     */
    var check2 = false

    /**
     * Both products are queried as one-time INAPP items, and buyIap searches this same list, so it
     * can only buy these two ids.
     */
    private val iapList = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_FOREVER)
            .setProductType(BillingClient.ProductType.INAPP).build(),
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_YEAR_FAKE)
            .setProductType(BillingClient.ProductType.INAPP).build(),
    )

    /**
     * Stays null until init runs, so the logging helpers do nothing when called before init.
     */
    private var logger: FirebaseAnalytics? = null

    /**
     * Exceptions from analytics are swallowed so that tracking can never interrupt the billing
     * flow.
     */
    fun logParams(trackingName: String, bundle: Bundle) {
        try {
            logger?.logEvent(trackingName, bundle)
        } catch (_: Throwable) {
        }
    }


    /**
     * Every billing call goes through billingClient?., so until this runs those calls are skipped
     * and their callbacks are never invoked. Calling it again replaces the stored activity and
     * builds a new client.
     */
    fun init(activity: Activity, prefUtil: PrefUtil) {
        this.activity = activity
        this.prefUtil = prefUtil
        logger = FirebaseAnalytics.getInstance(activity)
        // Pending purchases are allowed; they still reach the listener, which ignores them until
        // their state is PURCHASED.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }


    fun logEvent(eventName:String) {
        try {
            logger?.logEvent(eventName, Bundle.EMPTY)
        } catch (_: Throwable) {
        }
    }


    fun logView(eventName:String) {
        try {
            logger?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, eventName)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * A setup result is posted to the main looper so that onConnected and onConnectFail run on the
     * UI thread. A later disconnect calls onConnectFail directly on the library's callback thread,
     * so onConnectFail can fire after onConnected has already run.
     */
    fun connectIap(onConnected: () -> Unit, onConnectFail: () -> Unit) {
        billingClient?.apply {
            startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Handler(Looper.getMainLooper()).post {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            onConnected.invoke()
                        } else {
                            onConnectFail.invoke()
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    onConnectFail.invoke()
                }
            })
        }

    }

    /**
     * Needs an established connection. On OK it matches each returned product by id. A product
     * with no one-time offer falls back to "10$", and a product missing from the result keeps its
     * previous price. Unlike connectIap, the callbacks are not posted to the main looper.
     */
    fun querySkuDetails(onSuccess: () -> Unit, onFail: () -> Unit) {
        billingClient?.apply {
            queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(iapList)
                    .build()
            ) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (skuD in list) {
                        when (skuD.productId) {
                            PRODUCT_FOREVER -> {
                                priceForever =
                                    skuD.oneTimePurchaseOfferDetails?.formattedPrice ?: ("10$")
                            }

                            PRODUCT_YEAR_FAKE -> {
                                priceYearFake =
                                    skuD.oneTimePurchaseOfferDetails?.formattedPrice ?: ("10$")
                            }
                        }
                    }
                    onSuccess.invoke()

                } else {
                    onFail.invoke()

                }
            }
        }

    }

    /**
     * Whether the list is empty decides the path, not the response code. For example, if the INAPP
     * query returns one PURCHASED purchase whose products contain PRODUCT_FOREVER, isBuyForever
     * becomes true and onSuccess runs. If the INAPP list is empty, subscriptions are queried, and
     * onFail runs only when both lists are empty. A non-empty list with no match still calls
     * onSuccess.
     */
    fun querySkuPurchased(onSuccess: () -> Unit, onFail: () -> Unit) {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, list ->
            if (list.size > 0) {
                for (item in list) {
                    when {
                        PRODUCT_FOREVER in item.products && item.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                            isBuyForever = true
                        }
                    }
                }
                onSuccess.invoke()
            } else {
                // No in-app purchases found, fall back to subscriptions
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build()
                ) { _, list2 ->
                    if (list2.size > 0) {
                        for (item in list2) {
                            when {
                                PRODUCT_FOREVER in item.products && item.purchaseState == Purchase.PurchaseState.PURCHASED -> {
                                    isBuyForever = true
                                }
                            }
                        }
                        onSuccess.invoke()
                    } else {
                        onFail.invoke()
                    }
                }
            }
        }

    }

    /**
     * The buy tap is logged before anything else, whatever the outcome. Product details are
     * fetched again, and the flow is launched only for the entry whose id equals id; if no entry
     * matches, nothing happens and no caller is notified.
     */
    fun buyIap(id: String) {
        trackingBuyTap()

        Log.e("TAG", "id: $id")
        billingClient?.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(iapList)
                .build()
        ) { billingResult, productDetailsList ->
            Log.e("TAG", "buyIap productDetailsList: $productDetailsList")
            for (productDetails in productDetailsList) {
                Log.e("TAG", "buyIap2: ${productDetails.productId}")
                if (productDetails.productId == id) {
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // Does nothing when activity is null; the purchase result is delivered later
                    // to purchasesUpdatedListener, not here.
                    activity?.let { billingClient?.launchBillingFlow(it, billingFlowParams) }
                }

            }
        }
    }


    private fun trackingBuyTap() {
        logEvent("${iapName}_Buy_Tap")
    }

    fun trackingCancelTap() {
        logEvent("${iapName}_Cancel_Tap")
    }

    /**
     * Each call logs both a SCREEN_VIEW named iapName and an iapName "_Show" event.
     */
    fun trackingViewAndShow() {
        logView(iapName)
        logEvent("${iapName}_Show")
    }


    var billingClient: BillingClient? = null
    /**
     * Only PURCHASED purchases that are not yet acknowledged lead to premium and a restart here.
     * An already acknowledged purchase, or an acknowledgement that does not return OK, changes
     * nothing.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val consumeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        if (!purchase.isAcknowledged) {
            billingClient?.acknowledgePurchase(consumeParams) { ackResult ->
                if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Constants.PREMIUM = true
                    prefUtil?.setPremium(true)
                    // The acknowledgement callback is not guaranteed to run on the UI thread, and
                    // restart starts and finishes the activity, so it is posted there.
                    activity?.runOnUiThread {
                        restart()
                    }
                }
            }
        }

    }

    private fun trackingBuyFaile(param: Bundle) {
        logParams("${iapName}_Failed", param)
    }

    private fun trackingBuySuccess() {
        logEvent("${iapName}_Purchased")
    }

    /**
     * On OK only purchases[0] is examined; for example, [PENDING, PURCHASED] returns early because
     * the first entry is not PURCHASED. check2 is set before handlePurchase runs, so a failed
     * acknowledgement is not retried by a later update in this process.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases != null && purchases.size > 0) {
                    // Only the first completed purchase update is handled
                    if (purchases[0].purchaseState != Purchase.PurchaseState.PURCHASED) return@PurchasesUpdatedListener
                    if (check2) return@PurchasesUpdatedListener
                    check2 = true
                    handlePurchase(purchases[0])
                }
            } else {
                // Each known failure code is mapped to a "Fail_Check" string; any other code
                // leaves the bundle empty but is still logged.
                val param = Bundle()

                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.ERROR -> param.putString("Fail_Check", "Error")
                    BillingClient.BillingResponseCode.USER_CANCELED -> param.putString(
                        "Fail_Check",
                        "User_Canceled"
                    )

                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> param.putString(
                        "Fail_Check",
                        "Item_Unavailable"
                    )

                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> param.putString(
                        "Fail_Check",
                        "Billing_Unavailable"
                    )

                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> param.putString(
                        "Fail_Check",
                        "Service_Disconnected"
                    )

                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> param.putString(
                        "Fail_Check",
                        "Developer_Error"
                    )

                    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> param.putString(
                        "Fail_Check",
                        "Feature_Not_Supported"
                    )

                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> param.putString(
                        "Fail_Check",
                        "Service_Timeout"
                    )

                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> param.putString(
                        "Fail_Check",
                        "Service_Unavailable"
                    )

                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> param.putString(
                        "Fail_Check",
                        "Item_Already_Owned"
                    )

                    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> param.putString(
                        "Fail_Check",
                        "Item_Not_Owned"
                    )
                }
                // A user cancellation is also logged as an iapName "_Failed" event.
                trackingBuyFaile(param)
            }
        }

    fun resetIap() {

        return
    }

    // Consumes the given purchases so they can be bought again
    private fun onResetPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        Log.e("TAG", "resetIap: $purchases")

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    // Each purchase is consumed in its own coroutine, and the consume result is
                    // discarded.
                    CoroutineScope(Dispatchers.IO).launch {
                        val consumeParams =
                            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                                .build()
                        withContext(Dispatchers.IO) {
                            Toast.makeText(activity, "Reset IAP", Toast.LENGTH_SHORT).show()
                            billingClient?.consumeAsync(consumeParams) { _, _ ->
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Store product ids, sent in iapList and compared against productId and Purchase.products.
     */
    const val PRODUCT_YEAR_FAKE = "oldprice"
    const val PRODUCT_FOREVER = "newprice"

    /**
     * Logs the purchase success, sets premium in both places (again, when reached from
     * handlePurchase), then relaunches the app's launcher intent with CLEAR_TOP and CLEAR_TASK so
     * the task is rebuilt. The current activity is then finished.
     */
    fun restart() {
        trackingBuySuccess()
        Constants.PREMIUM = true
        prefUtil?.setPremium(true)
        val packageName = activity?.packageName
        val mStartActivity = packageName?.let {
            activity?.packageManager?.getLaunchIntentForPackage(it)
        }
        mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity?.startActivity(mStartActivity)
        activity?.finish()
    }


}
