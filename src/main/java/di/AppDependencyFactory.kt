/*
 * Maps a fixed index to one store or service, each built around the application; ReviewAnalytics
 * takes every index from 9 up and any negative one.
 */
package di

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
import com.calnotro.huyu.HuyuApplication

/**
 * Builds the application's dependency number [index] on first use, in the order the UI reads them.
 */
class AppDependencyFactory(private val app: HuyuApplication, private val index: Int) : () -> Any {
    /**
     * Every call builds a new instance, so any caching is up to the caller.
     */
    override fun invoke(): Any = when (index) {
        0 -> CourseStore(app)
        1 -> FavoritesStore(app)
        2 -> ConversationStore(app)
        // Stores at indexes 3, 6 and 7 also take the application's coroutine scope.
        3 -> AchievementStore(app, app.scope)
        4 -> VideoStore(app)
        5 -> VideoAnalysisStore(app)
        6 -> StoreManager(app, app.scope)
        7 -> ProgressSync(app, app.scope)
        8 -> SoundPlayer(app)
        else -> ReviewAnalytics(app)
    }
}
