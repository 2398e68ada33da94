/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.velnovel.youyibang.ShopMall.Event;

public class RefreshGoodsInfoEvent {
}
