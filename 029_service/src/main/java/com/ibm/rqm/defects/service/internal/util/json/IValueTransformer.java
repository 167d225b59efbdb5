/*
 * Converts one value of type A into a value of type B.
 */
package com.ibm.rqm.defects.service.internal.util.json;

public interface IValueTransformer<A,B>{
	B transform(A value);
}
