// Stand-in for the combinatorial builder's (Whitch) build result: the generated tuples.
package com.ibm.research.testing.whitch;

public class StatisticalTuples extends Tuples {

    private static final long serialVersionUID = 1L;

    public StatisticalTuples(TypeProfile profile) {
        super(profile);
    }
}
