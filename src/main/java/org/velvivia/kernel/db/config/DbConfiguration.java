package org.velvivia.kernel.db.config;

import org.velvivia.kernel.launch.props.MacroPropertySource;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the database defaults from kernel-db.yml as a property source.
 */
@Configuration(proxyBeanMethods = false)
@MacroPropertySource(value = {"classpath:/kernel-db.yml"})
public class DbConfiguration {

}
