package com.sylenex.tools;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Markwon plugin sizing Markdown for the app's comment and material texts: headings only a little
 * larger than the body (Markwon's defaults make them up to twice as large) and code at 14 sp.
 */
public class CustomFontSizePlugin extends AbstractMarkwonPlugin {
    /** Size of h1 ... h6 relative to the body text. */
    private static final float[] HEADING_MULTIPLIERS = {1.3f, 1.2f, 1.1f, 1.05f, 1f, 1f};
    private static final float CODE_SP = 14f;

    private final Context context;

    public CustomFontSizePlugin(Context context) {
        this.context = context;
    }

    @Override
    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
        // Converted once with the current metrics and truncated: 14 sp at scale 2.625 gives 36 px,
        // not 36.75.
        int codeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CODE_SP,
                context.getResources().getDisplayMetrics());
        // Six multipliers, one per heading level h1 to h6.
        builder.headingTextSizeMultipliers(HEADING_MULTIPLIERS)
                .codeTextSize(codeSize)
                .codeBlockTextSize(codeSize);
    }
}
