/*
 * One class implements both the single-item and the many-item query model and records its item
 * type by name and namespace when it is built. The four scalar fields are created and registered
 * by name in initProperties. The four reference models are built lazily, under the object's lock,
 * the first time an accessor or getReference asks for them. Each reference model is bound to this
 * model's path under its field name.
 */
package com.ibm.rqm.keyword.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.impl.ChannelQueryModelImpl;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordChannelScriptAssociationQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class KeywordChannelScriptAssociationQueryModelImpl extends AuditableQueryModelImpl implements
        BaseKeywordChannelScriptAssociationQueryModel.ManyKeywordChannelScriptAssociationQueryModel,
        BaseKeywordChannelScriptAssociationQueryModel.KeywordChannelScriptAssociationQueryModel {
    /**
     * Reference models stay null until their accessor first runs; after that, every call returns
     * the same instance.
     */
    private KeywordQueryModelImpl keyword;
    /**
     * Scalar fields are assigned only in initProperties, so their accessors return null until it
     * has run.
     */
    private UUIDField keywordStateId;
    private ChannelQueryModelImpl channel;
    private VersionedExecutionScriptQueryModelImpl vScript;
    private BooleanField defaultScript;
    private BooleanField archived;
    private BooleanField snapshot;
    private ProjectAreaQueryModelImpl projectArea;

    /**
     * anExtent is the parent path and aField the field name on it, and ROOT passes null for both.
     */
    public KeywordChannelScriptAssociationQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("KeywordChannelScriptAssociation", "com.ibm.rqm.keyword");//$NON-NLS-1$//$NON-NLS-2$
    }

    public KeywordQueryModelImpl keyword() {
        // Locking on this makes the null check and the creation one step, so concurrent callers
        // get a single shared child model.
        synchronized (this) {
            if (keyword == null) {
                // The child model hangs off this model's path under "keyword", so conditions on it
                // apply to this association's keyword.
                keyword = new KeywordQueryModelImpl(_implementation, "keyword");//$NON-NLS-1$
            }
            return keyword;
        }
    }

    /**
     * Not lazy: it returns whatever initProperties stored.
     */
    public UUIDField keywordStateId() {
        return keywordStateId;
    }

    public ChannelQueryModelImpl channel() {
        synchronized (this) {
            if (channel == null) {
                channel = new ChannelQueryModelImpl(_implementation, "channel");//$NON-NLS-1$
            }
            return channel;
        }
    }

    public VersionedExecutionScriptQueryModelImpl vScript() {
        synchronized (this) {
            if (vScript == null) {
                vScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vScript");//$NON-NLS-1$
            }
            return vScript;
        }
    }

    public BooleanField defaultScript() {
        return defaultScript;
    }

    public BooleanField archived() {
        return archived;
    }

    public BooleanField snapshot() {
        return snapshot;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");//$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * Super runs first so the inherited auditable fields are registered before these. Each scalar
     * field goes into both allFieldNames and allFields under the same name.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        keywordStateId = new UUIDField(_implementation, "keywordStateId");//$NON-NLS-1$
        allFieldNames.add("keywordStateId");//$NON-NLS-1$
        allFields.put("keywordStateId", keywordStateId);//$NON-NLS-1$
        defaultScript = new BooleanField(_implementation, "defaultScript");//$NON-NLS-1$
        allFieldNames.add("defaultScript");//$NON-NLS-1$
        allFields.put("defaultScript", defaultScript);//$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived");//$NON-NLS-1$
        allFieldNames.add("archived");//$NON-NLS-1$
        allFields.put("archived", archived);//$NON-NLS-1$
        snapshot = new BooleanField(_implementation, "snapshot");//$NON-NLS-1$
        allFieldNames.add("snapshot");//$NON-NLS-1$
        allFields.put("snapshot", snapshot);//$NON-NLS-1$
        // References are only listed by name here; their models are built on demand through
        // getReference.
        allReferenceNames.add("keyword");//$NON-NLS-1$
        allReferenceNames.add("channel");//$NON-NLS-1$
        allReferenceNames.add("vScript");//$NON-NLS-1$
        allReferenceNames.add("projectArea");//$NON-NLS-1$
    }

    /**
     * Maps the reference names listed in initProperties to their lazy accessors. For example,
     * "vScript" returns vScript(), which creates the model on first use. Any other name, including
     * a scalar field name, falls through to the superclass.
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("keyword".equals(name)) { //$NON-NLS-1$
            return keyword();
        }
        if ("channel".equals(name)) { //$NON-NLS-1$
            return channel();
        }
        if ("vScript".equals(name)) { //$NON-NLS-1$
            return vScript();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }
}
