/*
 * Registers a lock4j failure strategy as a Spring bean; its handler takes no action when a lock
 * cannot be acquired.
 */
package org.velvivia.kernel.lock4j;

import com.baomidou.lock.LockFailureStrategy;

import java.lang.reflect.Method;

import org.springframework.stereotype.Component;

@Component
public class MyLockFailureStrategy implements LockFailureStrategy {

	@Override
	public void onLockFailure(String key, Method method, Object[] arguments) {
	}

}
