// Stand-in for the report server SDK's BaseClass: an object of the content store, with its search path and store id.
package com.cognos.developer.schemas.bibus._3;

public class BaseClass {

    private StringProp searchPath;
    private StringProp storeID;

    public StringProp getSearchPath() {
        return searchPath;
    }

    public void setSearchPath(StringProp searchPath) {
        this.searchPath = searchPath;
    }

    public StringProp getStoreID() {
        return storeID;
    }

    public void setStoreID(StringProp storeID) {
        this.storeID = storeID;
    }
}
