package com.ibm.rqm.defects.service.internal.util.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
/**
 * The annotation used to map a custom interface type to XHTML or JSON
 * documents. The source of the document is provided by the `source`
 * attribute. The optional `path` attribute identifies the root path to be used
 * in path lookup.
 * @see ValueMapping
 */
public @interface CustomType {
	/**
	 * Declares which document kind the annotated type is read from.
	 */
	public Representation source();

	/**
	 * The path from the the root of the XHTML or JSON document to where the
	 * value resides. For example, assume the following JSON structure: { "a" : {
	 * "b" : { "c" : "foo" } } } To find the value "foo", the path a/b/c must be
	 * specified.
	 * 
	 * @return
	 */
	public String path() default ""; //$NON-NLS-1$
}
