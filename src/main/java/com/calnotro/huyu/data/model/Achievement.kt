/*
 * Defines the fixed set of badges a learner can earn. Each one has a stable raw string, used as
 * its serialized name and its image name, a Chinese title and description, and a rule that decides
 * whether it is earned. isSatisfied reads counts and flags from a StudySnapshot, plus a streak
 * that the caller passes in separately. The enum keeps no state of its own, so callers decide when
 * to check badges and what to do once one is satisfied.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import progress.StudySnapshot

@Serializable
enum class Achievement(val rawValue: String) {
    /**
     * Each SerialName must equal its rawValue; if the strings are changed, stored data that uses
     * the old names will no longer decode to these constants.
     */
    @SerialName("lessons_5") LESSONS_5("lessons_5"),
    @SerialName("lessons_10") LESSONS_10("lessons_10"),
    @SerialName("lessons_20") LESSONS_20("lessons_20"),
    @SerialName("lessons_50") LESSONS_50("lessons_50"),
    @SerialName("lessons_100") LESSONS_100("lessons_100"),
    @SerialName("streak_3") STREAK_3("streak_3"),
    @SerialName("streak_7") STREAK_7("streak_7"),
    @SerialName("streak_30") STREAK_30("streak_30"),
    @SerialName("electives_all") ELECTIVES_ALL("electives_all"),
    @SerialName("favorites_50") FAVORITES_50("favorites_50"),
    @SerialName("all_lessons_done") ALL_LESSONS_DONE("all_lessons_done"),
    @SerialName("favorites_10") FAVORITES_10("favorites_10"),
    @SerialName("favorite_videos_8") FAVORITE_VIDEOS_8("favorite_videos_8"),
    @SerialName("favorite_vocabs_20") FAVORITE_VOCABS_20("favorite_vocabs_20"),
    /**
     * Declaration order fixes ordinal and the order of entries, and it does not follow threshold
     * order: STREAK_14 comes after STREAK_30.
     */
    @SerialName("streak_14") STREAK_14("streak_14");

    /**
     * title, description and isSatisfied are exhaustive when expressions, so adding a constant
     * will not compile until all three have a branch for it.
     */
    val title: String
        get() = when (this) {
            LESSONS_5 -> "初来乍到"
            LESSONS_10 -> "弄堂小白"
            LESSONS_20 -> "讲到天亮"
            LESSONS_50 -> "体体面面"
            LESSONS_100 -> "陆家嘴卷王"
            STREAK_3 -> "三天打鱼"
            STREAK_7 -> "一周之星"
            STREAK_30 -> "站到月底"
            ELECTIVES_ALL -> "万夫莫当"
            FAVORITES_50 -> "静安寺住持"
            ALL_LESSONS_DONE -> "珍珠奶茶"
            FAVORITES_10 -> "老板"
            FAVORITE_VIDEOS_8 -> "番茄炒蛋"
            FAVORITE_VOCABS_20 -> "淹没徐家汇"
            STREAK_14 -> "巡回演出"
        }

    /**
     * Descriptions match the rule in isSatisfied, not the constant name: LESSONS_10 describes and
     * checks finishing the first lesson, and LESSONS_50 describes and checks the complaint lesson.
     */
    val description: String
        get() = when (this) {
            LESSONS_5 -> "完成 5 课"
            LESSONS_10 -> "学完第一课"
            LESSONS_20 -> "完成 20 课"
            LESSONS_50 -> "修完「不满与吐槽」"
            LESSONS_100 -> "完成 100 课"
            STREAK_3 -> "连续学习 3 天"
            STREAK_7 -> "连续学习 7 天"
            STREAK_30 -> "连续学习 30 天"
            ELECTIVES_ALL -> "学完所有选修课"
            FAVORITES_50 -> "收藏超过 50 条"
            ALL_LESSONS_DONE -> "学完所有课程"
            FAVORITES_10 -> "收藏满 10 条"
            FAVORITE_VIDEOS_8 -> "收藏满 8 个短视频"
            FAVORITE_VOCABS_20 -> "收藏满 20 个词条"
            STREAK_14 -> "连续学习 14 天"
        }

    /** Never surfaced to the user. */
    val isHiddenFromUser: Boolean get() = this == LESSONS_5

    /**
     * For example, STREAK_7 gives "streak_7".
     */
    val imageName: String get() = rawValue

    /**
     * Thresholds are inclusive and independent: a streak of 7 satisfies STREAK_3 and STREAK_7 but
     * not STREAK_14, and 10 favorites satisfy FAVORITES_10 but not FAVORITES_50.
     */
    fun isSatisfied(snapshot: StudySnapshot, streak: Int): Boolean = when (this) {
        LESSONS_5 -> snapshot.lessonsCount >= 5
        LESSONS_10 -> snapshot.firstLessonDone
        LESSONS_20 -> snapshot.lessonsCount >= 20
        // This one depends on a flag from the snapshot, not on lessonsCount.
        LESSONS_50 -> snapshot.complaintLessonDone
        LESSONS_100 -> snapshot.lessonsCount >= 100
        STREAK_3 -> streak >= 3
        STREAK_7 -> streak >= 7
        STREAK_30 -> streak >= 30
        ELECTIVES_ALL -> snapshot.electivesDone
        FAVORITES_50 -> snapshot.favoritesCount >= 50
        ALL_LESSONS_DONE -> snapshot.allLessonsDone
        FAVORITES_10 -> snapshot.favoritesCount >= 10
        FAVORITE_VIDEOS_8 -> snapshot.favoriteVideoCount >= 8
        FAVORITE_VOCABS_20 -> snapshot.favoriteVocabCount >= 20
        STREAK_14 -> streak >= 14
    }
}
