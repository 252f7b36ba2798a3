package com.ixnevex.zmowner.helper;

/**
 * 验证提交帮助类
 */
public class CheckHelper {
}
