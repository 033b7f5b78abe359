/*
 * Immutable session item that stores a mapping source and target along with a priority, a start
 * and a handler. It builds pipeline from the source and target through
 * LessonUiKt.buildLinearMapping, and the label goes to SessionItem.
 */
package session;

import graphics.Color;

import app.lesson.ui.LessonUiKt;

import mapping.Mapping;
import mapping.MappingHandler;
import mapping.MappingSource;
import mapping.MappingTarget;

public final class LinkedSession extends SessionItem {

    public final int priority;
    public final int start;
    public final MappingSource source;
    public final MappingTarget target;
    public final Mapping pipeline;
    public final MappingHandler handler;

    public LinkedSession(int priority, int start, MappingSource source, MappingTarget target, MappingHandler handler, String str) {
        super(str);
        this.priority = priority;
        this.start = start;
        this.source = source;
        this.target = target;
        // pipeline is derived once, here, so it stays tied to the source and target given at
        // construction.
        Mapping linearMapping = LessonUiKt.buildLinearMapping(source, target);
        this.pipeline = linearMapping;
        this.handler = handler;
        // The instance is not kept.
        new Color(source, target);
    }
}
