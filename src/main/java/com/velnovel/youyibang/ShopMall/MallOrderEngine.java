/*
 * Adds a goods spec to the cart through the server. On success it raises the locally stored cart
 * count by the quantity, saves it and posts a CartChageEvent with the new total for subscribers;
 * the optional listener runs last.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Mall order actions. addCart puts num of a goods' spec into the cart (from 1: the goods page;
 * otherwise again from an order), keeps the cart count and tells the screens (CartChageEvent).
 */
public class MallOrderEngine {

    public interface OnAddCartListener {
        void onAddCartSuccess();
    }

    public void addCart(Context context, int from, String goodsId, String specId, String num, String orderId, OnAddCartListener listener) {
        HttpRequestUtils.getInstance().getAddCartItem(context, String.valueOf(from), goodsId, specId, num, orderId, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response == null || !response.isSuccess()) {
                    Toast.makeText(context, response == null ? "加入购物车失败" : response.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The count is kept locally rather than read back from the server: a stored 3 plus
                // num "2" saves and posts 5, and a num that is not an integer counts as 1.
                int added;
                try {
                    added = Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    added = 1;
                }
                // The stored value must be an Integer for this cast; the default 0 is used when
                // the key is absent.
                int cartCount = (int) SharePreferenceUtil.get(context, "cartCount", 0) + added;
                SharePreferenceUtil.put(context, "cartCount", cartCount);
                EventBus.getDefault().post(new CartChageEvent(cartCount));
                Toast.makeText(context, "已加入购物车", Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onAddCartSuccess();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
