/*
 * Builds the query-path model for the ReqProTypeFilter item type. It has one scalar archived
 * field, three references to related items (the project area, the ReqPro project and the types)
 * and eight extension-entry collections. initProperties builds the archived field but records only
 * the reference names. Each referenced model is created on first use by its accessor under this
 * object's lock, and getReference maps those names back to the accessors. All nested models are
 * created against the shared _implementation, so paths through them extend this model's path.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseReqProTypeFilterQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implements both the many-valued and single-valued filter interfaces, so one instance can serve
 * either role in a query path.
 */
public class ReqProTypeFilterQueryModelImpl extends SimpleItemQueryModelImpl implements BaseReqProTypeFilterQueryModel.ManyReqProTypeFilterQueryModel, BaseReqProTypeFilterQueryModel.ReqProTypeFilterQueryModel {

	/**
	 * Related-item models, null until their accessor first runs; each is then built once and
	 * reused.
	 */
	private ProjectAreaQueryModelImpl 			rqmProjectArea;

	private ReqProProjectQueryModelImpl 		reqProProject;

	private ReqProTypeQueryModelImpl  			types;

	private BooleanField		 		   		archived;
	
	/**
	 * Extension-entry models, created lazily like the related-item models.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	private BooleanExtensionEntryQueryModelImpl    booleanExtensions;

	private IntExtensionEntryQueryModelImpl 	   intExtensions;

	private LargeStringExtensionEntryQueryModelImpl    largeStringExtensions;

	private LongExtensionEntryQueryModelImpl		   longExtensions;

	private MediumStringExtensionEntryQueryModelImpl    mediumStringExtensions;

	private StringExtensionEntryQueryModelImpl	   stringExtensions;

	private TimestampExtensionEntryQueryModelImpl   timestampExtensions;

	/**
	 * Tags the shared implementation with the item type name and namespace, so paths built here
	 * target ReqProTypeFilter items.
	 */
	public ReqProTypeFilterQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProTypeFilter", "com.ibm.rqm.requirement");
	}

	/**
	 * Builds the project-area model on the first call under the lock on this object. Unlike types
	 * and the extension models, its single-value-ref flag is not changed here, so it keeps the
	 * nested model's own setting. reqProProject below works the same way.
	 */
	public ProjectAreaQueryModelImpl rqmProjectArea() {
		synchronized (this) {
			if (this.rqmProjectArea == null) {
				this.rqmProjectArea = new ProjectAreaQueryModelImpl(_implementation, "rqmProjectArea");
			}
			return this.rqmProjectArea;
		}
	}

	public ReqProProjectQueryModelImpl reqProProject() {
		synchronized (this) {
			if (this.reqProProject == null) {
				this.reqProProject = new ReqProProjectQueryModelImpl(_implementation, "reqProProject");
			}
			return this.reqProProject;
		}
	}

	/**
	 * types is handled like the extension collections: it is created once under the lock, and its
	 * single-value-ref flag is cleared before the model is returned.
	 */
	public ReqProTypeQueryModelImpl types() {
		synchronized (this) {
			if (this.types == null) {
				this.types = new ReqProTypeQueryModelImpl(_implementation, "types");
				
				getImplementation(types).setSingleValueRef(false);		
			}
			return this.types;
		}
	}
	

	/**
	 * Returns the handle built in initProperties without locking; it is null before that method
	 * runs.
	 */
	public BooleanField archived() {
		return this.archived;
	}
	
	/**
	 * Uses the same locked, build-once pattern as the other seven extension accessors. Each uses
	 * its own reference name and clears the single-value-ref flag before any caller can see the
	 * model.
	 */
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (this.bigDecimalExtensions == null) {
				this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return this.bigDecimalExtensions;
		}
	}

	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (this.booleanExtensions == null) {
				this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return this.booleanExtensions;
		}
	}

	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (this.intExtensions == null) {
				this.intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			return this.intExtensions;
		}
	}

	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (this.largeStringExtensions == null) {
				this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return this.largeStringExtensions;
		}
	}

	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (this.longExtensions == null) {
				this.longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			return this.longExtensions;
		}
	}

	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (this.mediumStringExtensions == null) {
				this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return this.mediumStringExtensions;
		}
	}

	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (this.stringExtensions == null) {
				this.stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return this.stringExtensions;
		}
	}

	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (this.timestampExtensions == null) {
				this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return this.timestampExtensions;
		}
	}
	/**
	 * Registers this type's properties after the inherited ones, because the super call runs
	 * first. The three related-item references come before archived and the extensions. Only their
	 * names are recorded, so every name added here needs a matching branch in getReference.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("rqmProjectArea");

		allReferenceNames.add("reqProProject");

		allReferenceNames.add("types");

		// archived is the only scalar field here. It is stored in allFields under the same name
		// used in allFieldNames, so a lookup by name yields the instance that archived() returns.
		this.archived =  new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", this.archived);

		// As with the related items, only the extension names are recorded; their models appear on
		// first request.
		allReferenceNames.add("bigDecimalExtensions");

		allReferenceNames.add("booleanExtensions");

		allReferenceNames.add("intExtensions");

		allReferenceNames.add("largeStringExtensions");

		allReferenceNames.add("longExtensions");

		allReferenceNames.add("mediumStringExtensions");

		allReferenceNames.add("stringExtensions");

		allReferenceNames.add("timestampExtensions");

	}

	/**
	 * Resolves a reference name to its model by exact match, creating the model on the first
	 * request. For example, "types" calls types(), which builds the model and clears its
	 * single-value-ref flag on the first lookup and returns the same object later. A null name
	 * matches no branch, since equals is called on the literals.
	 */
	protected AbstractQueryPathModel getReference(String referenceName) {
		if ("rqmProjectArea".equals(referenceName))
			return rqmProjectArea();
		if ("reqProProject".equals(referenceName))
			return reqProProject();	
		if ("types".equals(referenceName))
			return types();	

		if ("bigDecimalExtensions".equals(referenceName))
			return bigDecimalExtensions();
		if ("booleanExtensions".equals(referenceName))
			return booleanExtensions();
		if ("intExtensions".equals(referenceName))
			return intExtensions();
		if ("largeStringExtensions".equals(referenceName))
			return largeStringExtensions();
		if ("longExtensions".equals(referenceName))
			return longExtensions();
		if ("mediumStringExtensions".equals(referenceName))
			return mediumStringExtensions();
		if ("stringExtensions".equals(referenceName))
			return stringExtensions();
		if ("timestampExtensions".equals(referenceName))
			return timestampExtensions();

		// Names this type does not declare go to the superclass, including any added to
		// initProperties without a branch above.
		return super.getReference(referenceName);
	}
}
