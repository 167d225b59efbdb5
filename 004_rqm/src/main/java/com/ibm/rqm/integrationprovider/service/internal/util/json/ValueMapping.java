/*
 * Runtime method annotation holding a slash-separated path, whose first segment queryAppendix
 * collects into _profile and _inline lists.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ValueMapping {
    String path();
}
