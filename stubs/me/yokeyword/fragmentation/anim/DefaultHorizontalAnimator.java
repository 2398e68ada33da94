// Stand-in for FragmentationX's DefaultHorizontalAnimator (not served): the library's slide anims are not at hand, so pages change without animation.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
