/*
 * Template item for a projectArea element; all behavior comes from SampleItem.
 */
package com.ibm.rqm.calm.sample.template;

import com.ibm.team.process.common.IProjectArea;

import org.w3c.dom.Element;

public class SampleProject extends SampleItem<IProjectArea> {
	public SampleProject(Element element) {
		super(element);
	}
}
