package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier;

import org.w3c.dom.Element;

/**
 * An element of a sample template read by the sample SDK ({@link SampleTemplate}): the template
 * item of the sample service, usable as an artifact identifier of the SDK's sample context.
 */
public class SampleItem<T> extends com.ibm.rqm.calm.sample.template.SampleItem<T> implements IArtifactIdentifier<T> {

	public SampleItem() {
	}

	public SampleItem(Element element) {
		super(element);
	}

	/**
	 * The attribute (translated with the given key prefix instead of the item's id), or the
	 * default value when it is missing.
	 */
	protected String getOptional(Element element, String attributeName, String defaultValue, String context) {
		String value = element.getAttribute(attributeName);
		// DOM returns an empty string for a missing attribute. Whitespace-only values count as
		// missing too, but a present value is translated untrimmed.
		if (value == null || value.trim().length() == 0) {
			return defaultValue;
		}
		return translate(value, context);
	}

	/** An identifier of the artifact with the given template id. */
	static <T> SampleItem<T> identifier(String id) {
		// Built with the no-argument constructor, so no element is read. Only the id is set.
		SampleItem<T> item = new SampleItem<T>();
		item.id = id;
		return item;
	}
}
