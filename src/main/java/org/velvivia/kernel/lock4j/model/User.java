package org.velvivia.kernel.lock4j.model;

import lombok.Data;

/**
 * The user whose id and name key DemoService.simple2's lock.
 */
@Data
public class User {
	private Long id;
	private String name;
}
