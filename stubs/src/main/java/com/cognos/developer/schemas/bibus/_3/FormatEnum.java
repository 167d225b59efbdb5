// Stand-in for the report server SDK's FormatEnum: how a sign-in form field value is encoded.
package com.cognos.developer.schemas.bibus._3;

public final class FormatEnum {

    public static final FormatEnum not_encrypted = new FormatEnum("not_encrypted");

    private final String value;

    private FormatEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
