// Obfuscated library name: Kotlin's Result helpers (ResultKt): m creates a failure, H rethrows one;
// x the achievements-and-feedback icon.
package l4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiEventsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ResultKt;

public final class a_2 {
    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static ImageVector x() {
        return EmojiEventsKt.getEmojiEvents(Icons.Filled.INSTANCE);
    }
}
