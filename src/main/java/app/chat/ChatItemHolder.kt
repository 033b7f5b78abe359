package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.actions.ConversationContentLambda
import com.calnotro.huyu.data.model.ConversationLineItem
import composehelpers.composableContent
import composehelpers.invokeComposable
import lesson.LessonMapper

/**
 * A dialogue's pieces as the compiled screens call them: a line's bubble, the column of a
 * dialogue's lines, the empty translation, and the clip of a swiped row.
 */
object ChatItemHolder {
    /** Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The placeholder shown before anything is translated. */
    @JvmStatic
    fun drawEmptyTranslation(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        app.ui.chat.drawEmptyTranslation(modifier)
    }

    /** A dialogue's [lines], [myRole]'s at the end: ConversationContentLambda's column, in a box that knows its width. */
    @JvmStatic
    fun drawConversation(lines: List<*>, myRole: String?, modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        BoxWithConstraints(modifier, content = composableContent(ConversationContentLambda(lines, 2, myRole)))
    }

    /**
     * One line of a dialogue ([LessonMapper.ConversationLine]), at most [maxWidth] dp wide; at the
     * end and highlighted when it [isMe], set apart from the line above when it [startsGroup].
     */
    @JvmStatic
    fun draw(line: ConversationLineItem, isMe: Boolean, startsGroup: Boolean, maxWidth: Float, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Box(
                Modifier.fillMaxWidth().padding(top = if (startsGroup) 8.dp else 0.dp),
                contentAlignment = if (isMe) Alignment.CenterEnd else Alignment.CenterStart,
            ) {
                Box(Modifier.widthIn(max = maxWidth.dp)) { LessonMapper.ConversationLine(line, isMe, false, 0f) }
            }
        }
}
