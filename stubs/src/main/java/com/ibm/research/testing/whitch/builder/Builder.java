// Stand-in for the combinatorial builder's (Whitch) handler interface: builds test tuples from named arguments.
package com.ibm.research.testing.whitch.builder;

import com.ibm.research.testing.whitch.StatisticalTuples;

public interface Builder {

    StatisticalTuples build(BuilderArguments arguments) throws BuilderException;
}
