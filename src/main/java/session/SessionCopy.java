/*
 * Immutable session item holding a priority, a start and a Mapping built from the given one by its
 * constructor, instead of the given object.
 */
package session;

import mapping.Mapping;

public final class SessionCopy extends SessionItem {

    public final int priority;
    public final int start;
    public final Mapping source;

    public SessionCopy(int priority, int start, Mapping source, String str) {
        super(str);
        this.priority = priority;
        this.start = start;
        this.source = new Mapping(source);
    }
}
