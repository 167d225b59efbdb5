// Stand-in for the report server SDK's SimpleParmValueItem: a report parameter value with its use and display text.
package com.cognos.developer.schemas.bibus._3;

public class SimpleParmValueItem extends ParmValueItem {

    private String use;
    private String display;

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
