package com.ibm.rqm.adapter.library.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A script recorded by an adapter, uploaded as a manual test script draft: an optional
 * description and the recorded steps in order.
 */
public class RecordedScript {

	private String description;
	/**
	 * Final and never replaced, so the list from getSteps stays valid; insertion order is the step
	 * order.
	 */
	private final ArrayList<RecordedStep> steps = new ArrayList<RecordedStep>();

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the live list, so callers can add steps directly.
	 */
	public List<RecordedStep> getSteps() {
		return steps;
	}
}
