package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier;
import com.ibm.team.links.common.ILink;

import org.w3c.dom.Element;

/** An internalLink element of a template: a link between two artifacts of the sample. */
public class SampleInternalLink extends SampleItem<ILink> {

	public String sourceId;
	public String targetId;
	public String linkType;

	/** The element as the sample service reads it, for its link visitor. */
	final com.ibm.rqm.calm.sample.template.SampleInternalLink parsed;

	/**
	 * The link visitor reads parsed, not these fields. Reassigning the public fields after
	 * construction does not change the link that gets created.
	 */
	public SampleInternalLink(Element element) {
		parsed = new com.ibm.rqm.calm.sample.template.SampleInternalLink(element);
		sourceId = parsed.sourceId;
		targetId = parsed.targetId;
		linkType = parsed.linkType;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getTargetId() {
		return targetId;
	}

	public String getLinkType() {
		return linkType;
	}

	public IArtifactIdentifier<?> getSource() {
		// A new item that carries only the id, with every other field left at its default.
		return SampleItem.identifier(sourceId);
	}

	public IArtifactIdentifier<?> getTarget() {
		return SampleItem.identifier(targetId);
	}
}
