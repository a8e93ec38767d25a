/*
 * Enables Spring's annotation-driven caching for the application context and declares no beans of
 * its own.
 */
package org.velvivia.kernel.cache.config;

import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableCaching
public class CacheConfiguration {

}
