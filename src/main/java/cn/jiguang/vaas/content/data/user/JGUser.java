/*
 * Keeps the current user's session: login first reads the saved user JSON and reuses its token
 * when the stored user id matches, asking the server to check it, and otherwise logs in afresh
 * through CommentRepository. A successful login caches the returned UserEntity in memory, saves it
 * as JSON through EntryConfig and notifies weakly held listeners, while logout clears both copies
 * and notifies them too. Getters reload the entity from the saved JSON whenever the in-memory copy
 * is null.
 */
package cn.jiguang.vaas.content.data.user;

import android.text.TextUtils;

import cn.jiguang.vaas.content.common.util.FSDevice;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.entry.EntryConfig;
import cn.jiguang.vaas.content.config.SingletonLock;
import cn.jiguang.vaas.content.data.entity.user.TokenValidWrapper;
import cn.jiguang.vaas.content.data.entity.user.UserEntity;
import cn.jiguang.vaas.content.data.entity.user.UserWrapper;
import cn.jiguang.vaas.content.data.net.ResponseCallback;
import cn.jiguang.vaas.content.repository.CommentRepository;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;

public class JGUser {

    private final String TAG = JGUser.class.getSimpleName();
    private static JGUser mInstance;
    private UserEntity mUserEntity;

    /**
     * Listeners are held weakly so registering does not keep them alive; entries whose referent
     * was collected are dropped while notifying.
     */
    private ArrayList<WeakReference<LoginStateChange>> listeners = new ArrayList<>();

    private JGUser() {

    }

    /**
     * True only while a loginUser request is in flight, so a second loginNow in that window
     * returns without sending another request; unrelated to the token-based isLogin() method.
     */
    private boolean isLogin = false;

    /**
     * A network error or a token reported invalid falls through to a fresh login. A valid token
     * keeps the entity that getTokenLocal cached and fires no listeners.
     */
    private void checkToken(String token, String nickname, String avatar, String phone, String userId) {
        CommentRepository.validateToken(token, new ResponseCallback<TokenValidWrapper>() {

            @Override
            public void onError(int i, String s, String s1) {
                loginNow(nickname, avatar, phone, userId);
            }

            @Override
            public void onSuccess(TokenValidWrapper tokenValidWrapper) {
                if (!tokenValidWrapper.isValid()) {
                    loginNow(nickname, avatar, phone, userId);
                }
            }
        });
    }


    public static JGUser getInstance() {
        if (mInstance == null) {
            synchronized (SingletonLock.class) {
                if (mInstance == null) {
                    mInstance = new JGUser();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns an empty string when nothing is saved, uid is empty, the ids differ or parsing
     * throws. For example, saved userId "a1" with uid "b2" gives "", so login goes straight to
     * loginNow. Only a match caches the parsed entity as a side effect.
     */
    private String getTokenLocal(String uid) {
        String json = EntryConfig.loadUserJson();
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            UserEntity userEntity = new Gson().fromJson(json, UserEntity.class);
            if (TextUtils.isEmpty(uid) || !TextUtils.equals(uid, userEntity.getUserId())) {
                return "";
            }
            mUserEntity = userEntity;
            return userEntity.getYltoken();
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }


    private void loginNow(String nickname, String avatar, String phone, String userId) {
        // An empty app key means initialisation has not run yet.
        if (TextUtils.isEmpty(FSDevice.Info.getAppKey())) {
            Logger.log(TAG, "must call init first");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            Logger.log(TAG, "nick name is empty");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            Logger.log(TAG, "you must pass userId");
            return;
        }

        if (isLogin) {
            return;
        }
        isLogin = true;

        CommentRepository.loginUser(nickname, avatar, phone, userId, new ResponseCallback<UserWrapper>() {
            @Override
            public void onSuccess(UserWrapper userWrapper) {
                // Cleared on both success and error so that later logins are not blocked.
                isLogin = false;
                // The caller's userId and phone are written onto the returned entity before
                // saving, so the stored JSON carries the id that getTokenLocal compares on the
                // next login.
                mUserEntity = userWrapper.getData();
                mUserEntity.setUserId(userId);
                mUserEntity.setPhone(phone);
                Logger.log(TAG, "login success");
                EntryConfig.saveUserJson(new Gson().toJson(mUserEntity));
                ListIterator<WeakReference<LoginStateChange>> iterator = listeners.listIterator();
                while (iterator.hasNext()) {
                    LoginStateChange stateChange = iterator.next().get();
                    if (stateChange != null) {
                        stateChange.onStateChange(true);

                    } else {
                        iterator.remove();
                    }
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                isLogin = false;
            }
        });
    }

    public void addListener(LoginStateChange stateChange) {

        listeners.add(new WeakReference<LoginStateChange>(stateChange));
    }

    /**
     * Matches by identity and removes every matching entry; passing null also removes entries
     * whose referent was already collected.
     */
    public void removeListener(LoginStateChange stateChange) {
        ListIterator<WeakReference<LoginStateChange>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == stateChange) {
                iterator.remove();
            }
        }
    }



    /**
     * 用户登录
     *
     * @param nickname 昵称
     * @param avatar   头像，可为空
     * @param uid      唯一id
     */
    public void login(String nickname, String avatar, String phone, String uid) {
        // A usable local token takes the validate-then-maybe-relogin path; any other case logs in
        // directly.
        String localToken = getTokenLocal(uid);
        if (!TextUtils.isEmpty(localToken)) {
            checkToken(localToken, nickname, avatar, phone, uid);
        } else {
            loginNow(nickname, avatar, phone, uid);
        }
    }


    public String getToken() {
        UserEntity userEntity = getUser();
        if (userEntity != null) {
            return userEntity.getYltoken();
        }
        return "";
    }


    /**
     * Lazily rebuilds the entity from saved JSON and may still return null when none can be built;
     * a parse failure is printed and leaves the field null.
     */
    public UserEntity getUser() {
        if (mUserEntity == null) {
            final String json = EntryConfig.loadUserJson();
            try {
                mUserEntity = new Gson().fromJson(json, UserEntity.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return mUserEntity;
    }


    public String getUserHash() {
        String tag = "";
        UserEntity uEntity = getUser();
        if (uEntity != null) {
            tag = uEntity.getUser_hash();
        }
        return tag;
    }

    public String getUserJson() {
        UserEntity uEntity = getUser();
        String json = "";
        if (uEntity != null) {
            json = new Gson().toJson(uEntity);
        }
        return json;
    }

    public boolean isLogin() {
        // Reflects a stored non-empty token, not the in-flight request flag.
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isValid() {
        // getUser() is non-null here because isLogin() already needed an entity to find a token.
        return isLogin() && getUser().isValid();
    }


    public void logout() {
        // Clearing memory and storage together stops getUser from reloading the old user.
        mUserEntity = null;
        EntryConfig.saveUserJson("");
        ListIterator<WeakReference<LoginStateChange>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            LoginStateChange stateChange = iterator.next().get();
            if (stateChange != null) {
                stateChange.onStateChange(false);
            } else {
                iterator.remove();
            }
        }
    }


    public interface LoginStateChange {
        /**
         * isIn is true after a successful login and false after logout.
         */
        void onStateChange(boolean isIn);
    }

}
