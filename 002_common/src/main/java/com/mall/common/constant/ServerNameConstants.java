/*
 * Holds the user module's server name, shared with RemoteConstants.CZK_USER.
 */
package com.mall.common.constant;

public class ServerNameConstants {
    /**
     * 用户模块 server-name
     */
    public static final String SYSTEM_NAME = "czk-user";
}
