package com.ibm.rqm.planning.common.service;

import java.util.HashMap;
import java.util.Map;

/**
 * The operation data of a save run through the process (advisors and participants read it): the
 * item being saved and named attributes such as workflowType, workflowAction and state.
 */
public class SaveOperationParameters<T> {

	private T item;
	/**
	 * A name added twice keeps the later value. An absent name and a stored null both read back as
	 * null.
	 */
	private final Map<String, Object> attributes = new HashMap<String, Object>();
	/**
	 * The three flags start false and change only through their setters.
	 */
	private boolean bulkChange;
	private boolean operationTrigger;
	private boolean overruleRequested;

	/**
	 * Leaves the item null until setItem is called.
	 */
	public SaveOperationParameters() {
	}

	public SaveOperationParameters(T item) {
		this.item = item;
	}

	public T getItem() {
		return item;
	}

	public void setItem(T item) {
		this.item = item;
	}

	public void addAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public boolean isBulkChange() {
		return bulkChange;
	}

	public void setBulkChange(boolean bulkChange) {
		this.bulkChange = bulkChange;
	}

	public boolean isOperationTrigger() {
		return operationTrigger;
	}

	public void setOperationTrigger(boolean operationTrigger) {
		this.operationTrigger = operationTrigger;
	}

	/** Whether the user asked to overrule the advisors' constraints for this save. */
	public boolean isOverruleRequested() {
		return overruleRequested;
	}

	public void setOverruleRequested(boolean overruleRequested) {
		this.overruleRequested = overruleRequested;
	}
}
