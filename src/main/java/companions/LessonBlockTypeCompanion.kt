package companions

import com.calnotro.huyu.data.model.LessonBlockType
import kotlinx.serialization.KSerializer

/** The companion of LessonBlockType, as a Kotlin enum's Companion: its serializer. */
class LessonBlockTypeCompanion {
    fun serializer(): KSerializer<LessonBlockType> = LessonBlockType.serializer()
}
