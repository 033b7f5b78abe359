/*
 * Mutable draft whose public fields priority, start and one Mapping are set after construction.
 */
package session;

import mapping.Mapping;

public final class SimpleSessionDraft extends SessionDraft {
    
    public int priority;
    
    public Mapping source;
    
    public int start;
    
    
    public SimpleSessionDraft(int i) {
        super(i);
    }
}
