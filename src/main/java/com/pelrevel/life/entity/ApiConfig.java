/*
 * Holds the server base address and the relative endpoint paths for registration, login, config
 * and VIP price queries, VIP update, password change and account deletion.
 */
package com.pelrevel.life.entity;

/**
 * Every member is a public static final String, so callers read them without an instance; the
 * paths have no leading slash and baseUrl ends in one, so plain concatenation forms a full
 * address.
 */
public class ApiConfig {
    /**
     * 基地址
     */
    public final static String baseUrl = "https://203.0.113.10/m/";

    /**
     * 注册
     */
    public final static String register = "api/doRegister";
    /**
     * 登录
     */
    public final static String login = "api/dologin";
    /**
     * 查询业务配置信息
     */
    public final static String queryConfigByKey = "api/queryConfigByKey";
    /**
     * VIP价格设置
     */
    public final static String queryVipPriceByKey = "api/queryVipPriceByKey";
    /**
     * 修改或取消VIP
     */
    public final static String modifyVip = "api/updateVip";
    /**
     * 修改密码
     */
    public final static String modifyPw = "api/updatePsw";
    /**
     * 注销账号
     */
    public final static String delAccount = "api/delAccount";
}
