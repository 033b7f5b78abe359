/*
 * Runs CourseStore and LessonTextParser under Robolectric against the app's bundled course and the
 * "course_store" preferences. Each test writes any saved progress with commit() before it builds a
 * CourseStore, and it builds a new store after each write, so every store starts from the seeded
 * state. Together the tests pin down four things: how saved data is filtered, which lessons are
 * open, which lesson is suggested next, and where the learner resumes.
 */
package com.calnotro.huyu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.store.CourseStore
import app.course.ui2.LessonTextParser
import app.course.ui2.MarkLessonViewedEffect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun loadsTheAssetsAndIsReadyWhenTheStructureMatchesTheIndex() {
        val store = CourseStore(context)
        assertEquals(5, store.lessons.size)
        assertTrue(store.structureValid)
        assertTrue(store.isCourseReady())
    }

    @Test
    fun savedProgressAndLastAccessedKeepOnlyKnownLessonsAndClasses() {
        // The seeded maps mix real and unknown ids. The progress for "gone" is expected to be
        // dropped, and so are the class_9 and class_2 entries. That leaves only the lesson_1
        // progress and class_1 → lesson_2.
        context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit()
            .putString("courseProgress", """{"lesson_1":{"completed":true,"bestScore":2,"totalQuestions":2,"lastUpdated":1},"gone":{"completed":true,"bestScore":1,"totalQuestions":1,"lastUpdated":1}}""")
            .putString("lastAccessedLessonByClass", """{"class_1":"lesson_2","class_9":"lesson_1","class_2":"gone"}""")
            .commit()
        val store = CourseStore(context)
        assertEquals(setOf("lesson_1"), store.progressByLesson.keys)
        assertTrue(store.isLessonCompleted("lesson_1"))
        assertEquals(mapOf("class_1" to "lesson_2"), store.lastAccessedByClass)
    }

    /**
     * Marks each given id completed with a score of 1 out of 1 and replaces any saved progress.
     * For example, progress("lesson_1") writes {"lesson_1":{...}} with no lastUpdated field.
     */
    private fun progress(vararg done: String) = context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit()
        .putString("courseProgress", done.joinToString(",", "{", "}") { "\"$it\":{\"completed\":true,\"bestScore\":1,\"totalQuestions\":1}" })
        .commit()

    @Test
    fun lessonsUnlockInOrderWhileElectivesAndTheFirstOpenCourseStayOpen() {
        val fresh = CourseStore(context)
        // With no progress, lesson_1, lesson_3 and lesson_4 are open, while lesson_2 waits on
        // lesson_1.
        assertTrue(fresh.isLessonUnlocked("lesson_1"))
        assertFalse(fresh.isLessonUnlocked("lesson_2"))
        assertTrue(fresh.isLessonUnlocked("lesson_3"))
        assertTrue(fresh.isLessonUnlocked("lesson_4"))
        assertEquals("lesson_1", fresh.findNextLesson())

        progress("lesson_1", "lesson_2")
        val later = CourseStore(context)
        // lesson_5's previous regular lesson is the open course lesson_4, not yet done.
        assertFalse(later.isLessonUnlocked("lesson_5"))
        // Electives and open courses are never suggested as the next lesson.
        assertEquals(null, later.findNextLesson())
        progress("lesson_1", "lesson_2", "lesson_4")
        assertEquals("lesson_5", CourseStore(context).findNextLesson())
    }

    @Test
    fun openingALessonMovesItsClassMarkerAndLastAccessedLesson() = runBlocking {
        val store = CourseStore(context)
        MarkLessonViewedEffect(store, store.getLesson("lesson_2")!!)
        assertEquals(mapOf("class_1" to "lesson_2"), store.lastAccessedByClass)
        assertTrue("class_1" in store.roadmapMarkersByClass)
        // A new store reads the same preferences, so this shows that the viewed lesson was saved
        // and not only held in memory.
        assertEquals("class_1" to "lesson_2", CourseStore(context).findResumePoint())
    }

    @Test
    fun videoAnalysisSectionsAreFoundAfterTheirHeaders() {
        val text = LessonTextParser.normalizeNewlines("1. 沪语文本： 侬好\r\n2. 发音特点：低平\r\n3. 语言来源：采访  ")
        // findSectionEnd is expected to give the index where a header's content starts, past the
        // full-width colon and the space after it. A header followed only by blanks gives null.
        assertEquals(text.indexOf("侬好"), LessonTextParser.findSectionEnd(text, "沪语文本"))
        assertEquals(null, LessonTextParser.findSectionEnd("语言来源： ", "语言来源"))
        assertTrue(LessonTextParser.sourcePattern.containsMatchIn(text))
    }
}
