package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.sql.Timestamp;

/**
 * Comment item type, holding a creation time, text content and the contributor who created it.
 */
public interface IComment extends ICommentHandle, ISimpleItem{
	/**
	 * The type is looked up by the model class name from RiskPackage within the "com.ibm.rqm.risk"
	 * namespace. Renaming the model class changes which type this resolves to.
	 */
	public static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RiskPackage.eINSTANCE.getComment().getName(), "com.ibm.rqm.risk"); //$NON-NLS-1$
	/**
	 * @return the creationDate
	 * @uml.property  name="creationDate"
	 */
	public Timestamp getCreationDate();

	/**
	 * @param creationDate the creationDate to set
	 * @uml.property  name="creationDate"
	 */
	public void setCreationDate(Timestamp value);
	
	/**
	 * @return the content
	 * @uml.property  name="content"
	 */
	public String getContent();

	
	/**
	 * @param value the content to set
	 * @uml.property  name="content"
	 */
	public void setContent(String value);

	/**
	 * @return the creator
	 * @uml.property  name="Creator"
	 */
	public IContributorHandle getCreator();
	
	/**
	 * @param creator the creator to set
	 * @uml.property  name="Creator"
	 */
	public void setCreator(IContributorHandle creator);
}
