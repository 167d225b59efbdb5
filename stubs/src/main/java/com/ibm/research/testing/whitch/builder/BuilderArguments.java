// Stand-in for the combinatorial builder's (Whitch) handler arguments: values by argument name.
package com.ibm.research.testing.whitch.builder;

import java.util.HashMap;

public class BuilderArguments extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
