package com.ibm.rqm.common.rest.diff.dto;

import org.eclipse.emf.ecore.EObject;

/**
 * One changed attribute in a diff: its name, its from and to values as text, and optionally a
 * line diff of the two.
 */
public interface DiffAttribute extends EObject {

	String getName();

	void setName(String value);

	String getFrom();

	void setFrom(String value);

	String getTo();

	void setTo(String value);

	/**
	 * Difference sets this only for string values where either side has a newline; otherwise it
	 * stays null.
	 */
	String getDiff();

	void setDiff(String value);
}
