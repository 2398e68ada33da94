/*
 * Predicts how many lines a TextView will show at a given total width by laying out its text in a
 * StaticLayout built from the view's own paint, spacing, padding flag and ellipsize settings.
 * getTextViewLines uses the Builder path on Android M and later and the older constructor below
 * that, then caps the count at getMaxLines.
 */
package com.velnovel.youyibang.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextViewLinesUtil {
    public static int getTextViewLines(TextView textView, int windows) {
        // 可用宽度需减去View左右的复合内边距
        int availableTextWidth = windows - textView.getCompoundPaddingLeft() - textView
                .getCompoundPaddingRight();
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = getStaticLayout23(textView, availableTextWidth);
        } else {
            layout = getStaticLayout(textView, availableTextWidth);
        }
        // Returns the smaller of the two: a layout of 5 lines with maxLines 3 gives 3, while 2
        // lines with maxLines 3 gives 2.
        int lineCount = layout.getLineCount();
        int maxLines = textView.getMaxLines();
        if (maxLines > lineCount) {
            return lineCount;
        }
        return maxLines;
    }


    private static StaticLayout getStaticLayout23(TextView textView, int textWidth) {
        // A getMaxLines of -1 is passed as Integer.MAX_VALUE, which leaves the layout without a
        // line cap.
        final StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                textView.getText(), 0, textView.getText().length(), textView.getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        // Justification mode exists only from Android O onward, so it is copied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        if (textView.getEllipsize() != null) {
            if (textView.getKeyListener() == null) { // Ellipsize the text when it's not editable
                builder.setEllipsize(textView.getEllipsize())
                        .setEllipsizedWidth(textWidth);
            }
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int textWidth) {
        // This pre-M layout has no line cap, so the maxLines limit comes only from the comparison
        // in getTextViewLines; ellipsizing uses the full text width.
        StaticLayout staticLayout = new StaticLayout(
                textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), textWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding(),
                textView.getEllipsize(), textWidth);
        return staticLayout;
    }
}
