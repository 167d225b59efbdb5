/*
 * Maps tag scope strings to constants; fromValue returns PUBLIC for any string that does not
 * match, including null.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

public enum Scope {
	PUBLIC
	("public"), //$NON-NLS-1$
	PRIVATE 
	("private"); //$NON-NLS-1$
	private final String value;

	Scope(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static Scope fromValue(String v) {
		for (Scope c : Scope.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		return PUBLIC;
	}
}
