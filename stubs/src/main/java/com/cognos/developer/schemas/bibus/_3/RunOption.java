// Stand-in for the report server SDK's RunOption: a named report run option.
package com.cognos.developer.schemas.bibus._3;

public abstract class RunOption extends Option {

    private RunOptionEnum name;

    public void setName(RunOptionEnum name) {
        this.name = name;
    }
}
