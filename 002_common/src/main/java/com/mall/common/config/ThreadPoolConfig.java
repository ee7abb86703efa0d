/*
 * Registers one shared Spring thread pool, sized from the host's processor count, for injection
 * wherever a ThreadPoolExecutor is needed.
 */
package com.mall.common.config;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ThreadPoolConfig {
   private static  final  Integer availableProcessors=Runtime.getRuntime().availableProcessors();
    @Bean
    public ThreadPoolExecutor getThreadPoolExecutor(){
        // With 4 processors there are 8 core threads and a queue of 4, then up to 33 threads; any
        // task beyond that is rejected.
        return new ThreadPoolExecutor(availableProcessors*2,
                availableProcessors*2+25, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>(availableProcessors));
    }
}
