// Stand-in for the test-lab logging toolkit's log levels.
package com.ibm.logging.icl;

public final class Level {

	public static final Level ERROR = new Level("ERROR"); //$NON-NLS-1$
	public static final Level WARNING = new Level("WARNING"); //$NON-NLS-1$
	public static final Level INFO = new Level("INFO"); //$NON-NLS-1$
	public static final Level FINE = new Level("FINE"); //$NON-NLS-1$
	public static final Level FINER = new Level("FINER"); //$NON-NLS-1$
	public static final Level FINEST = new Level("FINEST"); //$NON-NLS-1$

	private final String name;

	private Level(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
