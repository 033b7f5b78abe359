package app.lesson

import app.quiz.ExampleQuizItem
import app.quiz.QuizQuestion
import app.quiz.VocabQuizItem
import com.calnotro.huyu.data.model.Lesson

// 测验题源：先词汇后例句，均按课程内容顺序
// Quiz order puts vocabulary first, then examples. Each item keeps its content index and
// lesson.id so a favourite can point back to the original block.
fun lessonItems(lesson: Lesson): List<QuizQuestion> =
    lesson.getVocabItemsInContentOrder().map { (index, item) -> VocabQuizItem(index, item, lesson.id) } +
        lesson.getExampleItemsInContentOrder().map { (index, item) -> ExampleQuizItem(index, item, lesson.id) }
