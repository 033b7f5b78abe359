package app.dialogs

import app.actions.TextButtonContent
import app.paywall.PaywallComposables

/** Dialog contents under the names the favourites fragments use: the create button, the redeem-code placeholder. */
object DialogComposables {
    @JvmField val confirmButtonLabel: Any = TextButtonContent.CREATE
    @JvmField val redeemCodePlaceholder: Any = PaywallComposables.fourthLambda
}
