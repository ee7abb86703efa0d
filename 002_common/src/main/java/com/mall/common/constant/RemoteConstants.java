/*
 * Holds the user-module name, the same value as ServerNameConstants.SYSTEM_NAME.
 */
package com.mall.common.constant;

public class RemoteConstants {
    /**
     * 用户<=>User 交互对象
     */
    public static final String CZK_USER = "czk-user";
}
