/*
 * Groups integer type codes in two nested interfaces; their fields are implicitly public, static
 * and final, so callers read them as Constants.MallViewType.typeBanner without an instance.
 */
package com.velnovel.youyibang.ShopMall;

public class Constants {
    public interface CommonType {
        //普通商品样式
        int typeLimitTime = 1;
        int typeSpellOrder = 2;
        int typeRecommend = 3;
    }

    /**
     * Each code from 1 to 12 is distinct, so a new layout entry needs an unused number.
     */
    public interface MallViewType {
        /*    商城首页不同的Item布局    */
        int typeBanner = 1;
        int typeGv = 2;
        int typeService = 3;
        int typeActivity = 4;
        int typeNewPeople = 5;
        int typeCommonList = 6;
        int typeCommonTitle = 7;
        int typeRecommendList = 8;
        int typeSpecialTopic = 9;
        int typeSpecialSceneList = 10;
        int typeTabCategoryLayout = 11;
        int typeGoodsList = 12;
    }

}
