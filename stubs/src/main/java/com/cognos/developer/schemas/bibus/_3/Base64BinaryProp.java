// Stand-in for the report server SDK's Base64BinaryProp: a binary property of a content store object.
package com.cognos.developer.schemas.bibus._3;

public class Base64BinaryProp {

    private byte[] value;

    /**
     * With no setter in this stub, the value is always null.
     */
    public byte[] getValue() {
        return value;
    }
}
