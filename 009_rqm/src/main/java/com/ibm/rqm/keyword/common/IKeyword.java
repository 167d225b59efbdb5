package com.ibm.rqm.keyword.common;

import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.ITemplatePrimedItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Client-facing view of a keyword item. Audited, so each save keeps a prior state reachable
 * through its handle. Like the other test artifacts it has sections from its template,
 * categories and custom attributes; its scripts are bound per channel through
 * {@link IKeywordChannelScriptAssociation}s.
 */
public interface IKeyword extends IKeywordHandle, IAuditable, ISectionEnabledItem, ITemplatePrimedItem {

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

	String getDescription();

	void setDescription(String description);

	IContributorHandle getOriginator();

	void setOriginator(IContributorHandle originator);

	IContributorHandle getOwner();

	void setOwner(IContributorHandle owner);

	boolean isPurged();

	void setPurged(boolean purged);

	/** The associations of the keyword's scripts with channels. */
	List<IKeywordChannelScriptAssociationHandle> getChannelScriptRelation();

	/** The scripts (versioned) that use the keyword in their steps. */
	List<IVersionedExecutionScriptHandle> getVExecutionScripts();

}
