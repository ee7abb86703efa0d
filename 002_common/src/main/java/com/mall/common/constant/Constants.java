/*
 * Holds the shared success and error result codes, 200 and 500, with their message texts.
 */
package com.mall.common.constant;

/**
 * 通用常量信息
 */
public class Constants {
    /**
     * 返回成功
     */
    public static final Integer SUCCESS = 200;

    public static final String SUCCESS_MSG = "操作成功";

    /**
     * 返回错误
     */
    public static final Integer ERROR = 500;

    public static final String ERROR_MSG = "操作异常";

}
