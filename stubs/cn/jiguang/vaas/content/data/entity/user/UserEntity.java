// Stand-in for the JG content SDK's core (not served): the signed-in content user and their token.
package cn.jiguang.vaas.content.data.entity.user;

public class UserEntity {
    private String userId;
    private String phone;
    private String nickname;
    private String avatar;
    private String yltoken;
    private String user_hash;

    public UserEntity(String nickname, String avatar, String yltoken, String userHash) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.yltoken = yltoken;
        this.user_hash = userHash;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getYltoken() {
        return yltoken;
    }

    public String getUser_hash() {
        return user_hash;
    }

    public boolean isValid() {
        return yltoken != null && !yltoken.isEmpty() && userId != null && !userId.isEmpty();
    }
}
