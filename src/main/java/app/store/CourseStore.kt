/*
 * Loads the bundled course (lesson list, lesson contents and class structure) from assets into
 * Compose observable state when constructed. It then restores per-lesson progress, last-accessed
 * lessons and roadmap marker times from SharedPreferences. Saved entries that no longer match a
 * loaded lesson or class are dropped. The query methods read lessonIds order, lessons and
 * progressByLesson to decide unlocking, the next lesson and the resume point. saveProgress writes
 * only the last-accessed and marker maps back.
 */
package app.store

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import android.content.Context

import com.calnotro.huyu.data.model.CourseIndex
import com.calnotro.huyu.data.model.CourseStructure
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.model.LessonProgress

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CourseStore(context: Context) {
    private val appContext: Context = context.applicationContext
    /**
     * The "course_store" file holds courseProgress, lastAccessedLessonByClass,
     * courseRoadmapMarkerCommittedAtByClass and courseCheatActive.
     */
    @JvmField val prefs = appContext.getSharedPreferences("course_store", Context.MODE_PRIVATE)
    /**
     * ignoreUnknownKeys lets asset or saved JSON carry extra fields without failing to decode;
     * isLenient accepts relaxed JSON syntax.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    var checkpointMillis = 0L

    /**
     * The order of this list drives unlocking and findNextLesson. After init it holds only ids
     * whose lesson file decoded.
     */
    var lessonIds by mutableStateOf<List<String>>(emptyList())
        private set

    var courseStructure by mutableStateOf<CourseStructure?>(null)
        private set

    /**
     * Set during init, and true only when the structure's flattened lesson ids equal lessonIds in
     * the same order.
     */
    var structureValid by mutableStateOf(false)
        private set

    var lessons by mutableStateOf<Map<String, Lesson>>(emptyMap())
        private set

    /**
     * A lesson counts as completed only when its entry exists and has completed set to true.
     */
    var progressByLesson by mutableStateOf<Map<String, LessonProgress>>(emptyMap())

    var lastAccessedByClass by mutableStateOf<Map<String, String>>(emptyMap())

    /**
     * Per-class marker commit times compared by findResumePoint; a class with no entry is treated
     * as oldest.
     */
    var roadmapMarkersByClass by mutableStateOf<Map<String, Long>>(emptyMap())

    /**
     * Either this or unlockAll makes isLessonUnlocked return true for every id. This one is
     * restored from prefs at startup.
     */
    var cheatActive by mutableStateOf(false)

    var unlockAll by mutableStateOf(false)

    var testingMode by mutableStateOf(false)

    /** The last lesson selection a finished quiz asked the course list to show (LessonSelectionEvent). */
    val lastError = mutableStateOf<Any?>(null)

    init {
        // 加载课程索引
        val indexStr = readAsset("course_index.json")
        // A missing file or a decode failure gives null, which selects the folder-listing fallback
        // below.
        val index = indexStr?.let {
            runCatching { json.decodeFromString<CourseIndex>(it) }.getOrNull()
        }

        // Fallback: every "lesson_*.json" in the lessons folder becomes an id without the suffix,
        // e.g. "lesson_03.json" gives "lesson_03". The order is whatever the asset listing
        // returns.
        val loadedLessons: List<String> = index?.lessons ?: runCatching {
            appContext.assets.list("lessons")
                .orEmpty()
                .filter { it.endsWith(".json") && it.startsWith("lesson_") }
                .map { it.removeSuffix(".json") }
        }.getOrDefault(emptyList())

        lessonIds = loadedLessons

        // 加载每节课

        val loadedMap = mutableMapOf<String, Lesson>()
        val validIds = mutableListOf<String>()
        for (lessonId in loadedLessons) {
            // Lessons whose file is missing or fails to decode are skipped rather than aborting
            // the load.
            val lessonStr = readAsset("lessons/$lessonId.json") ?: continue

            val lesson = runCatching { json.decodeFromString<Lesson>(lessonStr) }.getOrNull() ?: continue
            loadedMap[lessonId] = lesson
            validIds += lessonId
        }
        lessons = loadedMap
        // lessonIds is replaced only when something was dropped, so it always matches the keys of
        // lessons.
        if (validIds.size != loadedLessons.size) {
            lessonIds = validIds
        }

        // 加载班级结构
        val structureStr = readAsset("course_structure.json")
        // On a decode failure this stays null, which also leaves structureValid false because null
        // never equals a list.
        courseStructure = structureStr?.let {
            runCatching { json.decodeFromString<CourseStructure>(it) }.getOrNull()
        }

        // 校验结构是否与课程 ID 列表一致
        structureValid = courseStructure?.getFlattenedLessonIDs() == lessonIds

        // 加载课程进度
        val progressStr = prefs.getString("courseProgress", null)
        if (progressStr != null) {
            val progressMap = runCatching { json.decodeFromString<Map<String, LessonProgress>>(progressStr) }.getOrNull()
            // Progress for lessons that are no longer loaded is discarded.
            if (progressMap != null) progressByLesson = progressMap.filterKeys { it in lessonIds }
        }

        // 加载每班最后访问课程（过滤非法数据）
        val lastAccessedStr = prefs.getString("lastAccessedLessonByClass", null)
        if (lastAccessedStr != null) {
            val lastAccessedMap = runCatching { json.decodeFromString<Map<String, String>>(lastAccessedStr) }.getOrNull()
            if (lastAccessedMap != null) {
                // Without a structure the valid class set is empty, so every saved entry is
                // dropped.
                val validClassIds = courseStructure?.classes?.map { it.id }?.toSet() ?: emptySet()
                val validLessonIds = lessonIds.toSet()
                lastAccessedByClass = lastAccessedMap.filterKeys { it in validClassIds }.filterValues { it in validLessonIds }
            }
        }

        // 加载路线图标记提交点（过滤非法数据）
        val roadmapStr = prefs.getString("courseRoadmapMarkerCommittedAtByClass", null)

        if (roadmapStr != null) {
            val roadmapMap = runCatching { json.decodeFromString<Map<String, Long>>(roadmapStr) }.getOrNull()
            if (roadmapMap != null) {
                val validClassIds2 = courseStructure?.classes?.map { it.id }?.toSet() ?: emptySet()
                // Markers survive only for classes that also kept a last-accessed entry, so this
                // load has to run after that map is filtered.
                roadmapMarkersByClass = roadmapMap.filterKeys { it in validClassIds2 }.filterKeys { it in lastAccessedByClass }
            }
        }


        // 加载主动开关状态
        cheatActive = prefs.getBoolean("courseCheatActive", false)
    }

    fun isCourseReady(): Boolean = structureValid && courseStructure != null

    /** Whether any lesson has been opened yet. */
    fun isCourseStarted(): Boolean = progressByLesson.isNotEmpty()

    /** 找到第一个未完成且已解锁的常规课程（非选修、非公开课） */
    fun findNextLesson(): String? {
        for (lessonId in lessonIds) {
            // Electives and open courses are skipped; the first incomplete, unlocked regular
            // lesson in lessonIds order wins. The result is null when none qualifies.
            if (lessons[lessonId]?.isElective != true && lessons[lessonId]?.isOpenCourse != true && !isLessonCompleted(lessonId) && isLessonUnlocked(lessonId)) return lessonId
        }
        return null
    }

    /** 判断课程是否已完成 */
    fun isLessonCompleted(lessonID: String): Boolean = progressByLesson[lessonID]?.completed == true

    /**
     * Ids not in lessonIds are always locked unless a global unlock flag is set.
     */
    fun isLessonUnlocked(id: String): Boolean {
        if (cheatActive || unlockAll) return true
        val idx = lessonIds.indexOf(id)
        if (idx < 0) return false
        val lesson = lessons[id]

        // Open courses form their own chain. With order [a, o1, b, o2], o2 depends only on o1
        // being completed, and o1 is unlocked because no open course precedes it.
        if (lesson?.isOpenCourse == true) {
            var prevOpenCourseId: String? = null
            if (idx > 0) {
                for (i in (idx - 1) downTo 0) {
                    val prevId = lessonIds[i]
                    if (lessons[prevId]?.isOpenCourse == true) {
                        prevOpenCourseId = prevId
                        break
                    }
                }
            }
            if (prevOpenCourseId == null) return true
            return progressByLesson[prevOpenCourseId]?.completed == true
        }

        // Electives are always unlocked.
        if (lesson?.isElective == true) return true

        // 找到一个不是选修课的前一个课程作为锁定依据
        var prevRegularId: String? = null
        if (idx > 0) {
            // The nearest earlier non-elective decides, and that can be an open course. With [L1,
            // E1, L2], L2 unlocks once L1 is completed.
            for (i in (idx - 1) downTo 0) {
                val prevId = lessonIds[i]
                if (lessons[prevId]?.isElective != true) {
                    prevRegularId = prevId
                    break
                }
            }
        }
        // A lesson with no earlier non-elective, such as the first regular lesson, is unlocked.
        if (prevRegularId == null) return true
        return progressByLesson[prevRegularId]?.completed == true
    }

    fun getLesson(id: String): Lesson? = lessons[id]

    /** 获取必须完成的课程ID列表，即班级中所有除选修外的课程 */
    fun getRequiredLessonIds(classId: String): List<String> {
        // An unknown class or a missing structure gives an empty list. Ids keep their session
        // order, and ids not loaded are left out.
        val classModel = courseStructure?.classes?.find { it.id == classId } ?: return emptyList()
        val lessonIdSet = lessonIds.toSet()
        return classModel.sessions
            .flatMap {session -> session.lessonIds }
            .filter { it in lessonIdSet && lessons[it]?.isElective != true }
    }

    /**
     * The first class in structure order whose sessions contain the lesson wins.
     */
    fun findClassIdForLesson(lessonId: String): String? {
        val classes = courseStructure?.classes ?: return null
        for (classModel in classes) {
            // 只要班级各课时的 lessonIds 包含课程 ID 就返回对应班级
            val lessonIds = classModel.sessions.flatMap { it.lessonIds }
            if (lessonId in lessonIds) {
                return classModel.id
            }
        }
        return null
    }

    /** 上次学习位置：在各班最后访问的课程中，选择路线图标记提交时间最新的班级（相同时取顺序靠后的班级） */
    fun findResumePoint(): Pair<String, String>? {
        // Resuming requires a structure that matches lessonIds.
        if (!structureValid) return null
        val structure = courseStructure ?: return null
        val classes = structure.classes ?: return null
        if (classes.isEmpty()) return null
        // A class's position in the structure is the tie-breaker when marker times are equal.
        val orderIndex = classes.mapIndexed { index, model -> model.id to index }.toMap()
        val lessonIdSet = lessonIds.toSet()
        var newestClassId: String? = null
        var newestLessonId: String? = null
        var newestFinalIndex = -1
        var newestMarkerAt = Long.MIN_VALUE
        // An entry is skipped if its class is unknown, its lesson is not loaded, or the lesson
        // does not belong to that class.
        for ((classId, lessonId) in lastAccessedByClass) {
            val finalIndex = orderIndex[classId] ?: continue
            if (lessonId !in lessonIdSet) continue
            val classModel = classes.firstOrNull { it.id == classId } ?: continue

            // 约束：lessonId 必须属于该班，避免“指到其他班课程”

            val inClass = classModel.sessions.any { lessonId in it.lessonIds }
            if (!inClass) continue

            val markerAt = roadmapMarkersByClass[classId] ?: Long.MIN_VALUE // 没标记视为最旧

            // Example: A (index 0) and B (index 1) both have marker 100, so B wins. A first
            // candidate with no marker is still accepted, because its index beats the initial -1.
            val isNewer = (markerAt > newestMarkerAt) || (markerAt == newestMarkerAt && finalIndex > newestFinalIndex)
            if (isNewer) {
                newestMarkerAt = markerAt
                newestFinalIndex = finalIndex
                newestClassId = classId
                newestLessonId = lessonId
            }
        }
        // The result is null when no entry passed the checks.
        val classId = newestClassId ?: return null
        val lessonId = newestLessonId ?: return null
        return classId to lessonId
    }

    /**
     * Writes only the last-accessed and marker maps; apply persists asynchronously.
     */
    fun saveProgress() {
        prefs.edit()
            .putString("lastAccessedLessonByClass", json.encodeToString(lastAccessedByClass))
            .putString("courseRoadmapMarkerCommittedAtByClass", json.encodeToString(roadmapMarkersByClass))
            .apply()
    }

    /**
     * Any failure opening or reading the asset gives null.
     */
    private fun readAsset(path: String): String? {
        return runCatching {
            appContext.assets.open(path).bufferedReader().use { it.readText() }
        }.getOrNull()
    }

    companion object
}

/**
 * These six prefixes start the favorite keys that ContentKeys builds and parses.
 */
internal const val FavoriteVideoPrefix = "video:"

internal const val FavoriteLessonPrefix = "lesson:"

internal const val FavoriteVocabPrefix = "vocab:"

internal const val FavoriteExamplePrefix = "example:"

internal const val FavoriteConversationPrefix = "conversation:"

internal const val FavoriteTranslationPrefix = "translation:"
