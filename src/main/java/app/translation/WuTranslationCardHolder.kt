package app.translation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lesson.ui.LessonUiKt
import com.calnotro.huyu.data.model.WuTranslation
import composehelpers.invokeComposable

/** A translation's card: its fields as the translation detail shows them ([LessonUiKt.WuTranslationView]). */
object WuTranslationCardHolder {
    /** [defaults] bit 2 leaves the modifier at its default. */
    @JvmStatic
    fun draw(translation: WuTranslation, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer, changed) {
        LessonUiKt.WuTranslationView(translation, if (defaults and 2 != 0 || modifier == null) Modifier else modifier)
    }
}
