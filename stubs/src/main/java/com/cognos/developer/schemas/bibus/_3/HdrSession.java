// Stand-in for the report server SDK's HdrSession: the sign-in form fields of the request header.
package com.cognos.developer.schemas.bibus._3;

public class HdrSession {

    private FormFieldVar[] formFieldVars;

    public void setFormFieldVars(FormFieldVar[] formFieldVars) {
        this.formFieldVars = formFieldVars;
    }
}
