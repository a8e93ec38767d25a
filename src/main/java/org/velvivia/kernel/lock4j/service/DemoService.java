/*
 * Demonstrates lock4j locking on two empty service methods.
 */
package org.velvivia.kernel.lock4j.service;

import com.baomidou.lock.annotation.Lock4j;

import org.springframework.stereotype.Service;
import org.velvivia.kernel.lock4j.model.User;

@Service
public class DemoService {
	@Lock4j
	public void simple1() {

	}

	/**
	 * Keyed by user id and name; the lock expires after 60000 ms, and acquiring it waits up to
	 * 1000 ms.
	 */
	@Lock4j(keys = { "#user.id", "#user.name" }, expire = 60 * 1000, acquireTimeout = 1000)
	public void simple2(User user) {

	}
}
