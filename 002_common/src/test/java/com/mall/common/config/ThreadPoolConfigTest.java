/*
 * Checks the pool's sizing against the CPU count. With 4 processors it expects a core size of 8, a
 * maximum of 33, and queue room for 4; that last figure holds only while nothing is queued.
 */
package com.mall.common.config;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ThreadPoolConfigTest {

    @Test
    void poolIsSizedByCpuCount() {
        int cpus = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor pool = new ThreadPoolConfig().getThreadPoolExecutor();
        assertEquals(cpus * 2, pool.getCorePoolSize());
        assertEquals(cpus * 2 + 25, pool.getMaximumPoolSize());
        assertEquals(cpus, pool.getQueue().remainingCapacity());
        pool.shutdown();
    }
}
