package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Turns a rich-text item into XML elements; appendLabelValuePair adds a label/value pair to the
 * output.
 */
public interface IRichTextProducer<T extends IItemHandle> {

	// each form answers through the other: a producer implements one of the two

	default public List<Element> getRichTextElements(T richText,
			boolean appendLabelValuePair) throws TeamRepositoryException {
		return getRichTextElements(richText);
	}

	/** The older form, without label-value pairs. */
	default public List<Element> getRichTextElements(T richText) throws TeamRepositoryException {
		return getRichTextElements(richText, false);
	}

}
