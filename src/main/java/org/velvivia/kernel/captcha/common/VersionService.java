/*
 * Declares one operation that implementations use to report a version string.
 */
package org.velvivia.kernel.captcha.common;

public interface VersionService {

	public String getVersion();

}
