package com.mall.auth.controller;

/**
 * Fallback for RemoteUserService: login prints a message and returns normally, throwing nothing.
 */
public class RemoteUserServiceFactory implements RemoteUserService{

    @Override
    public void login() {
        System.out.println("报错了");
    }
}
