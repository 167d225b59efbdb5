/*
 * EMF model interface for a keyword snapshot, joining the repository's SimpleItem model type, the
 * model handle and IVersionedKeyword. Each single-valued feature gets unset and isSet methods next
 * to its getter and setter.
 */
package com.ibm.rqm.keyword.common.model;

import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface VersionedKeyword extends SimpleItem, VersionedKeywordHandle,
		IVersionedKeyword {

	UUID getKeywordStateId();

	void setKeywordStateId(UUID value);

	void unsetKeywordStateId();

	boolean isSetKeywordStateId();

	UUID getScriptRefSnapshotItemId();

	void setScriptRefSnapshotItemId(UUID value);

	void unsetScriptRefSnapshotItemId();

	boolean isSetScriptRefSnapshotItemId();

	IKeywordHandle getKeyword();

    void setKeyword(IKeywordHandle keywordHandle);
	void unsetKeyword();

	boolean isSetKeyword();

	/**
	 * This returns a raw List, while IVersionedKeyword types the same method with
	 * IVersionedExecutionScriptHandle elements. No setter is declared, and unset and isSet apply
	 * to the whole list.
	 */
	List getScriptSnapshotBindings();
	
	void unsetScriptSnapshotBindings();

	boolean isSetScriptSnapshotBindings();
	
	UUID getDefaultScriptRefSnapshotItemId();
	
	void setDefaultScriptRefSnapshotItemId(UUID value);
	
	void unsetDefaultScriptRefSnapshotItemId();
	
	boolean isSetDefaultScriptRefSnapshotItemId();
}
