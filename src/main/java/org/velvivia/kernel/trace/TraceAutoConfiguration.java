package org.velvivia.kernel.trace;

import org.velvivia.kernel.launch.props.MacroPropertySource;
import org.springframework.context.annotation.Configuration;

/**
 * trace 配置
 *
 */
@Configuration(proxyBeanMethods = false)
@MacroPropertySource(value = "classpath:/kernel-trace.yml")
public class TraceAutoConfiguration {

}
