// Stand-in for the combinatorial builder's (Whitch) variable: a tuple entry with no fixed value.
package com.ibm.research.testing.whitch;

public class Variable {
}
