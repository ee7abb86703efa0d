package com.mall.common.constant;

/**
 * Jwt通用常量信息
 */
public class JwtConstants {
    /**
     * 用户ID字段
     */
    public static final String DETAILS_USER_ID = "user_id";


    /**
     * 用户名字段
     */
    public static final String DETAILS_USERNAME = "username";


    /**
     * 用户标识
     */
    public static final String USER_KEY = "user_key";


    /**
     * JWT密钥
     */
    public static final String SECRET = "abcdefghijklmnopqrstuvwxyz";
}
