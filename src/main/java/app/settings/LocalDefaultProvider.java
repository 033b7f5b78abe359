/*
 * Supplies a no-argument function whose body is chosen by a selector fixed at construction. Each
 * selector value gives one fixed outcome: a new Compose state, a serialization descriptor or
 * serializer, Unit, or an IllegalStateException naming something that was not provided. Selector 1
 * also calls PaywallScreen.getFeatureItems and discards the list.
 */
package app.settings;

import app.paywall.PaywallScreen;




import androidx.compose.runtime.SnapshotStateKt;
import com.calnotro.huyu.data.model.Achievement;
import com.calnotro.huyu.data.model.ChatRole;
import com.calnotro.huyu.data.model.LessonBlockType;

import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class LocalDefaultProvider implements kotlin.jvm.functions.Function0 {
    public final int selector;

    public LocalDefaultProvider(int selector) {
        this.selector = selector;
    }

    // The selector picks which lambda body runs.
    @Override
    public final Object invoke() {
        // Only case 8 replaces this Unit default, so only selectors 7 and 8 reach the final
        // return.
        Object result = Unit.INSTANCE;
        switch (selector) {
            case 0:
                // Each call builds a new state object holding COURSE. Structural equality means
                // that writing an equal value later does not count as a change.
                return SnapshotStateKt.mutableStateOf(CreateIntentRequestCompanion.COURSE, SnapshotStateKt.structuralEqualityPolicy());
            // Case 1 returns Unit.INSTANCE, just as case 7 does after its break.
            case 1:
                {
                    List items = PaywallScreen.getFeatureItems();
                    return result;
                }
            case 2:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 3:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonLiteralDescriptor.descriptor;
            case 5:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 7:
                break;
            case 8:
                result = Achievement.Companion.serializer();
                break;
            case 9:
                return ChatRole.serializer();
            case 10:
                return LessonBlockType.serializer();
            case 11:
                throw new IllegalStateException("CourseStore not provided");
            case 12:
                throw new IllegalStateException("FavoritesStore not provided");
            case 13:
                throw new IllegalStateException("ConversationStore not provided");
            case 14:
                throw new IllegalStateException("AchievementStore not provided");
            case 15:
                throw new IllegalStateException("VideoStore not provided");
            case 16:
                throw new IllegalStateException("VideoAnalysisStore not provided");
            case 17:
                throw new IllegalStateException("StoreManager not provided");
            case 18:
                throw new IllegalStateException("ProgressSyncStore not provided");
            case 19:
                throw new IllegalStateException("SoundEffectService not provided");
            // Every selector not listed, such as 20 or -1, throws the HapticFeedback message.
            default:
                throw new IllegalStateException("HapticFeedback not provided");
        }
        return result;
    }
}
