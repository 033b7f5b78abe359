/*
 * Draws one of two fixed texts through MaterialCalls.Text, picked by variant. The two shared
 * instances cover variant 0 and variant 1, and both skip drawing when the composer allows it.
 */
package app.course.stepcards;


import androidx.compose.runtime.Composer;

import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the microphone permission texts.
public final class MicrophonePermissionContent implements Function2<Object, Object, Object> {

    /**
     * Variant 0 takes the first switch branch and its text; PERMISSION_SETTINGS, with variant 1,
     * takes the default branch.
     */
    public static final MicrophonePermissionContent PERMISSION_NEEDED = new MicrophonePermissionContent(0);

    public static final MicrophonePermissionContent PERMISSION_SETTINGS = new MicrophonePermissionContent(1);

    public final int variant;

    public MicrophonePermissionContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                // When the low two bits of p2 equal 2 and skipping holds, skipToGroupEnd() is called and no text is
                // drawn.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Both branches pass identical arguments except for the string.
                    MaterialCalls.Text("\u9700\u8981\u9ea6\u514b\u98ce\u6743\u9650", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here, not only 1.
            default: {
                Composer composer = (Composer) p1;
                Composer composerImpl;
                // Example: p2 = 6 gives 6 & 3 = 2, so a skipping composer draws nothing; p2 = 3
                // gives 3, and the text is always drawn.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MaterialCalls.Text("\u8bf7\u5728\u300c\u8bbe\u7f6e\u300d\u91cc\u5141\u8bb8\u300c\u8bb2\u4e0a\u6d77\u8bdd\u300d\u4f7f\u7528\u9ea6\u514b\u98ce\uff0c\u624d\u80fd\u5f55\u97f3\u7ec3\u4e60\u53d1\u97f3\u3002",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                            0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
