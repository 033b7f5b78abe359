package app.contextmenu;

import j2.v_2;

import r0.w_2;

/**
 * Holds five color values for the menu, with separate text and icon colors for the disabled state.
 */
public final class ContextMenuColors {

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
        // All five colors must match for two instances to be equal.
        if (!w_2.c(this.backgroundColor, contextMenuColors.backgroundColor) || !w_2.c(this.textColor, contextMenuColors.textColor) || !w_2.c(this.iconColor, contextMenuColors.iconColor) || !w_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor) || !w_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = w_2.j;
        // Combines the same five fields that equals compares, so equal instances always hash
        // alike.
        return Long.hashCode(this.disabledIconColor) + v_2.c(v_2.c(v_2.c(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        // Builds output such as ContextMenuColors(backgroundColor=..., textColor=..., ...,
        // disabledIconColor=...).
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        v_2.q(this.backgroundColor, sb, ", textColor=");
        v_2.q(this.textColor, sb, ", iconColor=");
        v_2.q(this.iconColor, sb, ", disabledTextColor=");
        v_2.q(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) w_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
