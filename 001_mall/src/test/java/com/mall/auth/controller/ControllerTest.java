/*
 * Stands up a throwaway HTTP server in place of the czk-user service, points service discovery at
 * it, and drives GET / through MockMvc while counting each /login hit. The tests depend on their
 * fixed order 1 to 3. The second expects the count left by the first, and the third stops the
 * server, so no test can follow it.
 */
package com.mall.auth.controller;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import com.alibaba.csp.sentinel.slots.block.flow.FlowRuleManager;
import com.mall.common.result.BizException;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ControllerTest {

    /**
     * Static so the count survives across the ordered tests; the server's handler thread
     * increments it and the test thread reads it.
     */
    private static final AtomicInteger logins = new AtomicInteger();
    private static HttpServer czkUser;

    @Autowired
    private MockMvc mvc;

    @BeforeAll
    static void startCzkUser() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        czkUser = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        czkUser.createContext("/login", exchange -> {
            logins.incrementAndGet();
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        czkUser.start();
    }

    @DynamicPropertySource
    static void czkUserUri(DynamicPropertyRegistry registry) {
        // Registers a single simple-discovery instance under the czk-user service id, built from
        // the port bound in startCzkUser.
        registry.add("spring.cloud.discovery.client.simple.instances.czk-user[0].uri",
                () -> "http://localhost:" + czkUser.getAddress().getPort());
    }

    @Test
    @Order(1)
    void loginCallsCzkUser() throws Exception {
        mvc.perform(get("/")).andExpect(status().isOk());
        assertEquals(1, logins.get());
    }

    @Test
    @Order(2)
    void flowRuleBlocksWithBizException() {
        FlowRule rule = new FlowRule("/");
        rule.setCount(0);
        // A count of 0 on the resource named / rejects every call. The request should therefore
        // fail before reaching czk-user, which leaves the login count at 1.
        FlowRuleManager.loadRules(List.of(rule));
        try {
            Exception e = assertThrows(Exception.class, () -> mvc.perform(get("/")));
            assertEquals(100, ((BizException) e.getCause()).getCode());
            assertEquals(1, logins.get());
        } finally {
            // Clearing the rules stops them from blocking the third test.
            FlowRuleManager.loadRules(List.of());
        }
    }

    @Test
    @Order(3)
    void fallbackAnswersWhenCzkUserIsDown(CapturedOutput output) throws Exception {
        // Stopping at once makes the downstream call fail, so the fallback must still answer 200
        // and print the asserted text.
        czkUser.stop(0);
        mvc.perform(get("/")).andExpect(status().isOk());
        assertTrue(output.getOut().contains("报错了"));
    }
}
