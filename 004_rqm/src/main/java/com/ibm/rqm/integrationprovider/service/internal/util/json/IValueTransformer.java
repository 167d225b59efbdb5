/*
 * Generic one-method converter that turns a value of type A into one of type B.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

public interface IValueTransformer<A, B> {
    B transform(A value);
}
