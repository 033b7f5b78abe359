// App code under an obfuscated name: a lesson's quiz items (app.lesson.lessonItems).
package i4

import app.lesson.lessonItems
import com.calnotro.huyu.data.model.Lesson

object LessonMapper {
    @JvmStatic
    fun toItems(lesson: Lesson) = lessonItems(lesson)
}
