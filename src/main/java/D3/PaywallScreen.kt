// App code under an obfuscated name: the paywall's feature list, as Java reads it.
package D3

object PaywallScreen {
    @JvmField val featureItems = app.paywall.featureItems
}
