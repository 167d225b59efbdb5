// Stand-in for the combinatorial builder's (Whitch) tuple list over one profile.
package com.ibm.research.testing.whitch;

import java.util.ArrayList;

public class Tuples extends ArrayList<Object> {

    private static final long serialVersionUID = 1L;

    public Tuples(TypeProfile profile) {
    }
}
