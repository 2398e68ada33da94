// Stand-in for FragmentationX's ISupportActivity (me.yokeyword:fragmentationx, not served).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    void onBackPressedSupport();
}
