/*
 * Text view that takes a line height from theme attributes whenever the boolean attribute
 * textAppearanceLineHeightEnabled is true or unset. At construction it looks for a line height on
 * the view's own attributes. Only when none is found does it read the text appearance style that
 * the view names and apply that value. setTextAppearance repeats the style lookup each time the
 * appearance is changed later. The constructor wraps the context with ThemeOverlay.wrap before it
 * reaches the superclass.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnotro.huyu.R;

import compose.ListComposables;
import overlay.ThemeOverlay;
import app.res.StyleableIds;
import util.ErrorUtils;

public class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(ThemeOverlay.wrap(context, attributeSet, defStyle, 0), attributeSet, defStyle);
        Context context1 = getContext();
        // -1 means nothing was found, and each loop stops at the first non-negative size.
        int lineHeight = -1;
        if (ListComposables.resolveBoolean(context1, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context1.getTheme();
            
            TypedArray appearance = theme.obtainStyledAttributes(attributeSet, StyleableIds.ATTRS_GROUP_Y, defStyle, 0);
            // Indices 1 and 2 are tried in order, so if index 1 yields 24 pixels, index 2 is never
            // read.
            int[] lineHeightAttrIds = new int[]{1, 2};
            
            for (int i = 0; i < lineHeightAttrIds.length && lineHeight < 0; i++) {
                lineHeight = ErrorUtils.getDimensionPixelSize(context1, appearance, lineHeightAttrIds[i], -1);
            }
            // Each TypedArray is recycled before the next obtain, because the array must be
            // released once read.
            appearance.recycle();
            
            // The text appearance's line height is only used when the view itself sets none.
            if (lineHeight == -1) {
                appearance = theme.obtainStyledAttributes(attributeSet, StyleableIds.ATTRS_GROUP_Y, defStyle, 0);
                // Index 0 holds the view's text appearance style resource, and -1 means the view
                // names none, which skips the style lookup.
                int ap = appearance.getResourceId(0, -1);
                appearance.recycle();
                
                if (ap != -1) {
                    // This reads straight from the style resource, not from the view's attribute
                    // set.
                    appearance = theme.obtainStyledAttributes(ap, StyleableIds.ATTRS_GROUP_X);
                    int[] highTextAttrIds = new int[]{1, 2};
                    
                    for (int i = 0; i < highTextAttrIds.length && lineHeight < 0; i++) {
                        lineHeight = ErrorUtils.getDimensionPixelSize(getContext(), appearance, highTextAttrIds[i], -1);
                    }
                    
                    appearance.recycle();
                    // A negative value means neither index held a size, so the current line height
                    // stays.
                    if (lineHeight >= 0) {
                        setLineHeight(lineHeight);
                    }
                }
            }
        }
    }
    
    @Override
    public void setTextAppearance(Context context, int resid) {
        // The superclass applies the appearance first, so the line height set below overrides it.
        super.setTextAppearance(context, resid);
        // The flag and theme come from the passed context, while the sizes are read with
        // getContext().
        if (ListComposables.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resid, StyleableIds.ATTRS_GROUP_X);
            int lineHeight = -1;
            int[] lineHeightAttrIds = new int[]{1, 2};
            
            for (int i = 0; i < lineHeightAttrIds.length && lineHeight < 0; i++) {
                lineHeight = ErrorUtils.getDimensionPixelSize(getContext(), appearance, lineHeightAttrIds[i], -1);
            }
            
            appearance.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
