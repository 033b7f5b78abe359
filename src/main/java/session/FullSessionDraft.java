/*
 * Mutable draft whose public fields are filled in after construction, while its int goes unchanged
 * to SessionDraft. The field named end holds a MappingSource and the one named source holds a
 * MappingTarget, so go by their types, not their names.
 */
package session;

import mapping.Mapping;
import mapping.MappingHandler;
import mapping.MappingSource;
import mapping.MappingTarget;

public final class FullSessionDraft extends SessionDraft {
    
    public int priority;
    
    public MappingSource end;
    
    public Mapping target;
    
    public MappingHandler handler;
    
    public MappingTarget source;
    
    public MappingHandler pipeline;
    
    public int start;
    
    
    public FullSessionDraft(int i) {
        super(i);
    }
}
