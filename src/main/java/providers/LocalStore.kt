package providers

import app.providers.StoreProviders

// The store manager's composition local under the name the paywall uses.
val LocalStore = StoreProviders.localStoreManager
