// Stand-in for the report server SDK's AsynchSecondaryRequest: a follow-up call the server offers (wait, getOutput, nextPage).
package com.cognos.developer.schemas.bibus._3;

public class AsynchSecondaryRequest {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
