package app.paywall

// The paywall's data under the names PaywallScreen.kt gives them.
typealias FeatureItem = UnlockBenefit
typealias QuotePhrase = PaywallPhrase

/** Which unlock a purchase sheet waits for. */
enum class PlanType { UPGRADE, REDEEM }

// The legal pages (LegalLinkAction's addresses).
const val TERMS_URL = "https://legal.example/terms"
const val PRIVACY_URL = "https://legal.example/privacy"
