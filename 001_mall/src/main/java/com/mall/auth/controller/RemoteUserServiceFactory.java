/*
 * Fallback user client whose login only prints a fixed message to standard output.
 */
package com.mall.auth.controller;

import org.springframework.stereotype.Component;

@Component
public class RemoteUserServiceFactory implements RemoteUserService{

    @Override
    public void login() {
        System.out.println("报错了");
    }
}
