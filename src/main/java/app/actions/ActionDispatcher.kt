/*
 * Builds one no-argument callable whose invoke picks a behaviour by the integer kind, casting
 * target and payload to the types that branch expects, so a wrong pairing fails with
 * ClassCastException. Most branches either forward a favorite key, an id pair or a quick-jump
 * value to a callback, or toggle entries in a FavoritesStore using keys with "video:",
 * "conversation:" or "lesson:" prefixes, and then yield Unit. Other branches write Compose state,
 * start paging in a coroutine, record the what's-new version, or do serialization work whose
 * result is returned. Kinds 14, 15 and 16 return a descriptor or a name map instead of Unit. Any
 * kind outside 0–23, including negative ones, runs the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.actions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.course.LessonRailRef
import app.course.nextPage
import app.course.SessionQuickJump
import app.quiz.QuizState
import app.settings.SectionType
import app.store.FavoritesStore
import app.store.WhatsNewTracker
import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.ExampleLocator
import app.study.FavoriteContext
import app.study.VocabDetail
import app.study.VocabLocator
import com.calnotro.huyu.data.model.CourseSessionSection
import com.calnotro.huyu.data.network.FeedbackContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * 按 kind 分派的无参动作，target 与 payload 为各分支捕获的值。
 */
class ActionDispatcher(val target: Any, val kind: Int, val payload: Any) : () -> Any? {

    /**
     * Each branch leaves invoke through its own return, so the value handed back is whatever that
     * branch returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            // Kinds 0, 2 and 5 have the same shape: the target callback receives only the
            // content's favoriteKey, taken here from ExampleContent.
            val content = payload as ExampleContent
            val fn = target as (String) -> Unit
            fn(content.favoriteKey)
            return Unit
        }
        1 -> run {
            val content = payload as ExampleContent
            val store = target as FavoritesStore
            // The arguments go in the order item index, then lesson id, the same order kinds 6, 10
            // and 19 use.
            store.toggleExample(content.itemIndex, content.lessonId)
            return Unit
        }
        2 -> run {
            val content = payload as TranslationContent
            val fn = target as (String) -> Unit
            fn(content.favoriteKey)
            return Unit
        }
        3 -> run {
            val content = payload as VideoContent
            val store = target as FavoritesStore
            // The key is the prefix joined to the raw id, so videoId "abc" toggles "video:abc".
            // This is the same key that ActionRunnable kind 16 builds for a VideoKey.
            store.toggleKey("video:" + content.videoId)
            return Unit
        }
        4 -> run {
            val content = payload as ConversationContent
            val store = target as FavoritesStore
            store.toggleKey("conversation:" + content.lessonId)
            return Unit
        }
        5 -> run {
            val content = payload as VocabContent
            val fn = target as (String) -> Unit
            fn(content.favoriteKey)
            return Unit
        }
        6 -> run {
            val content = payload as VocabContent
            val store = target as FavoritesStore
            store.toggleVocab(content.itemIndex, content.lessonId)
            return Unit
        }
        7 -> run {
            // Kinds 7, 17, 18 and the final branch pass the payload to the typed callback without
            // changing it.
            val fn = target as (FavoriteQuickJump) -> Unit
            fn(payload as FavoriteQuickJump)
            return Unit
        }
        8 -> run {
            val content = payload as LessonContent
            val store = target as FavoritesStore
            store.toggleKey("lesson:" + content.lessonId)
            return Unit
        }
        9 -> run {
            val content = payload as TranslationContent
            val fn = target as (String, String) -> Unit
            // This reuses TranslationContent but passes the conversation and message ids as two
            // strings, the same pair that FavoriteKeyFunction kind 0 accepts.
            fn(content.conversationId, content.messageId)
            return Unit
        }
        10 -> run {
            // The roles are reversed compared with kind 1: the context is the target and the store
            // is the payload. Only VocabLocator and ExampleLocator are handled, and any other
            // FavoriteContext throws NoWhenBranchMatchedException.
            val ctx = target as FavoriteContext
            val store = payload as FavoritesStore
            when (ctx) {
                is VocabLocator -> store.toggleVocab(ctx.itemIndex, ctx.lessonId)
                is ExampleLocator -> store.toggleExample(ctx.itemIndex, ctx.lessonId)
                else -> throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        11 -> run {
            val state = payload as MutableIntState
            // The counter is reset before the quiz is checked, so it becomes 0 even when there are
            // no cards.
            state.intValue = 0
            val current = target as QuizState
            // Only the first card is counted. An empty card list leaves both selections and
            // answerMap unchanged.
            val card = current.cards.value.firstOrNull()
            if (card != null) {
                val updatedSelections = current.selections.value + card.id
                current.selections.value = updatedSelections
                // A card with no entry counts from 0, so its first answer stores 1 and an existing
                // 2 becomes 3. Both values are replaced with new collections built by plus, not
                // changed in place, so the state holders see a new value.
                val updatedMap = current.answerMap.value + (card.id to (current.answerMap.value[card.id] ?: 0) + 1)
                current.answerMap.value = updatedMap
            }
            return Unit
        }
        12 -> run {
            val store = payload as MutableState<SectionType>
            // The target is the section to select, and it is written straight into the holder.
            store.value = target as SectionType
            return Unit
        }
        13 -> run {
            val planState = payload as MutableState<String>
            // The plan is read when the action runs, not when it is built, so later edits to the
            // state are included.
            val plan = planState.value
            val bg = target as (String) -> Unit
            bg(plan)
            return Unit
        }
        14 -> run {
            // Unlike most branches, this one hands the serializer's descriptor back to the caller.
            val vm = target as KSerializer<*>
            // An overridden descriptor wins. Otherwise one element per constant is built in
            // declaration order, none optional, named by payload (the enum serializer's descriptor).
            val sd = vm.descriptor
            return sd
        }
        15 -> run {
            val serial_name = target as String
            val elements = arrayOf<SerialDescriptor>()
            val vm = payload as KSerializer<*>

            // The result is the payload serializer's descriptor, returned unchanged.
            return vm.descriptor
        }
        16 -> run {
            val decoder = payload as Json
            val descriptor = target as SerialDescriptor
            // Names are lowercased only when the Json configuration turns on case-insensitive
            // enums and the descriptor is an enum. In that case every key in the map is lowercase.
            val lowerCaseThis = decoder.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
            // putIfAbsent returns the index already stored for a name. A non-null result means two
            // elements claim the same name, and that is reported as a SerializationException.
            val strictlyNameToIndex = LinkedHashMap<String, Int>()

            // The naming strategy is used only for class descriptors. For other descriptors that
            // are not lowercased enums, nameToPut stays null, so only the JsonNames alternatives
            // are entered.
            val strategyForClasses = if (descriptor.kind == StructureKind.CLASS) decoder.configuration.namingStrategy else null
            for (index in 0 until descriptor.elementsCount) {
                // singleOrNull gives null when an element has more than one JsonNames annotation,
                // and then none of its alternative names are added.
                val jsonAnnotation = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                jsonAnnotation?.names?.forEach { name ->
                    strictlyNameToIndex.putIfAbsent(if (lowerCaseThis) name.lowercase() else name, index)?.let { throw SerializationException("The suggested name '$name' for ${descriptor.getElementName(index)} is already one of the names for ${descriptor.getElementName(it)} in $descriptor") }
                }
                // Plain element names are added lowercased, or as a class's naming strategy maps them.
                val nameToPut = if (lowerCaseThis) descriptor.getElementName(index).lowercase() else strategyForClasses?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                // For example, in a case-insensitive enum with constants RED and Red, both map to
                // "red". The second putIfAbsent finds index 0 already stored and throws.
                if (nameToPut != null) {
                    strictlyNameToIndex.putIfAbsent(nameToPut, index)?.let { throw SerializationException("The suggested name '$nameToPut' for ${descriptor.getElementName(index)} is already one of the names for ${descriptor.getElementName(it)} in $descriptor") }
                }
            }

            // When no names were collected, emptyMap() is returned instead of the empty
            // LinkedHashMap.
            return strictlyNameToIndex.ifEmpty { emptyMap() }
        }
        17 -> run {
            val fn = target as (SessionQuickJump) -> Unit
            fn(payload as SessionQuickJump)
            return Unit
        }
        18 -> run {
            val fn = target as (LessonRailRef) -> Unit
            fn(payload as LessonRailRef)
            return Unit
        }
        19 -> run {
            val session = target as ClassSessionItem
            val store = payload as FavoritesStore
            // This works like kind 10 but for ClassSessionItem, taking indexInLesson and lessonID.
            // Any other subtype throws NoWhenBranchMatchedException.
            when (session) {
                is VocabDetail -> store.toggleVocab(session.indexInLesson, session.lessonID)
                is ExampleDetail -> store.toggleExample(session.indexInLesson, session.lessonID)
                else -> throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        20 -> run {
            val session = payload as ClassSessionItem
            // The feedback context, the fixed section label and the target id (the item's
            // shanghainese text) are all chosen by item type. Unknown subtypes throw.
            val (context, sectionId, targetId) = when (session) {
                is VocabDetail -> Triple(FeedbackContext.VOCAB, "核心词汇", session.item.shanghainese)
                is ExampleDetail -> Triple(FeedbackContext.EXAMPLE, "实战例句", session.item.shanghainese)
                else -> throw NoWhenBranchMatchedException()
            }
            val onFeedback = target as (FeedbackContext, String, String, String?) -> Unit
            // The third argument is the text that sessionItemText produces for the same item.
            onFeedback(context, sectionId, sessionItemText(session), targetId)
            return Unit
        }
        21 -> run {
            val config = payload as PagerState
            (target as CoroutineScope).launch { nextPage(config) }
            return Unit
        }
        22 -> run {
            val isQuizPrompted = payload as MutableState<Boolean>
            // The prompt flag is already false when onStartQuiz runs.
            isQuizPrompted.value = false
            val onStartQuiz = target as () -> Unit
            onStartQuiz()
            return Unit
        }
        23 -> run {
            val tracker = target as WhatsNewTracker
            // The current version is saved under "whatsNew.lastShownVersion". Editor.apply writes
            // the preference without blocking, and the holder is then cleared to null.
            tracker.prefs.edit().putString("whatsNew.lastShownVersion", tracker.currentVersion).apply()
            (payload as MutableState<Any?>).value = null
            return Unit
        }
        else -> run {
            // This branch catches every kind not listed above.
            val onEmit = target as (CourseSessionSection) -> Unit
            onEmit(payload as CourseSessionSection)
            return Unit
        }
    }
}
