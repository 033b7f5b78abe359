/*
 * Holds one composition local per store or service, so composables read them with .current instead
 * of taking them as parameters. Each default calls error(), so reading one outside a
 * CompositionLocalProvider that supplies it throws IllegalStateException. Being static, replacing
 * a provided value recomposes the whole subtree under the provider, not only its readers.
 */
package app.providers

import androidx.compose.runtime.staticCompositionLocalOf
import app.feedback.ReviewAnalytics
import app.store.AchievementStore
import app.store.ConversationStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.ProgressSync
import app.store.SoundPlayer
import app.store.StoreManager
import app.store.VideoAnalysisStore
import app.store.VideoStore

/** The application's stores and services, as the UI reads them. */
object StoreProviders {
    @JvmField val localCourseStore = staticCompositionLocalOf<CourseStore> { error("CourseStore not provided") }
    @JvmField val localFavoritesStore = staticCompositionLocalOf<FavoritesStore> { error("FavoritesStore not provided") }
    @JvmField val localConversationStore = staticCompositionLocalOf<ConversationStore> { error("ConversationStore not provided") }
    @JvmField val localAchievementStore = staticCompositionLocalOf<AchievementStore> { error("AchievementStore not provided") }
    @JvmField val localVideoStore = staticCompositionLocalOf<VideoStore> { error("VideoStore not provided") }
    @JvmField val localVideoAnalysisStore = staticCompositionLocalOf<VideoAnalysisStore> { error("VideoAnalysisStore not provided") }
    @JvmField val localStoreManager = staticCompositionLocalOf<StoreManager> { error("StoreManager not provided") }
    /**
     * Read by RestoreButton and SessionSwitcherHolder.draw, so both need a ProgressSync provided
     * above them.
     */
    @JvmField val localProgressSync = staticCompositionLocalOf<ProgressSync> { error("ProgressSyncStore not provided") }
    @JvmField val localSectionRepository = staticCompositionLocalOf<SoundPlayer> { error("SoundEffectService not provided") }
    @JvmField val localAnalytics = staticCompositionLocalOf<ReviewAnalytics> { error("HapticFeedback not provided") }
}
