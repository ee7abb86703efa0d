/*
 * Starts the Spring Boot auth service and turns on Feign clients.
 */
package com.mall;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Excluding DataSourceAutoConfiguration lets the service start with no database settings, and
 * EnableFeignClients picks up client interfaces under this package.
 */
@SpringBootApplication(exclude = {DataSourceAutoConfiguration.class})
@EnableFeignClients
public class MallAuthApplication {

    public static void main(String[] args) {
        SpringApplication.run(MallAuthApplication.class,args);
    }
}
