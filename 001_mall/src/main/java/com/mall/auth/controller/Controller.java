/*
 * Handles GET requests by passing each one on to the remote user service's login call.
 */
package com.mall.auth.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class Controller {

    @Autowired
    private RemoteUserService remoteUserService;

    /**
     * With no path given, this answers GET on the root path and sends back an empty body.
     */
    @GetMapping
    public void test(){
        remoteUserService.login();
    }
}
