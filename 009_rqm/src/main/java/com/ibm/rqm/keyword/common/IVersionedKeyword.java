/*
 * Snapshot of a keyword as a simple item. It points back to the keyword's handle and to the
 * keyword state it was taken from, and it records the script references and channel associations
 * captured with it. Its item type is looked up from the package's VersionedKeyword class name and
 * namespace URI, in the same way that IKeyword builds the keyword's item type.
 */
package com.ibm.rqm.keyword.common;

import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.UUID;

import java.util.List;

public interface IVersionedKeyword extends IVersionedKeywordHandle, ISimpleItem {

	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(KeywordPackage.eINSTANCE
			.getVersionedKeyword().getName(), KeywordPackage.eNS_URI);

	UUID getKeywordStateId();

	void setKeywordStateId(UUID keywordStateId);

	UUID getScriptRefSnapshotItemId();

	void setScriptRefSnapshotItemId(UUID scriptRefSnapshotItemId);

	UUID getDefaultScriptRefSnapshotItemId();

	void setDefaultScriptRefSnapshotItemId(UUID defaultScriptRefSnapshotItemId);

	IKeywordHandle getKeyword();

	void setKeyword(IKeywordHandle keyword);

	List<IVersionedExecutionScriptHandle> getScriptSnapshotBindings();

	/** The channel script associations of the keyword snapshot. */
	List<IKeywordChannelScriptAssociationHandle> getChannelScriptRelation();
}
