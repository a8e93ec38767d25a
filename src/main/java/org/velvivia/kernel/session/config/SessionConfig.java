package org.velvivia.kernel.session.config;

import com.alibaba.fastjson.support.spring.GenericFastJsonRedisSerializer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * Stores Spring Session data in Redis as FastJSON instead of JDK serialization.
 */
@Configuration
public class SessionConfig {

    /**
     * Spring Session picks this serializer up by its bean name.
     */
    @Bean
    public RedisSerializer<Object> springSessionDefaultRedisSerializer() {
        // The generic serializer writes each value's class name into the JSON, so session
        // attributes read back as their original types.
        return new GenericFastJsonRedisSerializer();
    }
}
