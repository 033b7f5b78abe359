/*
 * Re-exports, one to one, the composition locals held by StoreProviders, so a screen reading one
 * of these names with .current gets whatever is provided for that StoreProviders local.
 */
package app.locals

import app.providers.StoreProviders

// The stores' composition locals under the names the screens use.
val LocalCourseStore = StoreProviders.localCourseStore
val LocalFavoritesStore = StoreProviders.localFavoritesStore
val LocalAchievementStore = StoreProviders.localAchievementStore
val LocalVideoStore = StoreProviders.localVideoStore
val LocalVideoAnalysisStore = StoreProviders.localVideoAnalysisStore
val LocalSoundPlayer = StoreProviders.localSectionRepository
val LocalStoreManager = StoreProviders.localStoreManager
val LocalHaptics = StoreProviders.localAnalytics
