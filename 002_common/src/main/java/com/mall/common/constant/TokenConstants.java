package com.mall.common.constant;

/**
 * token的相关的常量
 */
public class TokenConstants {
    /**
     * token有效期
     */
    public static final long EXPIRATION = 720L;

    /**
     * 缓存刷新时间
     */
    public static final long REFRESH_TIME = 120L;
    /**
     * 令牌前缀
     */
    public static final String LOGIN_TOKEN_KEY = "login_tokens:";
    /**
     * 令牌
     */
    public static final String TOKEN = "token";
}
