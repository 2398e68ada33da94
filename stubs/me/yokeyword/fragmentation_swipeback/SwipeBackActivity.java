// Stand-in for FragmentationX's SwipeBackActivity (not served): a SupportActivity; the edge swipe is not offered, back presses go back.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {
}
