/*
 * Adds two lookups to Achievement's companion: fromRawValue returns the first entry whose rawValue
 * matches, or null if none does, and visibleEntries keeps entries whose isHiddenFromUser equals
 * false.
 */
package app.study

import com.calnotro.huyu.data.model.Achievement

fun Achievement.Companion.fromRawValue(value: String): Achievement? {
    return Achievement.entries.firstOrNull { achievement -> achievement.rawValue == value }
}

val Achievement.Companion.visibleEntries: List<Achievement>
    get() = Achievement.entries.filter { it.isHiddenFromUser == false }

object AchievementLookup {
    /** The achievements the learner's grid shows, one item each. */
    @JvmStatic
    fun allAchievements(): ArrayList<Any?> = ArrayList(Achievement.visibleEntries)
}
