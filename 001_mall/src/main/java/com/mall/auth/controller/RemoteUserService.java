/*
 * Feign client that sends GET login to the service registered as czk-user.
 */
package com.mall.auth.controller;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The fallback bean answers in place of the remote call when that call fails.
 */
@FeignClient(name = "czk-user",fallback = RemoteUserServiceFactory.class)
public interface RemoteUserService {


    /**
     * 模拟登录操作
     */
    @GetMapping("login")
    public void login();
}
