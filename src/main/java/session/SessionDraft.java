/*
 * Abstract base for mutable session drafts that passes its int straight to b_2.
 */
package session;

import android.support.v4.media.session.b_2;

public abstract class SessionDraft extends b_2 {
    public SessionDraft(int i) {
        super(i);
    }
}
