// The scope LessonOpenHandler launches its scroll in: kotlinx.coroutines' CoroutineScope (as actions.ActionHandler).
package app.course

typealias ActionHandler = kotlinx.coroutines.CoroutineScope
