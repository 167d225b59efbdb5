package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseVersionableItemQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Base query model for versionable planning items, adding revision, name, version state, archive
 * and snapshot fields plus the originItem and projectArea references.
 */
public class VersionableItemQueryModelImpl
	extends
		AuditableQueryModelImpl
	implements
		BaseVersionableItemQueryModel.ManyVersionableItemQueryModel,
		BaseVersionableItemQueryModel.VersionableItemQueryModel
{
    private com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl copiedFrom;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl copiedRoot;
    private BooleanField purged;
	public VersionableItemQueryModelImpl(
			IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		// Subclasses call setItemType again after this constructor, so the last call wins and
		// names the concrete type.
		_implementation.setItemType("VersionableItem", "com.ibm.rqm.planning"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private NumericField revision;
	
	public NumericField revision()
	{
		return this.revision;
	}
	
	private StringField name;
	
	public StringField name()
	{
		return this.name;
	}
	
	private UUIDField versionStateId;

	public UUIDField versionStateId()
	{
		return this.versionStateId;
	}
	
	private VersionableItemQueryModelImpl originItem;
	
	/**
	 * The reference is built lazily because the model is recursive: building originItem eagerly
	 * would construct another VersionableItemQueryModelImpl without end. The lock makes concurrent
	 * callers share one instance.
	 */
	public VersionableItemQueryModelImpl originItem()
	{
		synchronized (this) {
			if (originItem == null) {
				originItem = new VersionableItemQueryModelImpl(_implementation, "originItem"); //$NON-NLS-1$
			}
		}
		return originItem;
	}
	
	private BooleanField archived;
	
	public BooleanField archived()
	{
		return this.archived;
	}
	
	private ProjectAreaQueryModelImpl projectArea;
	
	public ProjectAreaQueryModelImpl projectArea()
	{
		synchronized (this) {
			if (projectArea == null) {
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
			}
		}
		return projectArea;
	}
	
	private BooleanField snapshot;
	
	public BooleanField snapshot()
	{
		return this.snapshot;
	}
		
	/**
	 * Plain fields are created here, while references are only listed by name and built on demand
	 * through getReference.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) 
	{
		super.initProperties(allFieldNames, allReferenceNames, allFields);				
        allReferenceNames.add("processArea"); //$NON-NLS-1$
        allReferenceNames.add("copiedFrom"); //$NON-NLS-1$
        allReferenceNames.add("copiedRoot"); //$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged"); //$NON-NLS-1$
        allFieldNames.add("purged"); //$NON-NLS-1$
        allFields.put("purged", purged); //$NON-NLS-1$
		// Revision is typed as Integer, so comparisons on it are numeric rather than textual.
		this.revision = new NumericField(_implementation, "revision", Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("revision"); //$NON-NLS-1$
		allFields.put("revision", this.revision); //$NON-NLS-1$		
		this.name = new StringField(_implementation, "name"); //$NON-NLS-1$
		allFieldNames.add("name"); //$NON-NLS-1$
		allFields.put("name", this.name); //$NON-NLS-1$		
		this.versionStateId = new UUIDField(_implementation, "versionStateId"); //$NON-NLS-1$
		allFieldNames.add("versionStateId"); //$NON-NLS-1$
		allFields.put("versionStateId", this.versionStateId);				 //$NON-NLS-1$
		allReferenceNames.add("originItem"); //$NON-NLS-1$
		this.archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
		allFieldNames.add("archived"); //$NON-NLS-1$
		allFields.put("archived", this.archived); //$NON-NLS-1$		
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
		this.snapshot = new BooleanField(_implementation, "snapshot"); //$NON-NLS-1$
		allFieldNames.add("snapshot"); //$NON-NLS-1$
		allFields.put("snapshot", this.snapshot); //$NON-NLS-1$		
	}
		
	/**
	 * Names handled here must match the ones listed in initProperties; unknown names fall through
	 * to the superclass.
	 */
	protected AbstractQueryPathModel getReference(String name) {
        if ("processArea".equals(name)) { //$NON-NLS-1$
            return processArea();
        }
        if ("copiedFrom".equals(name)) { //$NON-NLS-1$
            return copiedFrom();
        }
        if ("copiedRoot".equals(name)) { //$NON-NLS-1$
            return copiedRoot();
        }
		if ("originItem".equals(name)) { //$NON-NLS-1$
			return originItem();
		}
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		return super.getReference(name);
	}				

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl copiedFrom() {
        synchronized (this) {
            if (copiedFrom == null) {
                copiedFrom = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "copiedFrom"); //$NON-NLS-1$
            }
            return copiedFrom;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl copiedRoot() {
        synchronized (this) {
            if (copiedRoot == null) {
                copiedRoot = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "copiedRoot"); //$NON-NLS-1$
            }
            return copiedRoot;
        }
    }

    /**
     * @generated
     */
    public BooleanField purged() {
        return purged;
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea() {
        synchronized (this) {
            if (processArea == null) {
                processArea = new com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl(_implementation, "processArea"); //$NON-NLS-1$
            }
            return processArea;
        }
    }
}
