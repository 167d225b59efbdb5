// Stand-in for the report server SDK's ParmValueItem: one value of a report parameter.
package com.cognos.developer.schemas.bibus._3;

public abstract class ParmValueItem {

    private boolean inclusive;

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }
}
