package com.velnovel.youyibang.ShopMall.view.wheelview;

/**
 * Told when a wheel settles on another item.
 */
public interface MyOnWheelChangedListener {
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
