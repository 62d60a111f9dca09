// Stand-in for PatternLocker (com.github.ihsg:PatternLocker): what the pattern view reports: a
// touch starting, the cells hit so far (0 to 8, row by row), the finished pattern, and clearing.
// Java, so that Kotlin callers may declare the lists as List or MutableList.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
