/*
 * Builds a no-argument action that keeps a kind and three untyped slots (payload, target, state)
 * and casts them in invoke according to the kind. The three constructors fill the slots
 * differently, so the same branch expects its values in whichever slots the chosen constructor
 * used. The branches remove favorites from folders, create a folder, report study items to a
 * callback, filter session items by a selected hash set, set rail or lesson-stage state, copy text
 * to the clipboard, launch backup work, or toggle favorites. A slot holding the wrong type fails
 * with ClassCastException.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.backup.backupSuspendAction
import app.course.RailData
import app.course.RailLoaded
import app.course.stepcards.ConversationKey
import app.course.stepcards.ExampleKey
import app.course.stepcards.LessonKey
import app.course.stepcards.StepKey
import app.course.stepcards.VideoKey
import app.course.stepcards.VocabKey
import app.course.ui2.LessonStage
import app.lesson.lessonItems
import app.quiz.GuardedTapAction
import app.store.FavoritesStore
import app.store.ProgressSync
import app.study.ClassSessionItem
import app.study.hashKey
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.store.UserFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 按 kind 分派的无参动作。 */
class ActionRunnable : () -> Unit {

    /**
     * The kind chooses the branch in invoke. Any value other than 0–17 runs the final branch.
     */
    private val kind: Int
    private val payload: Any?
    private val target: Any?
    private val state: Any?

    constructor(outer: Any, f1: Any, f2: Any, kind: Int) {
        this.kind = kind
        this.payload = outer
        this.target = f1
        this.state = f2
    }

    /**
     * Here the first argument is the target, the second goes into payload and the third into
     * state. The Boolean is not stored.
     */
    constructor(target: Any, onClassifyClick: Any?, payload: Any?, kind: Int, 删Unit: Boolean) {
        this.kind = kind
        this.payload = onClassifyClick
        this.target = target
        this.state = payload
    }

    /**
     * The int comes from the last parameter. The String parameter named kind is stored as payload,
     * which kinds 7 and 8 pass as the final String argument to onAdd.
     */
    constructor(onAdd: (StudyItemKind, String, Int?, String) -> Unit, quizCardId: Any, kind: String, 删Context: Int) {
        this.kind = 删Context
        this.payload = kind
        this.target = onAdd
        this.state = quizCardId
    }

    override fun invoke() {
        when (kind) {
            0 -> run {
                // A null folder id skips the removal. Kinds 0–4 and 6 differ only in which content
                // type in state supplies the favoriteKey.
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as ExampleContent).favoriteKey, id)
                }
                return Unit
            }
            1 -> run {
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as TranslationContent).favoriteKey, id)
                }
                return Unit
            }
            2 -> run {
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as VideoContent).favoriteKey, id)
                }
                return Unit
            }
            3 -> run {
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as ConversationContent).favoriteKey, id)
                }
                return Unit
            }
            4 -> run {
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as VocabContent).favoriteKey, id)
                }
                return Unit
            }
            5 -> run {
                val name = (payload as MutableState<String>).value
                val store = target as FavoritesStore
                // A name that is blank or only whitespace adds no folder. The folder list is
                // replaced before saveFolders, so the saved list includes the new folder.
                val trimmed = name.trim()
                if (trimmed.isNotEmpty()) {
                    store.setFolders(store.getFolders() + UserFolder(name = trimmed))
                    store.saveFolders()
                }
                (state as MutableState<Boolean>).value = false
                return Unit
            }
            6 -> run {
                val id = payload as String?
                id?.let {
                    (target as FavoritesStore).removeItemFromFolder((state as LessonContent).favoriteKey, id)
                }
                return Unit
            }
            7 -> run {
                // Kinds 7 and 8 differ only in the StudyItemKind and the content type that
                // supplies the lesson id and item index.
                val it = state as ExampleContent
                (target as (StudyItemKind, String, Int?, String) -> Unit)(
                    StudyItemKind.EXAMPLE, it.lessonId, it.itemIndex, payload as String
                )
                return Unit
            }
            8 -> run {
                val it = state as VocabContent
                (target as (StudyItemKind, String, Int?, String) -> Unit)(
                    StudyItemKind.VOCAB, it.lessonId, it.itemIndex, payload as String
                )
                return Unit
            }
            9 -> run {
                val scope = payload as CoroutineScope
                val sharedFlow = target as MutableState<Boolean>
                // The flag is set to true before the launch, so a second tap while it stays true
                // does nothing. This branch never resets it.
                if (!sharedFlow.value) {
                    sharedFlow.value = true
                    val onTap = state as (Any?) -> Unit
                    scope.launch(block = GuardedTapAction(null, onTap, false))
                }
                return Unit
            }
            10 -> run {
                val items = ArrayList<ClassSessionItem>()
                // Kinds 10 and 15 filter the same way: items whose hashKey is in the selected set
                // are kept in their original order. An empty selection sends an empty list to the
                // callback.
                for (item in (target as ArrayList<ClassSessionItem>)) {
                    if ((state as MutableState<Set<String>>).value.contains(item.hashKey())) {
                        items.add(item)
                    }
                }
                (payload as (List<ClassSessionItem>) -> Unit)(items)
                return Unit
            }
            11 -> run {
                val result = payload as RailData
                // An empty rail calls the target callback and leaves the state as it was.
                // Otherwise the state gets a RailLoaded built from the items.
                if (result.items.isEmpty()) {
                    (target as () -> Unit)()
                    return Unit
                }
                RailLoaded(result.items).also { (state as MutableState<Any?>).value = it }
                return Unit
            }
            12 -> run {
                (target as ClipboardManager).setText(AnnotatedString(payload as String))
                (state as () -> Unit)()
                return Unit
            }
            13 -> run {
                (payload as CoroutineScope).launch { backupSuspendAction(target as (String) -> Unit, state as ProgressSync) }
                return Unit
            }
            14 -> run {
                (target as FavoritesStore).toggleTranslation(payload as String, state as String)
                return Unit
            }
            15 -> run {
                val matched = ArrayList<ClassSessionItem>()
                val iterator = (target as List<ClassSessionItem>).iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if ((state as MutableState<Set<String>>).value.contains(item.hashKey())) {
                        matched.add(item)
                    }
                }
                (payload as (List<ClassSessionItem>) -> Unit)(matched)
                return Unit
            }
            16 -> run {
                val stepKey = payload as StepKey
                val store = target as FavoritesStore
                // These key prefixes match ActionDispatcher kinds 3, 4 and 8. For a LessonKey, the
                // id comes from the Lesson held in state, not from the key. Any other StepKey
                // throws.
                when (stepKey) {
                    is LessonKey -> store.toggleKey("lesson:" + (state as Lesson).id)
                    is VocabKey -> store.toggleVocab(stepKey.itemIndex, stepKey.lessonID)
                    is ExampleKey -> store.toggleExample(stepKey.itemIndex, stepKey.lessonID)
                    is ConversationKey -> store.toggleKey("conversation:" + stepKey.lessonID)
                    is VideoKey -> store.toggleKey("video:" + stepKey.id)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            17 -> run {
                // The list of items is stored before the stage moves to Study.
                val list = lessonItems(payload as Lesson)
                (target as MutableState<List<*>>).value = list
                (state as MutableState<Any?>).value = LessonStage.Study
                return Unit
            }
            else -> run {
                // With no items, the payload callback runs and the stage does not change.
                // Otherwise the stage moves to Quiz.
                if ((target as MutableState<List<*>>).value.isEmpty()) {
                    (payload as () -> Unit)()
                } else {
                    (state as MutableState<Any?>).value = LessonStage.Quiz
                }
                return Unit
            }
        }
    }
}
