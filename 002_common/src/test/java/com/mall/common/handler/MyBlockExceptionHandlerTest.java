/*
 * Calls the block handler directly with each Sentinel block exception type. Each one must be
 * turned into a BizException with a fixed code and message: flow 100, degrade 101, hot-parameter
 * 102, system 103 and authority 104. Null request and response arguments suffice for these paths.
 */
package com.mall.common.handler;

import com.alibaba.csp.sentinel.slots.block.BlockException;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityException;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityRule;
import com.alibaba.csp.sentinel.slots.block.degrade.DegradeException;
import com.alibaba.csp.sentinel.slots.block.degrade.DegradeRule;
import com.alibaba.csp.sentinel.slots.block.flow.FlowException;
import com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowException;
import com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRule;
import com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import com.mall.common.result.BizException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MyBlockExceptionHandlerTest {

    private final MyBlockExceptionHandler handler = new MyBlockExceptionHandler();

    @Test
    void eachBlockTypeMapsToItsCode() {
        assertBiz(new FlowException("default", new FlowRule("/")), 100, "接口限流了");
        assertBiz(new DegradeException("default", new DegradeRule("/")), 101, "服务降级了");
        assertBiz(new ParamFlowException("/", "id", new ParamFlowRule("/")), 102, "热点参数限流了");
        assertBiz(new SystemBlockException("/", "qps"), 103, "触发系统保护规则了");
        assertBiz(new AuthorityException("default", new AuthorityRule()), 104, "授权规则不通过");
        // An anonymous BlockException subclass matches none of the five types, so the handler must
        // return without throwing.
        assertDoesNotThrow(() -> handler.handle(null, null, new BlockException("default") {
        }));
    }

    private void assertBiz(BlockException e, int code, String message) {
        // Captures the thrown BizException so that both its code and its message can be compared
        // with the expected pair.
        BizException biz = assertThrows(BizException.class, () -> handler.handle(null, null, e));
        assertEquals(code, biz.getCode());
        assertEquals(message, biz.getMessage());
    }
}
