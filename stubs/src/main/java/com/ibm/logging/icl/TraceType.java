// Stand-in for the test-lab logging toolkit's trace kinds (entry/exit of a method).
package com.ibm.logging.icl;

public enum TraceType {
	ENTER, EXIT
}
