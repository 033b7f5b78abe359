package com.calnotro.huyu

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.feedback.ReviewAnalytics
import app.main.MainComposables
import app.providers.StoreProviders
import app.store.AchievementStore
import app.store.ConversationStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.ProgressSync
import app.store.SoundPlayer
import app.store.StoreManager
import app.store.VideoAnalysisStore
import app.store.VideoStore

/**
 * The app's content: hands the application's stores to everything under the root, and reports each
 * return to the foreground after the first start.
 */
@Composable
fun AppNavGraph(onForegroundSyncTriggered: () -> Unit) {
    val app = LocalContext.current.applicationContext as HuyuApplication
    val started = remember { booleanArrayOf(false) }
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        if (started[0]) onForegroundSyncTriggered() else started[0] = true
    }
    MaterialTheme {
        CompositionLocalProvider(
            StoreProviders.localCourseStore provides app.courseStore.value as CourseStore,
            StoreProviders.localFavoritesStore provides app.favoritesStore.value as FavoritesStore,
            StoreProviders.localConversationStore provides app.conversationStore.value as ConversationStore,
            StoreProviders.localAchievementStore provides app.achievementStore.value as AchievementStore,
            StoreProviders.localVideoStore provides app.videoStore.value as VideoStore,
            StoreProviders.localVideoAnalysisStore provides app.videoAnalysisStore.value as VideoAnalysisStore,
            StoreProviders.localStoreManager provides app.storeManager.value as StoreManager,
            StoreProviders.localProgressSync provides app.progressSync.value as ProgressSync,
            StoreProviders.localSectionRepository provides app.sectionRepository.value as SoundPlayer,
            StoreProviders.localAnalytics provides app.analytics.value as ReviewAnalytics,
            content = MainComposables.appContent,
        )
    }
}
