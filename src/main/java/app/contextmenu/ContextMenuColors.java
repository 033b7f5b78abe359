/*
 * Holds five context menu colors as raw longs and gives them value semantics: equals, hashCode and
 * toString all read the five fields, and toString renders each one through
 * GraphicsCalls.colorString.
 */
package app.contextmenu;

import composehelpers.GraphicsCalls;

public final class ContextMenuColors {

    /**
     * All five colors are final and set only by the constructor, so equal instances stay equal and
     * their hash never changes.
     */
    public final long backgroundColor;

    public final long textColor;

    public final long iconColor;

    public final long disabledTextColor;

    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        // Colors are compared as raw long bits, and a single differing field makes the instances
        // unequal.
        if (this.backgroundColor != contextMenuColors.backgroundColor || this.textColor != contextMenuColors.textColor || this.iconColor != contextMenuColors.iconColor || this.disabledTextColor != contextMenuColors.disabledTextColor || this.disabledIconColor != contextMenuColors.disabledIconColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order with multiplier 31. Example: if only
        // backgroundColor hashes to 1 and the rest to 0, the result is 31^4 = 923521.
        return Long.hashCode(this.disabledIconColor) + (((Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.textColor)) * 31 + Long.hashCode(this.iconColor)) * 31 + Long.hashCode(this.disabledTextColor)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        sb.append(GraphicsCalls.colorString(this.backgroundColor)).append(", textColor=");
        sb.append(GraphicsCalls.colorString(this.textColor)).append(", iconColor=");
        sb.append(GraphicsCalls.colorString(this.iconColor)).append(", disabledTextColor=");
        sb.append(GraphicsCalls.colorString(this.disabledTextColor)).append(", disabledIconColor=");
        sb.append(GraphicsCalls.colorString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
