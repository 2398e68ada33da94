/*
 * Merges overlapping integer intervals and totals their lengths through an eager, stateless
 * singleton. Both methods return an empty list or 0 for null or empty input.
 */
package com.dratezo.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntervalUtils {

  private static IntervalUtils mInstance = new IntervalUtils();

  public static IntervalUtils getInstance() {
    return mInstance;
  }

  private IntervalUtils() {
  }

  /**
   * 区间合并主方法，将存在交集的区间合并 输入：{[1,3],[2,6],[8,12]} 输出：{[1,6],[8,12]} 起始位置和末尾位置分别排序，当下一个起始位置大于当前末尾位置时，结束当前合并区间。
   */
  public List<Interval> merge(List<Interval> intervals) {
    List<Interval> list = new ArrayList<>();
    if (intervals == null || intervals.size() < 1) {
      return list;
    }
    int size = intervals.size();
    int[] start = new int[size];
    int[] end = new int[size];
    for (int i = 0; i < size; i++) {
      start[i] = intervals.get(i).start;
      end[i] = intervals.get(i).end;
    }
    // Sorting starts and ends separately still merges correctly, because a run closes at i once
    // the next start exceeds the i-th smallest end. Example {[1,3],[2,6],[8,12]}: at i=1, 8>6
    // emits [1,6], then [8,12]. Touching intervals such as [1,3],[3,5] merge, because the test is
    // strict.
    Arrays.sort(start);
    Arrays.sort(end);
    int k = 0;
    for (int i = 0; i < size; i++) {
      if (i == size - 1 || start[i + 1] > end[i]) {
        list.add(new Interval(start[k], end[i]));
        k = i + 1;
      }
    }
    return list;
  }

  public int total(List<Interval> intervals) {
    if (intervals == null || intervals.size() < 1) {
      return 0;
    }
    int size = intervals.size();
    int total = 0;
    for (int i = 0; i < size; i++) {
      Interval interval = intervals.get(i);
      // Adds raw lengths without merging, so overlapping parts count twice unless merge runs
      // first.
      total += Math.abs(interval.end - interval.start);
    }
    return total;
  }

}
