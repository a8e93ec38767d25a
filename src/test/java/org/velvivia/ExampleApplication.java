/*
 * Boot entry point used by the kernel tests, with Swagger and SeataCloudApplication applied.
 */
package org.velvivia;

import org.springframework.boot.SpringApplication;
import org.velvivia.kernel.seata.annotation.SeataCloudApplication;
import org.velvivia.kernel.swagger.EnableSwagger;

@EnableSwagger
@SeataCloudApplication
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
