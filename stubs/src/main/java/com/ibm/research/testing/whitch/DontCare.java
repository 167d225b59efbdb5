// Stand-in for the combinatorial builder's (Whitch) "don't care" entry: any value of its attribute matches.
package com.ibm.research.testing.whitch;

public class DontCare extends Variable {

    @Override
    public String toString() {
        return "DC"; //$NON-NLS-1$
    }
}
