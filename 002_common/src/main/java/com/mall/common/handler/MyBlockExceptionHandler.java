/*
 * Turns a Sentinel block raised during a Spring MVC request into a BizException that carries a
 * rule-specific code and message. Sentinel's web MVC adapter calls handle with the blocked
 * request. The method logs the rule that blocked it, then checks the exception's subtype and
 * throws.
 */
package com.mall.common.handler;

import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.BlockExceptionHandler;
import com.alibaba.csp.sentinel.slots.block.BlockException;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityException;
import com.alibaba.csp.sentinel.slots.block.degrade.DegradeException;
import com.alibaba.csp.sentinel.slots.block.flow.FlowException;
import com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowException;
import com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import com.mall.common.result.BizException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MyBlockExceptionHandler implements BlockExceptionHandler {
	
	private static final Logger log = LoggerFactory.getLogger(MyBlockExceptionHandler.class);
	
	
	
	@Override
	public void handle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, BlockException e) throws Exception {
		log.error("BlockExceptioonHandler ++++++++++++++++++++++++++" + e.getRule());
		// 根据 Sentinel 拦截类型抛出对应的业务异常
		if (e instanceof FlowException) {
			throw new BizException(100, "接口限流了");
		} else if (e instanceof DegradeException) {
			throw new BizException(101, "服务降级了");
		} else if (e instanceof ParamFlowException) {
			throw new BizException(102, "热点参数限流了");
		} else if (e instanceof SystemBlockException) {
			throw new BizException(103, "触发系统保护规则了");
		} else if (e instanceof AuthorityException) {
			throw new BizException(104, "授权规则不通过");
		}
		
	}
}
