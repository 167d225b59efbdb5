package com.ibm.rqm.keyword.common;

import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;

/**
 * Binds a script to a keyword for one channel (or for no channel, the unassigned one). One of the
 * scripts of a channel is its default script. Snapshot associations belong to a keyword snapshot
 * and record the keyword state they were taken from.
 */
public interface IKeywordChannelScriptAssociation extends IKeywordChannelScriptAssociationHandle, IAuditable {

	/**
	 * Looked up by the model class name and namespace URI of the keyword package, so renaming that
	 * class changes the registered item type.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(KeywordPackage.eINSTANCE.getKeywordChannelScriptAssociation().getName(), KeywordPackage.eNS_URI);

	IKeywordHandle getKeyword();

	void setKeyword(IKeywordHandle keyword);

	/**
	 * The keyword state a snapshot association was taken from; it is meaningful when isSnapshot is
	 * true.
	 */
	UUID getKeywordStateId();

	void setKeywordStateId(UUID keywordStateId);

	/** The channel, or null for the unassigned channel. */
	ChannelHandle getChannel();

	void setChannel(ChannelHandle channel);

	IVersionedExecutionScriptHandle getVScript();

	void setVScript(IVersionedExecutionScriptHandle vScript);

	boolean isDefaultScript();

	void setDefaultScript(boolean defaultScript);

	boolean isArchived();

	void setArchived(boolean archived);

	boolean isSnapshot();

	void setSnapshot(boolean snapshot);

	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle projectArea);

}
