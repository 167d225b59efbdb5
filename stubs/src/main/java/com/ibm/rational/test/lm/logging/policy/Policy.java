// Stand-in for the test-lab logging toolkit's trace policy (levels of internal traces).
package com.ibm.rational.test.lm.logging.policy;

import com.ibm.logging.icl.Level;

public final class Policy {

	public static final Level INTERNAL_TRACE_LEVEL = Level.FINEST;

	private Policy() {
	}
}
