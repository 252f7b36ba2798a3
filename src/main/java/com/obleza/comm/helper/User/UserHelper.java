/*
 * Keeps the current user as one JSON string under a single SPUtil key. login saves it and sets a
 * JPush alias, getUser parses it back, and the update methods read, change and rewrite it. Being
 * logged in depends only on the stored token. Logout posts to the given API, removes the alias,
 * clears stored data and logs out of chat, in that order.
 */
package com.obleza.comm.helper.User;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chathandler.ChatHelper;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.SPUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.base.PubApplication;
import com.obleza.comm.net.NetUtils;

public class UserHelper {

    private static final String CURRENT_USER_INFO = "current_user_info";

    public static void login(UserBean user) {
        saveCurrentUserInfo(user);
        // user must be non-null. The alias is the user's push id, and 1 is the sequence number
        // passed to JPush.
        setJPushAlias(1, user.getPushid());
    }


    /*
      请求接口 并且 退出登录
     */
    public static void loginOut(String api, BaseActivity mContext) {
        NetUtils.getInstance().post(mContext,api,null);
        deleteJPushAlias(1);
        clearCurrentUserInfo();
        ChatHelper.getInstance().loginOut();

    }



    /*
      是否第一次使用App
    */
    public static boolean isFirstUseApp() {
        return SPUtil.getBoolean(AppConstants.sp_isFirstUseApp, true);
    }

    public static void setIsFirstUseApp(boolean isFirstUseApp1) {
        SPUtil.setBoolean(AppConstants.sp_isFirstUseApp, isFirstUseApp1);
    }


    /**
     * 判断用户是否登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getCurrentToken());
    }


    /**
     * 保存当前用户账号
     */
    public static void saveCurrentUserInfo(UserBean userBean) {
        String gsonString = GsonUtils.serializedToJson(userBean);
        SPUtil.setString(CURRENT_USER_INFO, gsonString);
    }


    public static UserBean getUser() {
        UserBean userBean = GsonUtils.jsonToBean(SPUtil.getString(CURRENT_USER_INFO, ""), UserBean.class);
        // If parsing yields null, an empty bean is returned so callers need no null check. Its
        // null token makes isLogin return false.
        if (userBean == null) {
            userBean = new UserBean();
        }
        return userBean;
    }

    public static void updateAvatar(String avatar) {
        // Rewrites the whole stored record, so other fields survive only because they are read
        // back first.
        UserBean userBean = getUser();
        userBean.setMember_avatar(avatar);
        saveCurrentUserInfo(userBean);
    }

    public static void updateNickName(String username) {
        UserBean userBean = getUser();
        userBean.setMember_name(username);
        saveCurrentUserInfo(userBean);
    }

    public static String getCurrentToken() {
        return getUser().getToken();
    }



    /**
     * 清空当前用户账号
     */
    public static void clearCurrentUserInfo() {

        // Blanking the record removes the token that isLogin checks. The goods lists and last
        // location time are reset along with it.
        SPUtil.setString(CURRENT_USER_INFO, "");

        // 已添加分组商品
        SPUtil.setString(AppConstants.sp_classifiedGoods, "");
        // 待添加分组商品
        SPUtil.setString(AppConstants.sp_todoClassifyGoods, "");

        // 上次上传位置坐标的时间
        SPUtil.setLong(AppConstants.sp_lastUpLoadLocationTime, 0L);
    }



    /**
     * 用户token过期，清空当前用户账号
     */
    public static void showLoginInvalidDialog() {
        // Only clears the stored user data; nothing here displays a dialog.
        clearCurrentUserInfo();

    }

    /**
     * 设置极光推送别名
     */
    public static void setJPushAlias(int type, String alias) {

        Log.e("pushlog", "设置别名：" + alias);

        JPushInterface.setAlias(PubApplication.getInstance(), type,alias);

    }


    /**
     * 清除推送别名
     */
    public static void deleteJPushAlias(int type) {
        JPushInterface.deleteAlias(PubApplication.getInstance(), type);
    }

}
