/*
 * Declares an empty class with no fields or methods.
 */
package com.velnovel.youyibang.ShopMall.Adapter;

public class GoodsCouponListAdapter {
}
