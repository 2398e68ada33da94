/*
 * Limits a FlexboxLayout to a maximum number of visible lines by trimming the computed line list
 * rather than relying on the parent's own line limit. The constructor moves the parent's
 * configured limit into maxLines and sets the parent limit to -1, so only the trimming in
 * getFlexLinesInternal applies.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 由于google自带的flexbox布局 只能设置行最大数 而不能实现 超出指定行数 隐藏多余内容
 * 所以我们重写FlexboxLayout的getFlexLinesInternal() 直接裁剪行集合来限制行数
 * 最大行数保存在maxLines中，通过getMaxLines()获取；
 * 父类的getMaxLine()被标记为Deprecated 并始终返回-1
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    /**
     * Line limit enforced by this class; zero or negative means no limit.
     */
    private int maxLines = -1;

    // 显示的最大数目
    @Override
    public void setMaxLine(int maxLine) {
        this.maxLines = maxLine;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Always reports -1, so code that asks the parent-style getter sees no limit while the real
     * value sits in maxLines.
     */
    @Override
    @Deprecated
    public int getMaxLine() {
        return -1;
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 备份最大行数
        setMaxLine(super.getMaxLine());
        // 父类的最大行数置为-1，由本类自行限制行数
        super.setMaxLine(-1);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        // 获取真实行数
        int lineCount = lines.size();
        // 这里操作集合 真正限制行数
        if (maxLines > 0 && lineCount > maxLines) {
            // Removes every line from index maxLines onward from the returned list, e.g. maxLines
            // 2 with 5 lines clears indices 2 to 4 and leaves 2.
            lines.subList(maxLines, lineCount).clear();
        }
        return lines;
    }

    /**
     * Trims the same list the same way, then returns the remaining count, which never exceeds a
     * positive maxLines.
     */
    public int getFlexLinesSize(){
        List<FlexLine> lines = super.getFlexLinesInternal();
        // 获取真实行数
        int lineCount = lines.size();
        // 这里操作集合 真正限制行数
        if (maxLines > 0 && lineCount > maxLines) {
            lines.subList(maxLines, lineCount).clear();
        }
        return lines.size();
    }
}
