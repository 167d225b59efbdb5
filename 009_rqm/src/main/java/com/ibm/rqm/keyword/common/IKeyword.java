package com.ibm.rqm.keyword.common;

import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

/**
 * Client-facing view of a keyword item. Audited, so each save keeps a prior state reachable
 * through its handle.
 */
public interface IKeyword extends IKeywordHandle, IAuditable {

	/**
	 * The item type is looked up by the EMF class name and namespace URI, so renaming the Keyword
	 * class or changing eNS_URI changes which registered type this resolves to.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(KeywordPackage.eINSTANCE.getKeyword().getName(), KeywordPackage.eNS_URI);

	/**
	 * Taken from the model attribute rather than written out, so it stays equal to the feature
	 * name used in queries if the attribute is renamed.
	 */
	public static final String NAME_PROPERTY = KeywordPackage.eINSTANCE.getKeyword_Name().getName();
	
	int getId();

	String getName();

	String getExternalId();

	IVersionedExecutionScriptHandle getVManualScript();
	
	String getTags();

	IVersionedExecutionScriptHandle getVDefaultScript();

	boolean isArchived();
	
	void setId(int id);

	void setName(String name);

	void setExternalId(String externalId);

	void setVManualScript(IVersionedExecutionScriptHandle vManualScript);

	void setTags(String tags);

	void setVDefaultScript(IVersionedExecutionScriptHandle vDefaultScript);

	void setArchived(boolean archived);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle projectArea);

}
