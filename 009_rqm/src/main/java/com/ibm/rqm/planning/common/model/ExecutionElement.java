/*
 * Declares the model of one execution element in a project area: an element type, content and
 * expected result, comment, compare and summary strings, a keyword item reference, and raw
 * attachment and property lists. Scalar properties have get, set, unset and isSet, while the two
 * lists have no setter.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface ExecutionElement extends Auditable, ExecutionElementHandle, IExecutionElement
{
	String getElementType();
	void setElementType(String value);
	void unsetElementType();
	boolean isSetElementType();

	List getAttachments();
	void unsetAttachments();
	boolean isSetAttachments();

	/**
	 * Content and expected result are separate IContent properties and are set independently.
	 */
	IContent getContent();
	void setContent(IContent value);
	void unsetContent();
	boolean isSetContent();
	
	List getProperties();
	void unsetProperties();
	boolean isSetProperties();

	IProjectAreaHandle getProjectArea();
	void setProjectArea(IProjectAreaHandle value);
	void unsetProjectArea();
	boolean isSetProjectArea();

	IContent getExpectedResult();
	void setExpectedResult(IContent value);
	void unsetExpectedResult();
	boolean isSetExpectedResult();

	String getComment();
	void setComment(String value);
	void unsetComment();
	boolean isSetComment();

	String getCompare();
	void setCompare(String value);
	void unsetCompare();
	boolean isSetCompare();

	IItemHandle getKeyword();
	void setKeyword(IItemHandle value);
	void unsetKeyword();
	boolean isSetKeyword();

	String getSummary();
	void setSummary(String value);
	void unsetSummary();
	boolean isSetSummary();
}
