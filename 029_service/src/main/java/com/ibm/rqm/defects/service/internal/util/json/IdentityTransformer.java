/*
 * Returns each value unchanged as an Object-to-Object IValueTransformer.
 */
package com.ibm.rqm.defects.service.internal.util.json;

public final class IdentityTransformer implements IValueTransformer<Object, Object> {
	
	@Override
	public Object transform(Object value) {
		return value;
	}

}
