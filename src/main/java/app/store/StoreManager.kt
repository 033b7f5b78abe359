/*
 * Tracks course entitlements from store purchases, on-device unlocks and the payment backend. Each
 * flag lives in Compose state and is mirrored to shared preferences. Construction restores the
 * saved flags, then launches a connect, load and restore pass on the given scope. The billing
 * listener sends later purchases through the same reconciliation. Purchase-derived flags and local
 * flags are stored apart, and the access checks OR them, so a restore that clears purchase flags
 * leaves a device unlock in place. Each billing call suspends, with its continuation handed to
 * ShapeTokens.
 */
package app.store

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.calnotro.huyu.data.network.PaymentBackend
import com.calnotro.huyu.data.network.RemoteRepository
import com.calnotro.huyu.data.network.StripeCheckout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreManager(context: Context, private val scope: CoroutineScope) {
    companion object;

    private val prefs = context.applicationContext.getSharedPreferences("store_manager", Context.MODE_PRIVATE)

    /**
     * Purchase-derived flags, rewritten only by processPurchases.
     */
    val unlockFullCourse = mutableStateOf(false)
    val masterKey = mutableStateOf(false)
    /**
     * Device-local flags, set only by unlockLocally, so store reconciliation never clears them.
     */
    private val localUnlock = mutableStateOf(false)
    private val localMasterKey = mutableStateOf(false)
    val hintShown = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    private val productDetails = mutableStateOf<Map<String, ProductDetails>>(emptyMap())

    /**
     * Listener updates are merged with current access rather than treated as a restore, so an
     * update that names one product never revokes another. A null purchase list is ignored.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener { _, purchases ->
            if (purchases != null) {
                scope.launch { processPurchases(purchases, isExplicitRestore = false) }
            }
        }
        .enablePendingPurchases()
        .build()

    /**
     * Saved flags load synchronously before the sync launches, so the UI shows the last known
     * entitlements while billing connects.
     */
    init {
        unlockFullCourse.value = prefs.getBoolean("huyu.entitlement.unlockFullCourse", false)
        masterKey.value = prefs.getBoolean("huyu.entitlement.masterKey", false)
        localUnlock.value = prefs.getBoolean("huyu.entitlement.localUnlock", false)
        localMasterKey.value = prefs.getBoolean("huyu.entitlement.localMasterKey", false)
        scope.launch { connectAndSync() }
    }

    fun unlockLocally() {
        // Sets both local flags together; the early return skips a redundant preferences write
        // when both are already set.
        if (localUnlock.value && localMasterKey.value) return
        localUnlock.value = true
        localMasterKey.value = true
        prefs.edit()
            .putBoolean("huyu.entitlement.localUnlock", true)
            .putBoolean("huyu.entitlement.localMasterKey", true)
            .apply()
    }

    suspend fun checkServerUnlock(): Result<Any?> {
        // Clears the previous error before the request; the result is passed through and no flag
        // changes here.
        errorMessage.value = null
        return RemoteRepository.sendRequest("huyu_full_unlock")
    }

    fun hasMasterKey(): Boolean = masterKey.value || localMasterKey.value

    /**
     * On an explicit restore both flags start false, so the list alone decides and a product no
     * longer owned drops out. Otherwise they start from current access, local flags included, so
     * updates only add. Example: restoring a list holding only the master key product gives
     * fullCourse false and masterKey true.
     */
    private suspend fun processPurchases(purchases: List<Purchase>, isExplicitRestore: Boolean) {
        var grantFullCourse = if (isExplicitRestore) false else hasFullCourseAccess()
        var grantMasterKey = if (isExplicitRestore) false else hasMasterKey()
        purchases.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Each unacknowledged purchased item is acknowledged before its products are
                // granted, one call awaited at a time.
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    suspendCancellableCoroutine<Unit> { cont ->
                        billingClient.acknowledgePurchase(params, ShapeTokens(cont))
                    }
                }
                // Unknown product ids grant nothing; the pro product sets both flags.
                purchase.products.forEach { sku ->
                    when (sku) {
                        "com.calnotro.huyu.unlock_full_course" -> grantFullCourse = true
                        "com.calnotro.huyu.unlock_full_course_pro" -> { grantMasterKey = true; grantFullCourse = true }
                        "com.calnotro.huyu.master_key" -> grantMasterKey = true
                    }
                }
            }
        }
        // State and preferences are written only when at least one flag changes.
        if (grantFullCourse != unlockFullCourse.value || grantMasterKey != masterKey.value) {
            unlockFullCourse.value = grantFullCourse
            masterKey.value = grantMasterKey
            prefs.edit()
                .putBoolean("huyu.entitlement.unlockFullCourse", grantFullCourse)
                .putBoolean("huyu.entitlement.masterKey", grantMasterKey)
                .apply()
        }
    }

    fun hasFullCourseAccess(): Boolean = unlockFullCourse.value || localUnlock.value

    // The paywall's view of the entitlements: the purchase sheet closes once its plan's flag is set.
    fun isFullUnlocked(): Boolean = hasFullCourseAccess()
    fun isRedeemUnlocked(): Boolean = hasMasterKey()

    /** A completed payment: the course unlocks on this device (the flag the sheet watches). */
    fun markGiftUnlocked() = unlockLocally()

    /** The last payment backend error, for the paywall's error line. */
    var lastErrorMessage: String? = null
    /**
     * Set on each successful checkout creation.
     */
    val pendingCheckout = mutableStateOf<StripeCheckout?>(null)

    /** Asks the payment backend for a checkout of the full course. */
    suspend fun createCheckout(): Result<StripeCheckout> =
        PaymentBackend.createCheckout("com.calnotro.huyu.unlock_full_course")
            .onSuccess { pendingCheckout.value = it; lastErrorMessage = null }
            .onFailure { lastErrorMessage = it.message }

    /**
     * Null on failure, by which point lastErrorMessage holds the failure message.
     */
    suspend fun createFullUnlockPaymentIntentClientSecret(): String? = createCheckout().getOrNull()?.clientSecret

    /** Sends a code to the payment backend; one it accepts unlocks the course. An empty one is not sent. */
    fun redeemCode(code: String, onResult: (String?) -> Unit) {
        // Blank or whitespace-only input reports the prompt message at once, with no request and
        // no coroutine.
        if (code.isBlank()) return onResult("请输入兑换码")
        // onResult runs inside the scope's coroutine; null means the code was accepted and the
        // local unlock is set.
        scope.launch {
            PaymentBackend.redeem(code)
                .onSuccess { markGiftUnlocked(); onResult(null) }
                .onFailure { onResult(it.message) }
        }
    }

    private suspend fun loadProductDetails() {
        // Requests every id in ProductIds as an in-app product.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ProductIds.ids.map { id ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }).build()
        val result = suspendCancellableCoroutine<List<ProductDetails>> { cont ->
            billingClient.queryProductDetailsAsync(params, ShapeTokens(cont))
        }
        // An empty result replaces any previously loaded map and also sets the load error message.
        productDetails.value = result.associateBy { it.productId }
        if (productDetails.value.isEmpty()) {
            errorMessage.value = "暂时无法加载商品信息，请稍后再试。"
        }
    }

    /**
     * Reconciles all owned in-app purchases as an explicit restore, so purchase flags can be
     * cleared as well as set.
     */
    suspend fun restorePurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val result = suspendCancellableCoroutine<List<Purchase>> { cont ->
            billingClient.queryPurchasesAsync(params, ShapeTokens(cont))
        }
        processPurchases(result, isExplicitRestore = true)
    }

    suspend fun connectAndSync() {
        // Connects only when the client is not ready; the product query and restore both run after
        // the connection.
        if (!billingClient.isReady) {
            suspendCancellableCoroutine<Unit> { cont ->
                billingClient.startConnection(ShapeTokens(cont))
            }
        }
        loadProductDetails()
        restorePurchases()
    }
}
