// Stand-in for the report server SDK's PropEnum: names of content store object properties to fetch.
package com.cognos.developer.schemas.bibus._3;

public final class PropEnum {

    public static final PropEnum searchPath = new PropEnum("searchPath");
    public static final PropEnum storeID = new PropEnum("storeID");
    public static final PropEnum data = new PropEnum("data");
    public static final PropEnum dataType = new PropEnum("dataType");

    private final String value;

    private PropEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
