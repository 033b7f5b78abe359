/*
 * Tracks which achievements are unlocked, a daily study streak and a queue of achievements waiting
 * to be celebrated, mirroring each in Compose state and persisting them to SharedPreferences as
 * JSON string lists, an int and an ISO date. checkAndUnlock first advances the streak, then tests
 * every visible, not yet unlocked achievement against the progress snapshot and the streak. Newly
 * unlocked ones go to a coroutine that appends them to the queue and, if no session is running,
 * drains it one entry every four seconds while toggling the active and idle flags. Construction
 * restores all of this, and each mutation rewrites the whole state through save().
 */
package app.store

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import app.study.fromRawValue
import progress.StudySnapshot as StudyProgress
import com.calnotro.huyu.data.model.Achievement
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class AchievementStore(
    context: Context,
    private val scope: CoroutineScope,
) {
    companion object {
        private const val ACHIEVEMENT_PREFS_NAME = "achievement_store"

        private const val ACHIEVEMENT_KEY_UNLOCKED = "unlockedAchievements"

        private const val ACHIEVEMENT_KEY_PENDING = "pendingCelebrationQueue"

        private const val ACHIEVEMENT_KEY_STREAK = "currentStreak"

        private const val ACHIEVEMENT_KEY_LAST_STUDY_DATE = "lastStudyDate"
    }

    @JvmField val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(ACHIEVEMENT_PREFS_NAME, Context.MODE_PRIVATE)

    private val json: Json = Json { ignoreUnknownKeys = true }

    @JvmField val unlocked = mutableStateOf<Set<Achievement>>(setOf())

    @JvmField val pendingCelebrations = mutableStateOf<List<Achievement>>(listOf())

    /**
     * True only while a drain loop started by triggerCelebration is running; it is the guard that
     * keeps a second loop from starting.
     */
    @JvmField val celebrationActive = mutableStateOf(false)

    /**
     * False while a drain loop or the startup wait is running, and true once it finishes.
     */
    @JvmField val celebrationIdle = mutableStateOf(true)

    @JvmField val streak = mutableStateOf(0)

    /**
     * Not observable state; null means no study has been recorded, so the next recorded study
     * starts the streak at 1.
     */
    @JvmField var lastStudyDate: LocalDate? = null

    /**
     * Holds either the startup wait or the drain loop, so the drain loop can cancel the startup
     * wait.
     */
    @JvmField var sessionJob: Job? = null

    init {
        unlocked.value = loadUnlocked()
        pendingCelebrations.value = loadPendingCelebrations()
        streak.value = prefs.getInt(ACHIEVEMENT_KEY_STREAK, 0)
        lastStudyDate = loadLastStudyDate()
        // A queue restored from preferences keeps the store non-idle for four seconds, but it is
        // not drained here; entries leave only through a later drain loop, consumeAchievement or
        // clearPendingAchievements.
        if (pendingCelebrations.value.isNotEmpty()) {
            celebrationIdle.value = false
            sessionJob = scope.launch {
                delay(4_000L)
                celebrationIdle.value = true
                celebrationActive.value = false
            }
        }
    }

    fun checkAndUnlock(
        progress: StudyProgress,
        recordStudy: Boolean,
    ): List<Achievement> {
        // Worked example: last = Monday and today = Tuesday gives streak + 1; last = Saturday and
        // today = Tuesday resets it to 1; last = today changes nothing and skips the save.
        if (recordStudy) {
            val today = LocalDate.now(ZoneId.systemDefault())
            val last = lastStudyDate
            if (last == null) {
                streak.value = 1
                lastStudyDate = today
                save()
            } else if (last != today) {
                // Studying on the day after the last study day extends the streak; a gap resets it.
                if (last == today.minusDays(1)) {
                    streak.value = streak.value + 1
                } else {
                    streak.value = 1
                }
                lastStudyDate = today
                save()
            }
        }

        // The streak is read after the update above, so an achievement can unlock on the same call
        // that extends the streak.
        val s = streak.value
        val newlyUnlocked: MutableList<Achievement> = mutableListOf()
        for (achievement in Achievement.entries) {
            // Hidden achievements are never unlocked here and are also filtered out on load.
            if (achievement.isHiddenFromUser) continue
            if (unlocked.value.contains(achievement)) continue
            if (achievement.isSatisfied(progress, s)) {
                newlyUnlocked.add(achievement)
            }
        }
        if (newlyUnlocked.isNotEmpty()) {
            unlocked.value = unlocked.value + newlyUnlocked
            save()
            // The celebration runs in a coroutine rather than being awaited, so the caller gets
            // the new list at once, before the queue changes.
            scope.launch { triggerCelebration(newlyUnlocked) }
        }
        return newlyUnlocked
    }

    private suspend fun triggerCelebration(achievements: List<Achievement>) {
        pendingCelebrations.value = pendingCelebrations.value + achievements
        save()
        // Skip if a session is already running
        if (celebrationActive.value) return
        celebrationActive.value = true
        celebrationIdle.value = false
        // A restored queue's startup wait is replaced, so it cannot end this session early.
        sessionJob?.cancel()
        sessionJob = scope.launch {
            while (pendingCelebrations.value.isNotEmpty()) {
                // Each pass shows the head for 4 seconds and then removes it. So 3 queued entries
                // keep the store non-idle for about 12 seconds.
                delay(4_000L)
                pendingCelebrations.value = pendingCelebrations.value.drop(1)
                save()
            }
            celebrationIdle.value = true
            celebrationActive.value = false
        }
    }

    fun getUnlocked(): Set<Achievement> = unlocked.value

    fun getPendingCelebrations(): List<Achievement> = pendingCelebrations.value

    fun getStreak(): Int = streak.value

    /** Takes [achievement] off the celebration queue once it has been shown. */
    fun consumeAchievement(achievement: Achievement) {
        // List minus removes only the first matching entry, so a duplicated achievement needs one
        // call per copy.
        pendingCelebrations.value = pendingCelebrations.value - achievement
        save()
    }

    fun clearPendingAchievements() {
        pendingCelebrations.value = listOf()
        save()
    }

    fun isCelebrationIdle(): Boolean = celebrationIdle.value

    private fun loadUnlocked(): Set<Achievement> {
        // A missing key or unparsable JSON yields an empty set; raw values that fromRawValue maps
        // to null are dropped.
        val encoded = prefs.getString(ACHIEVEMENT_KEY_UNLOCKED, null) ?: return setOf()
        val raw = runCatching { json.decodeFromString(ListSerializer(String.serializer()), encoded) }.getOrNull()
            ?: return setOf()
        return raw
            .mapNotNull { Achievement.fromRawValue(it) }
            .filter { !it.isHiddenFromUser }
            .toSet()
    }

    private fun loadPendingCelebrations(): List<Achievement> {
        val encoded = prefs.getString(ACHIEVEMENT_KEY_PENDING, null) ?: return listOf()
        val raw = runCatching { json.decodeFromString(ListSerializer(String.serializer()), encoded) }.getOrNull()
            ?: return listOf()
        return raw
            .mapNotNull { Achievement.fromRawValue(it) }
            .filter { !it.isHiddenFromUser }
    }

    private fun loadLastStudyDate(): LocalDate? {
        val iso = prefs.getString(ACHIEVEMENT_KEY_LAST_STUDY_DATE, null) ?: return null
        // A malformed stored date becomes null, so the next recorded study restarts the streak at
        // 1.
        return runCatching { LocalDate.parse(iso) }.getOrNull()
    }

    fun save() {
        // commit = false applies the edit asynchronously; all four values are written together
        // from the current state.
        prefs.edit(commit = false) {
            putString(
                ACHIEVEMENT_KEY_UNLOCKED,
                json.encodeToString(ListSerializer(String.serializer()), unlocked.value.map { it.rawValue }),
            )
            putString(
                ACHIEVEMENT_KEY_PENDING,
                json.encodeToString(ListSerializer(String.serializer()), getPendingCelebrations().map { it.rawValue }),
            )
            putInt(ACHIEVEMENT_KEY_STREAK, getStreak())
            // A null date writes nothing, leaving any previously stored date in place.
            lastStudyDate?.let { putString(ACHIEVEMENT_KEY_LAST_STUDY_DATE, it.toString()) }
        }
    }
}
