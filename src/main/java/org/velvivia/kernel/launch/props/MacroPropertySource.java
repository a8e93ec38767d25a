/*
 * Lets a configuration class name classpath YAML files that are loaded into the Spring Environment
 * the way @PropertySource loads properties files. The annotation is meta-annotated with
 * @PropertySource, whose factory is YamlFactory. Spring therefore hands each listed resource to
 * YamlFactory, which turns it into a property source.
 */
package org.velvivia.kernel.launch.props;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.env.YamlPropertySourceLoader;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.annotation.AliasFor;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;

/**
 * Adds classpath yml files to the Environment, as @PropertySource does for properties files.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@PropertySource(value = {}, factory = MacroPropertySource.YamlFactory.class)
public @interface MacroPropertySource {

	// The locations given here become the value of the meta-annotated @PropertySource.
	@AliasFor(annotation = PropertySource.class)
	String[] value();

	class YamlFactory implements PropertySourceFactory {

		@Override
		public org.springframework.core.env.PropertySource<?> createPropertySource(String name, EncodedResource resource) throws IOException {
			// The loader returns one property source per YAML document, and only the first is
			// kept; a resource with no documents makes get(0) throw.
			return new YamlPropertySourceLoader().load(resource.getResource().getDescription(), resource.getResource()).get(0);
		}
	}
}
