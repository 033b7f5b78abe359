/*
 * Represents the open status of a context menu at a given offset; equality and hashing depend on
 * the offset alone.
 */
package app.contextmenu;

import lesson.LessonMapper;

import q0.c_2;

public final class ContextMenuOpen extends ContextMenuStatus {

    public final long offset;

    /**
     * The offset is stored before the check, and the constructor throws IllegalStateException when
     * LessonMapper.isSpecified rejects it, so every built instance has a specified offset.
     */
    public ContextMenuOpen(long offset) {
        this.offset = offset;
        if (LessonMapper.isSpecified(offset)) {
            return;
        }
        throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuOpen)) {
            return false;
        }
        return c_2.b(this.offset, ((ContextMenuOpen) obj).offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + c_2.j(this.offset) + ")";
    }
}
