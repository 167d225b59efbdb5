/*
 * Defines the auditable item that records the outcome of one execution element, such as a script
 * step: result string, start and end times, expected and actual content, step type, comparison,
 * comment, keyword type, description, properties and attachments.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface IExecutionElementResult
	extends Auditable, IExecutionElementResultHandle {
	
	/**
	 * ITEM_TYPE is looked up in the item-type registry by the model's ExecutionElementResult class
	 * name, under the com.ibm.rqm.execution namespace.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
		getExecutionElementResult().getName(), "com.ibm.rqm.execution");
	
	/** 
	 * Identifier property for {@link #getResult() result} 
	 */
	public static final String RESULT_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionElementResult_Result().getName();
	
	/**
	 * Like RESULT_PROPERTY, this name is read from the model feature, so it always equals the
	 * keywordType attribute's name.
	 */
	public static final String KEYWORDTYPE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionElementResult_KeywordType().getName();

	public String getResult();

	public void setResult(String result);

	public long getStartTime();

	public void setStartTime(long startTime);

	public long getEndTime();

	public void setEndTime(long endTime);

	/**
	 * Properties and both attachment lists have getters only, so callers work on the returned
	 * lists.
	 */
	public List<IPropertyEntry> getProperties();

	public void setActualResult(IContent actualResult);

	public IContent getActualResult();

	public IContent getExpectedResult();

	public void setExpectedResult(IContent expectedResult);

	public String getStepType();

	public void setStepType(String stepType);

	public List<IAttachmentHandle> getAttachments();

	public List<IAttachmentHandle> getStepAttachments();

	public String getCompare();

	public void setCompare(String compare);

	public String getComment();

	public void setComment(String comment);

	public KeywordStepType getKeywordType();

	public void setKeywordType(KeywordStepType keywordType);

	public void setDescription(IContent description);

	public IContent getDescription();
}
