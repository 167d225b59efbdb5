/*
 * Describes the queryable shape of a VersionedKeyword item: two UUID fields created in
 * initProperties, plus two lazily built references. One reference leads to a single Keyword model
 * and the other to a many-valued set of versioned execution script models. getReference maps those
 * two names onto the same accessors, so a child reached either way is one instance.
 */
package com.ibm.rqm.keyword.common.model.query.impl;

import com.ibm.rqm.keyword.common.model.query.BaseVersionedKeywordQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.UUIDField;

import java.util.List;
import java.util.Map;

/**
 * Query path model for VersionedKeyword items. Reference models are created lazily on first access.
 */
@SuppressWarnings("all")
public class VersionedKeywordQueryModelImpl 
                extends com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl 
                implements BaseVersionedKeywordQueryModel.ManyVersionedKeywordQueryModel, BaseVersionedKeywordQueryModel.VersionedKeywordQueryModel  {
    
    /**
     * UUID field nodes; only initProperties assigns them, so their accessors return null before it
     * runs.
     */
    private UUIDField keywordStateId;
    private UUIDField scriptRefSnapshotItemId;
    private KeywordQueryModelImpl keyword;
        private VersionedExecutionScriptQueryModelImpl scriptSnapshotBindings;
    
    public VersionedKeywordQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("VersionedKeyword", "com.ibm.rqm.keyword");//$NON-NLS-1$//$NON-NLS-2$
    }
        
    public UUIDField keywordStateId() {
        return keywordStateId;
    }
    public UUIDField scriptRefSnapshotItemId() {
        return scriptRefSnapshotItemId;
    }
    /**
     * Builds a full KeywordQueryModelImpl parented on this node under the name keyword, so paths
     * can continue into every Keyword field and reference; it stays single-valued.
     */
    public KeywordQueryModelImpl keyword() {
        synchronized (this) {
            if (keyword == null) {
                keyword = new KeywordQueryModelImpl(_implementation, "keyword");//$NON-NLS-1$
            }
            return keyword;
        }
    }
        
    /**
     * Created and flagged multi-valued inside the lock, so no caller of this accessor sees it
     * before setSingleValueRef(false) has run.
     */
    public VersionedExecutionScriptQueryModelImpl scriptSnapshotBindings() {
        synchronized (this) {
            if (scriptSnapshotBindings == null) {
                scriptSnapshotBindings = new VersionedExecutionScriptQueryModelImpl(_implementation, "scriptSnapshotBindings");//$NON-NLS-1$
                getImplementation(scriptSnapshotBindings).setSingleValueRef(false);
            }
            return scriptSnapshotBindings;
        }
    }
    
    /**
     * Superclass first, then two fields added to both allFieldNames and allFields and two
     * references named only; these names must match the strings used in the accessors and in
     * getReference.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        keywordStateId = new UUIDField(_implementation, "keywordStateId");//$NON-NLS-1$
        allFieldNames.add("keywordStateId");//$NON-NLS-1$
        allFields.put("keywordStateId", keywordStateId);//$NON-NLS-1$
        scriptRefSnapshotItemId = new UUIDField(_implementation, "scriptRefSnapshotItemId");//$NON-NLS-1$
        allFieldNames.add("scriptRefSnapshotItemId");//$NON-NLS-1$
        allFields.put("scriptRefSnapshotItemId", scriptRefSnapshotItemId);//$NON-NLS-1$
        allReferenceNames.add("keyword");//$NON-NLS-1$
        allReferenceNames.add("scriptSnapshotBindings");//$NON-NLS-1$
    }
    
     /**
      * Exact match on keyword or scriptSnapshotBindings; any other name, including null, goes to
      * the superclass.
      */
     protected AbstractQueryPathModel getReference(String name) {
        if ("keyword".equals(name)) { //$NON-NLS-1$
            return keyword();
        }
        if ("scriptSnapshotBindings".equals(name)) { //$NON-NLS-1$
            return scriptSnapshotBindings();
        }
        return super.getReference(name);
    }
}
