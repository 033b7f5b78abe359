package com.calnotro.huyu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.store.CourseStore
import org.junit.Assert.assertEquals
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
        context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit()
            .putString("courseProgress", """{"lesson_1":{"completed":true,"bestScore":2,"totalQuestions":2,"lastUpdated":1},"gone":{"completed":true,"bestScore":1,"totalQuestions":1,"lastUpdated":1}}""")
            .putString("lastAccessedLessonByClass", """{"class_1":"lesson_2","class_9":"lesson_1","class_2":"gone"}""")
            .commit()
        val store = CourseStore(context)
        assertEquals(setOf("lesson_1"), store.progressByLesson.keys)
        assertTrue(store.isLessonCompleted("lesson_1"))
        assertEquals(mapOf("class_1" to "lesson_2"), store.lastAccessedByClass)
    }
}
