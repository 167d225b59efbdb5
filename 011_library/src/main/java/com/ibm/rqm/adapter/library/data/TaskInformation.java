package com.ibm.rqm.adapter.library.data;

import org.apache.abdera.model.Element;

/**
 * Object that contains a Task unique URL and Request Object for executing the tasks.
 */
public class TaskInformation implements AdapterConstants {

	/**
	 * The unique URL for this work item in the Task Request 
	 */
	String url = null;
	
	/**
	 * The XML element object that was extracted from the Task Request and represents this work item.
	 */
	Element element = null;
	
	/**
	 * Pairs a task's unique URL with the element taken from the task request that describes it.
	 */
	public TaskInformation( String url, Element element )
	{
		this.url = url;
		this.element = element;
	}
	
	public String getUrl() {
		return url;
	}
	
	public Element getElement() {
		return element;
	}
}
