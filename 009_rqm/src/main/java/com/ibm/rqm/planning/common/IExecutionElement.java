/*
 * Describes one execution step: summary, content and expected result as IContent, an element type
 * string, attachments by handle, property entries, project area, a comment, a compare string and a
 * keyword.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/** 
 * An auditable execution step with content, expected result, 
 * attachments and properties. 
*/
public interface IExecutionElement extends IExecutionElementHandle, IAuditable {

	/**
	 * Resolved from the model's ExecutionElement class name under "com.ibm.rqm.planning".
	 */
	public static final IItemType ITEM_TYPE =
		IItemType.IRegistry.INSTANCE.getItemType(
			PlanningPackage.eINSTANCE.getExecutionElement().getName(),
			"com.ibm.rqm.planning");


	public String getSummary();
	public IContent getContent();
	public IContent getExpectedResult();
	public String getElementType();
	/**
	 * Attachments and properties come back as lists and have no setters.
	 */
	public List<IAttachmentHandle> getAttachments();
	public List<IPropertyEntry> getProperties();
	public void setSummary(String newSummary);
	public void setContent(IContent newContent);
	public void setExpectedResult(IContent newExpectedResult);
	public void setElementType(String newElementType);
	public IProjectAreaHandle getProjectArea();
	public void setProjectArea(IProjectAreaHandle newProjectArea);
	public String getComment();
	public void setComment(String newComment);



	/**
	 * Compare is stored as a plain String with a getter and a setter.
	 */
	public String getCompare();
	public void setCompare(String newCompare);



	/**
	 * The keyword is a generic item handle, not a type bound to a keyword item.
	 */
	public IItemHandle getKeyword();
	public void setKeyword(IItemHandle newKeyword);
}
