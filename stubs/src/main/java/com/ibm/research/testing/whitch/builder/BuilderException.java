// Stand-in for the combinatorial builder's (Whitch) failure of a build.
package com.ibm.research.testing.whitch.builder;

public class BuilderException extends Exception {

    private static final long serialVersionUID = 1L;

    public BuilderException(String message) {
        super(message);
    }
}
