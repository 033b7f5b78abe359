// R8-merged holder under an app name: its members are declared where they belong (CompletedList in LessonBody.kt).
package app.lesson.ui

object ParcelWriter
