// Stand-in for the report server SDK's FormFieldVar: a sign-in form field (user, password, namespace) of the request header.
package com.cognos.developer.schemas.bibus._3;

public class FormFieldVar {

    private String name;
    private String value;
    private FormatEnum format;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFormat(FormatEnum format) {
        this.format = format;
    }
}
