/*
 * Transformer that performs no conversion and returns the very object it was given.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

public final class IdentityTransformer implements IValueTransformer<Object, Object> {

    @Override
    public Object transform(Object value) {
        return value;
    }

}
