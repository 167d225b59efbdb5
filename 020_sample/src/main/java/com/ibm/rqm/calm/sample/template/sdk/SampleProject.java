package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.team.process.common.IProjectArea;

import org.w3c.dom.Element;

/** The projectArea element of a template: the project area the sample is made in. */
public class SampleProject extends SampleItem<IProjectArea> {

	/**
	 * processNode makes one of these per projectArea element, and resolveProject requires exactly
	 * one.
	 */
	public SampleProject(Element element) {
		super(element);
	}
}
