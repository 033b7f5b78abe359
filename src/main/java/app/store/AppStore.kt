package app.store

/**
 * The store whose purchase sheet the paywall draws (TranslationContentLambda kind 1 is the sheet's
 * content, PurchaseDialog's PaywallScreen(store)): the billing [StoreManager].
 */
typealias AppStore = StoreManager
