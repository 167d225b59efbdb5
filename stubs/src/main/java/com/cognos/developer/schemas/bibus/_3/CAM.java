// Stand-in for the report server SDK's CAM header part: the authentication action asked for.
package com.cognos.developer.schemas.bibus._3;

public class CAM {

    private String action;

    public void setAction(String action) {
        this.action = action;
    }
}
