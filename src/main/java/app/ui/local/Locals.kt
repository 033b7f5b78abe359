/*
 * Re-exports two StoreProviders composition locals under names in this package.
 */
package app.ui.local

import app.providers.StoreProviders

val LocalFavoritesStore = StoreProviders.localFavoritesStore
val LocalHaptics = StoreProviders.localAnalytics
