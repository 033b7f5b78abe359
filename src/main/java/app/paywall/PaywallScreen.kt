/*
 * Builds the Compose paywall for unlocking all lessons: a random quote card, a feature list, a pay
 * button, a redeem-code link and legal links, plus the bottom sheet that hosts them.
 * PurchaseDialog wraps PaywallScreen in a modal sheet and watches the store's unlock flag for the
 * chosen plan. When that flag turns true, dismissPurchaseSheet hides the sheet and reports
 * success; a user dismissal goes through the same function and reports onDismiss. Inside
 * PaywallScreen the pay button asks the StoreManager for a payment-intent client secret and hands
 * it to the Stripe PaymentSheet, whose result callback calls store.markGiftUnlocked or shows an
 * error. The redeem link opens RedeemDialog, which sends its code to store.redeemCode, and screen
 * state such as purchasing, error texts and dialog visibility lives in remembered Compose state
 * passed down to stateless helpers.
 */
@file:JvmName("PaywallScreen")
package app.paywall

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.material3.FilterChip
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import composehelpers.composableContent
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import audio.pronunciationIcon

import app.store.StoreManager

import com.calnotro.huyu.R
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet

import icons.dialogueIcon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import providers.LocalStore

import theme.Accent
import theme.Gold
import theme.GoldDeep
import theme.Graphite
import theme.cardColor
import theme.quoteTextColor

// 特性清单：图标 + 标题 + 副说明
val featureItems = listOf(
    FeatureItem(dialogueIcon(), "从打招呼到讨价还价", "日常场景一课一练，学了就能讲"),
    FeatureItem(pronunciationIcon(), "真人发音，跟牢读", "声调、连读，一句一句练到位"),
    FeatureItem(Icons.Filled.FormatQuote, "老上海的俚语俗语", "听得懂弄堂里的闲话"),
    FeatureItem(Icons.Filled.VpnKey, "万能钥匙，随便跳", "不用按顺序，想学哪节学哪节"),
)

// 引语卡片的候选：上海话 + 普通话释义 + 插图
val quoteItems = listOf(
    QuotePhrase("交关好白相", "特别好玩", R.drawable.ic_paywall_xiaolongbao),
    QuotePhrase("侬老结棍个", "你真厉害", R.drawable.ic_paywall_star),
    QuotePhrase("后头老灵个", "后面更精彩", R.drawable.ic_paywall_pearl_tower),
    QuotePhrase("慢慢叫学，覅急", "慢慢学，不着急", R.drawable.ic_paywall_teacup),
)

/**
 * One feature line: a 36dp rounded badge filled with the tint at 10% opacity, holding the icon in
 * full tint, followed by a title over a muted subtitle. PaywallScreen passes Gold as the tint for
 * every row.
 */
@Composable
@JvmName("FeatureRow")
fun FeatureRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(tint.copy(alpha = 0.1f), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is decorative, so it has no content description; the title and subtitle
            // beside it carry the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.size(19.dp), tint = tint)
        }
        // weight(1f) gives the text column all the width left after the badge and the 12dp gap, so
        // long text wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            Text(
                title,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** A section's title on the paywall page. */
@Composable
fun SectionTitle(text: String, modifier: Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold))
}

@Composable
fun ErrorText(message: String?, modifier: Modifier) {
    // Null and empty messages both return before anything is emitted, so no padding or space is
    // taken. PaywallScreen relies on this by calling it unconditionally with errorMessage.
    if (message.isNullOrEmpty()) return
    Text(
        message,
        modifier = modifier.fillMaxWidth(),
        color = Graphite,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
fun PayButton(
    text: String,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The gradient runs from Gold at the top to GoldDeep at the bottom.
    val gradient = Brush.verticalGradient(listOf(Gold, GoldDeep))
    // Modifier order matters here. The shadow comes before clip so it is not cut off, clip
    // precedes background so the gradient gets the 14dp corners, and clickable comes last so its
    // ripple stays inside the clip. While loading, the button is dimmed to 70% and clicks are
    // disabled, so a second tap cannot start another request.
    Box(
        modifier = modifier
            .height(54.dp)
            .alpha(if (loading) 0.7f else 1f)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = Gold.copy(alpha = 0.35f),
                spotColor = Gold.copy(alpha = 0.35f),
            )
            .clip(RoundedCornerShape(14.dp))
            .background(gradient)
            .clickable(enabled = !loading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner replaces the label while loading, and the fixed 54dp height keeps the button
        // the same size in both states.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text,
                color = Color.White,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

@Composable
fun LegalLinks(modifier: Modifier) {
    // The handler is read during composition because CompositionLocal values cannot be read inside
    // the click lambdas below.
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            "服务条款",
            modifier = Modifier.clickable { uriHandler.openUri(TERMS_URL) },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            "·",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            "隐私政策",
            modifier = Modifier.clickable { uriHandler.openUri(PRIVACY_URL) },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * 购买底部弹层：解锁状态变为已解锁时收起弹层并回调 onSuccess，否则关闭时回调 onDismiss。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    planType: PlanType,
    onSuccess: () -> Unit = {},
    store: StoreManager = LocalStore.current,
) {
    // With skipPartiallyExpanded set, the sheet opens fully and hide() goes straight to hidden,
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // This flag is remembered across recompositions and shared with every dismissPurchaseSheet
    // call. Once it is set to true, any later completed hide reports onSuccess.
    val succeeded = remember { mutableStateOf(false) }

    // Chooses which store flag means done for this plan: UPGRADE reads isFullUnlocked and REDEEM
    // reads isRedeemUnlocked. The flag is read during composition, so it is evaluated again on
    // each recomposition.
    val unlocked = when (planType) {
        PlanType.UPGRADE -> store.isFullUnlocked()
        PlanType.REDEEM -> store.isRedeemUnlocked()
    }

    // Because the effect is keyed on unlocked, it restarts whenever the flag changes, and only a
    // true value closes the sheet with success set. If the plan is already unlocked on first
    // composition, the sheet hides immediately and onSuccess fires.
    LaunchedEffect(unlocked) {
        if (unlocked) {
            dismissPurchaseSheet(scope, succeeded, sheetState, onSuccess, onDismiss, true)
        }
    }

    // Scrim taps, back presses and swipe-downs all go through the same path with success=false. If
    // succeeded was already latched, even this path ends in onSuccess.
    ModalBottomSheet(
        onDismissRequest = {
            dismissPurchaseSheet(scope, succeeded, sheetState, onSuccess, onDismiss, false)
        },
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // The same store instance is passed down, so PaywallScreen's purchase and redeem calls act
        // on the store this dialog reads its unlock flag from.
        PaywallScreen(store = store)
    }
}

// 收起弹层；收起完成后按是否成功分别回调。
@OptIn(ExperimentalMaterial3Api::class)
fun dismissPurchaseSheet(
    scope: CoroutineScope,
    succeeded: MutableState<Boolean>,
    sheetState: SheetState,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit,
    success: Boolean,
) {
    // Success is latched into the shared state before the hide starts, so the completion handler
    // sees it.
    if (success) {
        succeeded.value = true
    }
    // hide() suspends while the sheet animates, and invokeOnCompletion runs whether the coroutine
    // finished or was cancelled. The isVisible check means a callback fires only once the sheet is
    // really gone. For example, a hide that is interrupted while the sheet is still showing calls
    // neither onSuccess nor onDismiss.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            if (succeeded.value) onSuccess() else onDismiss()
        }
    }
}

/**
 * 英雄引语：随机挑一句上海话，配插图与普通话释义。
 */
@Composable
fun QuoteCard(modifier: Modifier = Modifier) {
    // The theme is read once here. It sets the quote text colour, the card colour and the border
    // alpha, which is 0.35 in dark theme and 0.6 in light theme.
    val dark = isSystemInDarkTheme()
    val quoteColor = quoteTextColor(dark)
    val accent = Accent
    // On first composition, remember picks one of the four quoteItems and keeps it through
    // recompositions. A new phrase is chosen only when the card leaves composition and enters it
    // again.
    val quote = remember { quoteItems.random() }
    // The brackets are drawn in the accent colour and the phrase in quoteColor. For example, the
    // first item renders as 「交关好白相」.
    val quoteText = buildAnnotatedString {
        withStyle(SpanStyle(color = accent)) { append("「") }
        withStyle(SpanStyle(color = quoteColor)) { append(quote.phrase) }
        withStyle(SpanStyle(color = accent)) { append("」") }
    }
    // Clip, background and border all use the same 20dp shape, so the fill and the outline line
    // up.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(cardColor(dark))
            .border(1.dp, accent.copy(alpha = if (dark) 0.35f else 0.6f), RoundedCornerShape(20.dp)),
    ) {
        // Two sparkles are placed in the Box corners: a 15dp one at top-start with 70% accent, and
        // an 11dp one at bottom-end with 45% accent. They are declared before the Column, so the
        // content is drawn over them.
        Icon(
            painterResource(R.drawable.ic_paywall_sparkle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 20.dp, top = 18.dp)
                .size(15.dp),
            tint = accent.copy(alpha = 0.7f),
        )
        Icon(
            painterResource(R.drawable.ic_paywall_sparkle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 22.dp, bottom = 20.dp)
                .size(11.dp),
            tint = accent.copy(alpha = 0.45f),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(quote.artRes),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                quoteText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(6.dp))
            // The gloss is wrapped in quotes. For the first item this reads 上海话 ·“特别好玩”.
            Text(
                "上海话 ·“${quote.gloss}”",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun RedeemDialog(
    errorMessage: String?,
    onDismiss: () -> Unit,
    onRedeem: (String) -> Unit,
) {
    // The typed code lives inside the dialog. PaywallScreen composes the dialog only while
    // showRedeemDialog is true, so the field starts empty each time it opens.
    val code = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onRedeem(code.value) }) { Text("兑换") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        },
        title = { Text("兑换码") },
        text = {
            Column {
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    singleLine = true,
                )
                // The error appears under the field only when it is non-empty. The dialog never
                // clears it itself; the caller owns that state.
                if (!errorMessage.isNullOrEmpty()) {
                    Text(
                        errorMessage,
                        color = Graphite,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        },
    )
}

/**
 * 付费墙页 · 「解锁全部课程」。单页版本：一个支付宝入口。
 */
@Composable
fun PaywallScreen(
    store: StoreManager,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // purchasing drives PayButton's loading state, which dims the button and blocks repeated taps.
    var purchasing by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // 兑换码弹层
    var showRedeemDialog by remember { mutableStateOf(false) }
    var redeemError by remember { mutableStateOf<String?>(null) }

    // rememberPaymentSheet is composable, so it must be created here during composition rather
    // than inside the click handler. A Completed result calls store.markGiftUnlocked, a Failed
    // result shows the error's localized message or a fallback, and a Canceled result changes
    // nothing.
    val paymentSheet = rememberPaymentSheet { result ->
        when (result) {
            is PaymentSheetResult.Completed -> {
                store.markGiftUnlocked()
            }
            is PaymentSheetResult.Failed -> {
                errorMessage = result.error.localizedMessage ?: "支付失败，请稍后再试"
            }
            is PaymentSheetResult.Canceled -> { /* 静默 */ }
        }
    }

    // Scroll is applied before padding, so the margins sit inside the scrolling area and move with
    // the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .padding(top = 4.dp, bottom = 24.dp),
    ) {
        // ── 英雄引语 ──
        QuoteCard()

        Spacer(Modifier.height(22.dp))

        // ── 大标题 ──
        Text(
            "解锁全部课程",
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )

        Spacer(Modifier.height(4.dp))

        Text(
            "初、中、高级共 194 节 · 一次买断，永久使用",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(Modifier.height(18.dp))

        // ── 4 行特性清单（图标 + 标题 + 副说明）──
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // Each featureItems entry becomes one FeatureRow, all tinted Gold.
            for (item in featureItems) {
                FeatureRow(
                    icon = item.icon,
                    title = item.title,
                    subtitle = item.subtitle,
                    tint = Gold,
                )
            }
        }

        Spacer(Modifier.height(24.dp))

        // ── 唯一支付按钮（支付宝）
        // 有价格就显示 "用支付宝支付 · ¥X"；价格为空就显示 "用支付宝支付 · 解锁全部课程"。
        val price = "¥12"
        // With the price "¥12", the label reads 用支付宝支付 · ¥12.
        val alipayLabel = if (price.isBlank()) "用支付宝支付 · 解锁全部课程" else "用支付宝支付 · $price"
        PayButton(
            text = alipayLabel,
            loading = purchasing,
            onClick = {
                scope.launch {
                    // purchasing is set before the suspend call so the button shows a spinner and
                    // ignores taps, and the old error is cleared. purchasing is reset before the
                    // secret is checked, so the button is usable again after an error or while the
                    // Stripe sheet is up.
                    purchasing = true
                    errorMessage = null
                    val secret = store.createFullUnlockPaymentIntentClientSecret()
                    purchasing = false
                    // A null or blank secret means there is nothing to present. The message
                    // prefers store.lastErrorMessage and falls back to a generic text, and
                    // return@launch skips presenting the sheet.
                    if (secret.isNullOrBlank()) {
                        errorMessage = store.lastErrorMessage ?: "暂时无法连接支付，请稍后再试"
                        return@launch
                    }
                    // The merchant name shown in the payment sheet is the app's label, taken from
                    // appLabel.
                    val cfg = PaymentSheet.Configuration(
                        merchantDisplayName = appLabel(context),
                    )
                    // The outcome does not come back here. It arrives asynchronously in the
                    // rememberPaymentSheet callback above.
                    paymentSheet.presentWithPaymentIntent(secret, cfg)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(14.dp))
        Text(
            "有兑换码？点此兑换",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // The previous redeem error is cleared before the dialog reopens, so a stale
                    // message is not shown.
                    redeemError = null
                    showRedeemDialog = true
                }
                .padding(vertical = 2.dp),
            color = Gold,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
        )
        // Only payment errors appear here; redeem errors are shown inside the dialog.
        ErrorText(errorMessage, Modifier.padding(top = 10.dp))

        Spacer(Modifier.height(12.dp))
        LegalLinks(Modifier.align(Alignment.CenterHorizontally))
    }

    // ── 兑换码弹层 ──
    if (showRedeemDialog) {
        // The dialog is composed outside the Column, and only while the flag is true. Taking it
        // out of composition discards whatever code was typed.
        RedeemDialog(
            errorMessage = redeemError,
            onDismiss = {
                showRedeemDialog = false
                redeemError = null
            },
            onRedeem = { code ->
                store.redeemCode(code) { error ->
                    if (error == null) {
                        // redeemCode reports back through its callback. A null error means success
                        // and closes the dialog; any message keeps the dialog open and shows the
                        // text under the field.
                        showRedeemDialog = false
                    } else {
                        redeemError = error
                    }
                }
            },
        )
    }
}

// 支付弹窗里显示的商户名取应用名。
private fun appLabel(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/** One of the plans to choose from, marked when [selected]; a tap picks it. */
@Composable
fun PlanToggle(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // No selection state is kept here. The caller must update selected in onClick for the chip to
    // change.
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
}

/**
 * The redeem-code field (the one RedeemDialog shows), with its label and placeholder
 * (PaywallComposables): [onCodeChange] gets each edit, the keyboard's done key [onRedeem].
 */
@Composable
fun RedeemCodeField(code: String, onRedeem: () -> Unit, onCodeChange: (String) -> Unit) {
    // The field holds no state of its own: the caller keeps the code and must feed onCodeChange
    // back into it, or typed text will not appear. The keyboard's Done key calls onRedeem with no
    // argument, so the caller reads its own copy of the code.
    OutlinedTextField(
        value = code,
        onValueChange = onCodeChange,
        label = composableContent(PaywallComposables.thirdLambda),
        placeholder = composableContent(PaywallComposables.fourthLambda),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onRedeem() }),
    )
}
