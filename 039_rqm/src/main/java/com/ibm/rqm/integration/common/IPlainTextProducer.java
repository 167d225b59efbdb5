/*
 * Turns a plain-text item, given by its handle type T, into a list of DOM elements.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.w3c.dom.Element;

public interface IPlainTextProducer<T extends IItemHandle> {

	public List<Element> getPlainTextElements(T plainText)
			throws TeamRepositoryException;
}
