package com.ibm.rqm.defects.service.internal.util.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation type used to map properties of custom types to paths within
 * a document.
 * 
 * Properties to be mapped must be marked as such using this type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ValueMapping {
	/**
	 * The path from the the root of the XHTML or JSON document to where the
	 * value resides. For example, assume the following JSON structure: { "a" : {
	 * "b" : { "c" : "foo" } } } To find the value "foo", the path a/b/c must be
	 * specified.
	 * 
	 * @return
	 */
	public String path();
}
