/*
 * Abstract base for session items that stores a label and always passes 28 to b_2.
 */
package session;

import android.support.v4.media.session.b_2;

public abstract class SessionItem extends b_2 {
    public final String label;

    public SessionItem(String str) {
        super(28);
        this.label = str;
    }
}
