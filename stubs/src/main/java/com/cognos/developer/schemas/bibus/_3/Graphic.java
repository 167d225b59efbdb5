// Stand-in for the report server SDK's Graphic: an image of a report output, with its bytes.
package com.cognos.developer.schemas.bibus._3;

public class Graphic extends BaseClass {

    private Base64BinaryProp data;

    /**
     * With no setter in this stub, data is always null.
     */
    public Base64BinaryProp getData() {
        return data;
    }
}
