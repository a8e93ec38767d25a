package org.velvivia.kernel.seata.config;

import org.velvivia.kernel.launch.props.MacroPropertySource;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * 分布式事务配置
 *
 */
@Configuration(proxyBeanMethods = false)
@Order(Ordered.HIGHEST_PRECEDENCE)
@MacroPropertySource("classpath:/kernel-seata.yml")
public class SeataConfiguration {
}
