package com.velnovel.youyibang.ShopMall;

/**
 * Posted on the EventBus when the cart's item count changed.
 */
public class CartChageEvent {
    private final int cartCount;

    public CartChageEvent(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getCartCount() {
        return cartCount;
    }
}
