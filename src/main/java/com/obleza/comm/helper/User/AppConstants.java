/*
 * Holds shared static values: a page size of 20, a map from group numbers 1 to 6 to display
 * labels, and the key strings used with SPUtil for settings, login data and cached goods lists.
 * UserHelper reads and resets several of these keys, so changing a key's value leaves data stored
 * under the old one unreachable.
 */
package com.obleza.comm.helper.User;

import java.util.HashMap;
import java.util.Map;

public class AppConstants {
    /**
     * Not final, so any caller can change the page size at run time.
     */
    public static int PAGE_SIZE = 20;

    /**
     * Filled by the instance initializer of an anonymous HashMap subclass. Lookups for numbers
     * outside 1 to 6 return null.
     */
    public static Map<Integer, String> groups = new HashMap<Integer, String>() {
        {
            put(1, "店长");
            put(2, "带客运营");
            put(3, "服务员");
            put(4, "传菜员");
            put(5, "财务");
            put(6, " 菜单");
        }
    };

    public static String sp_cdnUrl =  "cdnUrl";           //CDN地址
    public static String sp_lastLoginAccount = "lastLoginAccount";                           // 最后一次成功登录的用户帐号
    public static String sp_isFirstUseApp = "isFirstUseApp";                                          // 记录是否首次使用该App
    public static String sp_lastUpLoadLocationTime = "lastUpLoadLocationTime";                              // 上次上传位置坐标的时间
    public static String sp_lastCheckVersionTime = "lastCheckVersionTime";                         // 上次检查版本时间
    public static String sp_lastShowExpirationTime = "lastShowExpirationTime";               // 记录上次弹出合同到期的时间

    public static String sp_isSettingGuide = "isSettingGuide";                // 智能设备设置引导
    public static String sp_download_progress = "download_progress";                // 图片下载进度

    public static String sp_todoClassifyGoods = "todoClassifyGoods";               // 待添加分组商品
    public static String sp_classifiedGoods = "classifiedGoods";               // 已添加分组商品

    public static String sp_business_license_images = "business_license_images"; //营业执照图片
    public static String sp_facade_images = "facade_images"; //门面图片

    public static String shareDownloadUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.melrenia.xysmartdr";


    public static  String bluetooth_device_address = "BLUETOOTH_DEVICE_ADDRESS";//记录要连接的设备的mac地址

}
