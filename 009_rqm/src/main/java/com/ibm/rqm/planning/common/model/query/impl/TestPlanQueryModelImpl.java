package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.UUIDField;

import com.ibm.rqm.planning.common.model.query.BaseTestPlanQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.process.internal.common.query.impl.TeamAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

/**
 * Query model for the "TestPlan" item type. It implements both the single-valued and the
 * many-valued TestPlan query model interfaces, so one object serves either view. Plain fields are
 * plain getters that return what initProperties assigned. Each reference is created on first use,
 * under a lock on this object, and is then cached for reuse.
 */
public class TestPlanQueryModelImpl extends AuditableQueryModelImpl implements BaseTestPlanQueryModel.ManyTestPlanQueryModel, BaseTestPlanQueryModel.TestPlanQueryModel{
    private com.ibm.team.process.internal.common.query.impl.ProcessAreaQueryModelImpl processArea;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl iteration;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl rootIteration;
    private com.ibm.rqm.planning.common.model.query.impl.ExecutionEnvironmentQueryModelImpl targetEnvironments;
    private StringField priority;
    private UUIDField templateItemId;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues;

	private StringField name;
	private ContributorQueryModelImpl originator;
	private DateTimeField creationDate;
	private NumericField id;
	private ContributorQueryModelImpl owner;
	private StringField state;
	private CategoryQueryModelImpl collections;
	private StringField externalId;
	private TeamAreaQueryModelImpl teamArea;
	private SectionQueryModelImpl sections;
	private CatalogTypeQueryModelImpl catalogTypeEntries;
	private ProjectAreaQueryModelImpl projectArea;
	private BooleanField locked;
	private ObjectiveStatusQueryModelImpl objectives;
	private BooleanField rollupObjectives;
	private CustomAttributeQueryModelImpl customAttributes;
	private CategoryQueryModelImpl s0;
	private CategoryQueryModelImpl s1;
	private CategoryQueryModelImpl s2;
	private CategoryQueryModelImpl s3;
	private CategoryQueryModelImpl s4;
	private CategoryQueryModelImpl s5;
	private CategoryQueryModelImpl s6;
	private CategoryQueryModelImpl s7;
	private CategoryQueryModelImpl s8;
	private CategoryQueryModelImpl s9;
	private CategoryQueryModelImpl s10;
	private CategoryQueryModelImpl s11;
	private CategoryQueryModelImpl s12;
	private CategoryQueryModelImpl s13;
	private CategoryQueryModelImpl s14;
	private CategoryQueryModelImpl s15;
	private CategoryQueryModelImpl s16;
	private CategoryQueryModelImpl s17;
	private CategoryQueryModelImpl s18;
	private CategoryQueryModelImpl s19;
	private CategoryQueryModelImpl s20;
	private CategoryQueryModelImpl s21;
	private CategoryQueryModelImpl s22;
	private CategoryQueryModelImpl s23;
	private CategoryQueryModelImpl s24;
	private CategoryQueryModelImpl s25;
	private CategoryQueryModelImpl s26;
	private CategoryQueryModelImpl s27;
	private CategoryQueryModelImpl s28;
	private CategoryQueryModelImpl s29;
	private CategoryQueryModelImpl s30;
	private CategoryQueryModelImpl s31;
	private CategoryQueryModelImpl s32;
	private CategoryQueryModelImpl s33;
	private CategoryQueryModelImpl s34;
	private CategoryQueryModelImpl s35;
	private CategoryQueryModelImpl s36;
	private CategoryQueryModelImpl s37;
	private CategoryQueryModelImpl s38;
	private CategoryQueryModelImpl s39;
	private CategoryQueryModelImpl s40;
	private CategoryQueryModelImpl s41;
	private CategoryQueryModelImpl s42;
	private CategoryQueryModelImpl s43;
	private CategoryQueryModelImpl s44;
	private CategoryQueryModelImpl s45;
	private CategoryQueryModelImpl s46;
	private CategoryQueryModelImpl s47;
	private CategoryQueryModelImpl s48;
	private CategoryQueryModelImpl s49;
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private IntExtensionEntryQueryModelImpl intExtensions;
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private LongExtensionEntryQueryModelImpl longExtensions;
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private StringExtensionEntryQueryModelImpl stringExtensions;
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

	public TestPlanQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// This runs after the superclass constructor, so the item type and its namespace are set
		// on the shared _implementation before any reference model is created from it.
		_implementation.setItemType("TestPlan","com.ibm.rqm.planning");
	}

	/**
	 * This is null until initProperties has assigned it. The same holds for every plain field
	 * getter in this class.
	 */
	public StringField name() {
		return this.name;
	}

	/**
	 * The lock ensures concurrent first callers share a single instance, so every query path built
	 * through this reference sees the same model. The string passed to the constructor must stay
	 * equal to the name registered in initProperties and matched in getReference.
	 */
	public ContributorQueryModelImpl originator() {
		synchronized(this) {
			if ( this.originator == null ) {
				this.originator = new ContributorQueryModelImpl(_implementation, "originator");
			}
			return this.originator;
		}
	}

	public DateTimeField creationDate() {
		return this.creationDate;
	}

	public NumericField id() {
		return this.id;
	}

	public ContributorQueryModelImpl owner() {
		synchronized(this) {
			if ( this.owner == null ) {
				this.owner = new ContributorQueryModelImpl(_implementation, "owner");
			}
			return this.owner;
		}
	}

	public StringField state() {
		return this.state;
	}

	/**
	 * The reference is created and then marked as not single-valued before it is cached. Because
	 * both steps happen inside the lock, no caller can obtain the model before the flag is set.
	 */
	public CategoryQueryModelImpl collections() {
		synchronized(this) {
			if ( this.collections == null ) {
				this.collections = new CategoryQueryModelImpl(_implementation, "collections");
				// Without this, "collections" would be handled as a single-valued reference in
				// queries.
				getImplementation(this.collections).setSingleValueRef(false);
			}
			return this.collections;
		}
	}

	public StringField externalId() {
		return this.externalId;
	}

	/**
	 * Unlike collections or sections, this reference never calls setSingleValueRef(false). The
	 * same is true of originator, owner, projectArea and s0 through s49.
	 */
	public TeamAreaQueryModelImpl teamArea() {
		synchronized(this) {
			if ( this.teamArea == null ) {
				this.teamArea = new TeamAreaQueryModelImpl(_implementation, "teamArea");
			}
			return this.teamArea;
		}
	}

	/**
	 * Like collections, this model is marked multi-valued while still inside the lock.
	 */
	public SectionQueryModelImpl sections() {
		synchronized(this) {
			if ( this.sections == null ) {
				this.sections = new SectionQueryModelImpl(_implementation, "sections");
				getImplementation(this.sections).setSingleValueRef(false);
			}
			return this.sections;
		}
	}

	/**
	 * Like collections, this model is marked multi-valued while still inside the lock.
	 */
	public CatalogTypeQueryModelImpl catalogTypeEntries() {
		synchronized(this) {
			if ( this.catalogTypeEntries == null ) {
				this.catalogTypeEntries = new CatalogTypeQueryModelImpl(_implementation, "catalogTypeEntries");
				getImplementation(this.catalogTypeEntries).setSingleValueRef(false);
			}
			return this.catalogTypeEntries;
		}
	}

	public ProjectAreaQueryModelImpl projectArea() {
		synchronized(this) {
			if ( this.projectArea == null ) {
				this.projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return this.projectArea;
		}
	}

	public BooleanField locked() {
		return this.locked;
	}

	/**
	 * Like collections, this model is marked multi-valued while still inside the lock.
	 */
	public ObjectiveStatusQueryModelImpl objectives() {
		synchronized(this) {
			if ( this.objectives == null ) {
				this.objectives = new ObjectiveStatusQueryModelImpl(_implementation, "objectives");
				getImplementation(this.objectives).setSingleValueRef(false);
			}
			return this.objectives;
		}
	}

	public BooleanField rollupObjectives() {
		return this.rollupObjectives;
	}

	/**
	 * Like collections, this model is marked multi-valued while still inside the lock.
	 */
	public CustomAttributeQueryModelImpl customAttributes() {
		synchronized(this) {
			if ( this.customAttributes == null ) {
				this.customAttributes = new CustomAttributeQueryModelImpl(_implementation, "customAttributes");
				getImplementation(this.customAttributes).setSingleValueRef(false);
			}
			return this.customAttributes;
		}
	}

	/**
	 * The getters s0 through s49 follow one pattern. Each creates a CategoryQueryModelImpl on
	 * first call, named exactly as the getter, and never marks it multi-valued. A new getter in
	 * this series needs a matching name added in initProperties and a matching branch in
	 * getReference.
	 */
	public CategoryQueryModelImpl s0() {
		synchronized(this) {
			if ( this.s0 == null ) {
				this.s0 = new CategoryQueryModelImpl(_implementation, "s0");
			}
			return this.s0;
		}
	}

	public CategoryQueryModelImpl s1() {
		synchronized(this) {
			if ( this.s1 == null ) {
				this.s1 = new CategoryQueryModelImpl(_implementation, "s1");
			}
			return this.s1;
		}
	}

	public CategoryQueryModelImpl s2() {
		synchronized(this) {
			if ( this.s2 == null ) {
				this.s2 = new CategoryQueryModelImpl(_implementation, "s2");
			}
			return this.s2;
		}
	}

	public CategoryQueryModelImpl s3() {
		synchronized(this) {
			if ( this.s3 == null ) {
				this.s3 = new CategoryQueryModelImpl(_implementation, "s3");
			}
			return this.s3;
		}
	}

	public CategoryQueryModelImpl s4() {
		synchronized(this) {
			if ( this.s4 == null ) {
				this.s4 = new CategoryQueryModelImpl(_implementation, "s4");
			}
			return this.s4;
		}
	}

	public CategoryQueryModelImpl s5() {
		synchronized(this) {
			if ( this.s5 == null ) {
				this.s5 = new CategoryQueryModelImpl(_implementation, "s5");
			}
			return this.s5;
		}
	}

	public CategoryQueryModelImpl s6() {
		synchronized(this) {
			if ( this.s6 == null ) {
				this.s6 = new CategoryQueryModelImpl(_implementation, "s6");
			}
			return this.s6;
		}
	}

	public CategoryQueryModelImpl s7() {
		synchronized(this) {
			if ( this.s7 == null ) {
				this.s7 = new CategoryQueryModelImpl(_implementation, "s7");
			}
			return this.s7;
		}
	}

	public CategoryQueryModelImpl s8() {
		synchronized(this) {
			if ( this.s8 == null ) {
				this.s8 = new CategoryQueryModelImpl(_implementation, "s8");
			}
			return this.s8;
		}
	}

	public CategoryQueryModelImpl s9() {
		synchronized(this) {
			if ( this.s9 == null ) {
				this.s9 = new CategoryQueryModelImpl(_implementation, "s9");
			}
			return this.s9;
		}
	}

	public CategoryQueryModelImpl s10() {
		synchronized(this) {
			if ( this.s10 == null ) {
				this.s10 = new CategoryQueryModelImpl(_implementation, "s10");
			}
			return this.s10;
		}
	}

	public CategoryQueryModelImpl s11() {
		synchronized(this) {
			if ( this.s11 == null ) {
				this.s11 = new CategoryQueryModelImpl(_implementation, "s11");
			}
			return this.s11;
		}
	}

	public CategoryQueryModelImpl s12() {
		synchronized(this) {
			if ( this.s12 == null ) {
				this.s12 = new CategoryQueryModelImpl(_implementation, "s12");
			}
			return this.s12;
		}
	}

	public CategoryQueryModelImpl s13() {
		synchronized(this) {
			if ( this.s13 == null ) {
				this.s13 = new CategoryQueryModelImpl(_implementation, "s13");
			}
			return this.s13;
		}
	}

	public CategoryQueryModelImpl s14() {
		synchronized(this) {
			if ( this.s14 == null ) {
				this.s14 = new CategoryQueryModelImpl(_implementation, "s14");
			}
			return this.s14;
		}
	}

	public CategoryQueryModelImpl s15() {
		synchronized(this) {
			if ( this.s15 == null ) {
				this.s15 = new CategoryQueryModelImpl(_implementation, "s15");
			}
			return this.s15;
		}
	}

	public CategoryQueryModelImpl s16() {
		synchronized(this) {
			if ( this.s16 == null ) {
				this.s16 = new CategoryQueryModelImpl(_implementation, "s16");
			}
			return this.s16;
		}
	}

	public CategoryQueryModelImpl s17() {
		synchronized(this) {
			if ( this.s17 == null ) {
				this.s17 = new CategoryQueryModelImpl(_implementation, "s17");
			}
			return this.s17;
		}
	}

	public CategoryQueryModelImpl s18() {
		synchronized(this) {
			if ( this.s18 == null ) {
				this.s18 = new CategoryQueryModelImpl(_implementation, "s18");
			}
			return this.s18;
		}
	}

	public CategoryQueryModelImpl s19() {
		synchronized(this) {
			if ( this.s19 == null ) {
				this.s19 = new CategoryQueryModelImpl(_implementation, "s19");
			}
			return this.s19;
		}
	}

	public CategoryQueryModelImpl s20() {
		synchronized(this) {
			if ( this.s20 == null ) {
				this.s20 = new CategoryQueryModelImpl(_implementation, "s20");
			}
			return this.s20;
		}
	}

	public CategoryQueryModelImpl s21() {
		synchronized(this) {
			if ( this.s21 == null ) {
				this.s21 = new CategoryQueryModelImpl(_implementation, "s21");
			}
			return this.s21;
		}
	}

	public CategoryQueryModelImpl s22() {
		synchronized(this) {
			if ( this.s22 == null ) {
				this.s22 = new CategoryQueryModelImpl(_implementation, "s22");
			}
			return this.s22;
		}
	}

	public CategoryQueryModelImpl s23() {
		synchronized(this) {
			if ( this.s23 == null ) {
				this.s23 = new CategoryQueryModelImpl(_implementation, "s23");
			}
			return this.s23;
		}
	}

	public CategoryQueryModelImpl s24() {
		synchronized(this) {
			if ( this.s24 == null ) {
				this.s24 = new CategoryQueryModelImpl(_implementation, "s24");
			}
			return this.s24;
		}
	}

	public CategoryQueryModelImpl s25() {
		synchronized(this) {
			if ( this.s25 == null ) {
				this.s25 = new CategoryQueryModelImpl(_implementation, "s25");
			}
			return this.s25;
		}
	}

	public CategoryQueryModelImpl s26() {
		synchronized(this) {
			if ( this.s26 == null ) {
				this.s26 = new CategoryQueryModelImpl(_implementation, "s26");
			}
			return this.s26;
		}
	}

	public CategoryQueryModelImpl s27() {
		synchronized(this) {
			if ( this.s27 == null ) {
				this.s27 = new CategoryQueryModelImpl(_implementation, "s27");
			}
			return this.s27;
		}
	}

	public CategoryQueryModelImpl s28() {
		synchronized(this) {
			if ( this.s28 == null ) {
				this.s28 = new CategoryQueryModelImpl(_implementation, "s28");
			}
			return this.s28;
		}
	}

	public CategoryQueryModelImpl s29() {
		synchronized(this) {
			if ( this.s29 == null ) {
				this.s29 = new CategoryQueryModelImpl(_implementation, "s29");
			}
			return this.s29;
		}
	}

	public CategoryQueryModelImpl s30() {
		synchronized(this) {
			if ( this.s30 == null ) {
				this.s30 = new CategoryQueryModelImpl(_implementation, "s30");
			}
			return this.s30;
		}
	}

	public CategoryQueryModelImpl s31() {
		synchronized(this) {
			if ( this.s31 == null ) {
				this.s31 = new CategoryQueryModelImpl(_implementation, "s31");
			}
			return this.s31;
		}
	}

	public CategoryQueryModelImpl s32() {
		synchronized(this) {
			if ( this.s32 == null ) {
				this.s32 = new CategoryQueryModelImpl(_implementation, "s32");
			}
			return this.s32;
		}
	}

	public CategoryQueryModelImpl s33() {
		synchronized(this) {
			if ( this.s33 == null ) {
				this.s33 = new CategoryQueryModelImpl(_implementation, "s33");
			}
			return this.s33;
		}
	}

	public CategoryQueryModelImpl s34() {
		synchronized(this) {
			if ( this.s34 == null ) {
				this.s34 = new CategoryQueryModelImpl(_implementation, "s34");
			}
			return this.s34;
		}
	}

	public CategoryQueryModelImpl s35() {
		synchronized(this) {
			if ( this.s35 == null ) {
				this.s35 = new CategoryQueryModelImpl(_implementation, "s35");
			}
			return this.s35;
		}
	}

	public CategoryQueryModelImpl s36() {
		synchronized(this) {
			if ( this.s36 == null ) {
				this.s36 = new CategoryQueryModelImpl(_implementation, "s36");
			}
			return this.s36;
		}
	}

	public CategoryQueryModelImpl s37() {
		synchronized(this) {
			if ( this.s37 == null ) {
				this.s37 = new CategoryQueryModelImpl(_implementation, "s37");
			}
			return this.s37;
		}
	}

	public CategoryQueryModelImpl s38() {
		synchronized(this) {
			if ( this.s38 == null ) {
				this.s38 = new CategoryQueryModelImpl(_implementation, "s38");
			}
			return this.s38;
		}
	}

	public CategoryQueryModelImpl s39() {
		synchronized(this) {
			if ( this.s39 == null ) {
				this.s39 = new CategoryQueryModelImpl(_implementation, "s39");
			}
			return this.s39;
		}
	}

	public CategoryQueryModelImpl s40() {
		synchronized(this) {
			if ( this.s40 == null ) {
				this.s40 = new CategoryQueryModelImpl(_implementation, "s40");
			}
			return this.s40;
		}
	}

	public CategoryQueryModelImpl s41() {
		synchronized(this) {
			if ( this.s41 == null ) {
				this.s41 = new CategoryQueryModelImpl(_implementation, "s41");
			}
			return this.s41;
		}
	}

	public CategoryQueryModelImpl s42() {
		synchronized(this) {
			if ( this.s42 == null ) {
				this.s42 = new CategoryQueryModelImpl(_implementation, "s42");
			}
			return this.s42;
		}
	}

	public CategoryQueryModelImpl s43() {
		synchronized(this) {
			if ( this.s43 == null ) {
				this.s43 = new CategoryQueryModelImpl(_implementation, "s43");
			}
			return this.s43;
		}
	}

	public CategoryQueryModelImpl s44() {
		synchronized(this) {
			if ( this.s44 == null ) {
				this.s44 = new CategoryQueryModelImpl(_implementation, "s44");
			}
			return this.s44;
		}
	}

	public CategoryQueryModelImpl s45() {
		synchronized(this) {
			if ( this.s45 == null ) {
				this.s45 = new CategoryQueryModelImpl(_implementation, "s45");
			}
			return this.s45;
		}
	}

	public CategoryQueryModelImpl s46() {
		synchronized(this) {
			if ( this.s46 == null ) {
				this.s46 = new CategoryQueryModelImpl(_implementation, "s46");
			}
			return this.s46;
		}
	}

	public CategoryQueryModelImpl s47() {
		synchronized(this) {
			if ( this.s47 == null ) {
				this.s47 = new CategoryQueryModelImpl(_implementation, "s47");
			}
			return this.s47;
		}
	}

	public CategoryQueryModelImpl s48() {
		synchronized(this) {
			if ( this.s48 == null ) {
				this.s48 = new CategoryQueryModelImpl(_implementation, "s48");
			}
			return this.s48;
		}
	}

	public CategoryQueryModelImpl s49() {
		synchronized(this) {
			if ( this.s49 == null ) {
				this.s49 = new CategoryQueryModelImpl(_implementation, "s49");
			}
			return this.s49;
		}
	}

	/**
	 * The eight extension entry getters from here on are each created lazily and marked
	 * multi-valued while inside the lock. Their names must match those registered in
	 * initProperties.
	 */
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized(this) {
			if ( this.bigDecimalExtensions == null ) {
				this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				getImplementation(this.bigDecimalExtensions).setSingleValueRef(false);
			}
			return this.bigDecimalExtensions;
		}
	}

	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized(this) {
			if ( this.booleanExtensions == null ) {
				this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(this.booleanExtensions).setSingleValueRef(false);
			}
			return this.booleanExtensions;
		}
	}

	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized(this) {
			if ( this.intExtensions == null ) {
				this.intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(this.intExtensions).setSingleValueRef(false);
			}
			return this.intExtensions;
		}
	}

	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized(this) {
			if ( this.largeStringExtensions == null ) {
				this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(this.largeStringExtensions).setSingleValueRef(false);
			}
			return this.largeStringExtensions;
		}
	}

	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized(this) {
			if ( this.longExtensions == null ) {
				this.longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(this.longExtensions).setSingleValueRef(false);
			}
			return this.longExtensions;
		}
	}

	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized(this) {
			if ( this.mediumStringExtensions == null ) {
				this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(this.mediumStringExtensions).setSingleValueRef(false);
			}
			return this.mediumStringExtensions;
		}
	}

	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized(this) {
			if ( this.stringExtensions == null ) {
				this.stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(this.stringExtensions).setSingleValueRef(false);
			}
			return this.stringExtensions;
		}
	}

	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized(this) {
			if ( this.timestampExtensions == null ) {
				this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(this.timestampExtensions).setSingleValueRef(false);
			}
			return this.timestampExtensions;
		}
	}

	/**
	 * Scalar fields (name, creationDate, id, state, externalId, locked, rollupObjectives) are
	 * built here, and each is recorded both in allFieldNames and in allFields under the same
	 * string. References only add their name to allReferenceNames, and their models are built
	 * later by the getters. The superclass call comes first so its inherited entries come before
	 * this type's entries in the shared lists.
	 */
	protected void initProperties(java.util.List allFieldNames, java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames,allReferenceNames,allFields);
        allReferenceNames.add("processArea"); //$NON-NLS-1$
        allReferenceNames.add("iteration"); //$NON-NLS-1$
        allReferenceNames.add("rootIteration"); //$NON-NLS-1$
        allReferenceNames.add("targetEnvironments"); //$NON-NLS-1$
        priority = new StringField(_implementation, "priority"); //$NON-NLS-1$
        allFieldNames.add("priority"); //$NON-NLS-1$
        allFields.put("priority", priority); //$NON-NLS-1$
        templateItemId = new UUIDField(_implementation, "templateItemId"); //$NON-NLS-1$
        allFieldNames.add("templateItemId"); //$NON-NLS-1$
        allFields.put("templateItemId", templateItemId); //$NON-NLS-1$
        allReferenceNames.add("enumeratedCustomAttributeValues"); //$NON-NLS-1$
		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name",name);
		allReferenceNames.add("originator");
		creationDate = new DateTimeField(_implementation, "creationDate");
		allFieldNames.add("creationDate");
		allFields.put("creationDate",creationDate);
		// The value type is passed as the class name of Integer, so "id" is registered as an
		// integer-valued numeric field.
		id = new NumericField(_implementation, "id", java.lang.Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id",id);
		allReferenceNames.add("owner");
		state = new StringField(_implementation, "state");
		allFieldNames.add("state");
		allFields.put("state",state);
		allReferenceNames.add("collections");
		externalId = new StringField(_implementation, "externalId");
		allFieldNames.add("externalId");
		allFields.put("externalId",externalId);
		allReferenceNames.add("teamArea");
		allReferenceNames.add("sections");
		allReferenceNames.add("catalogTypeEntries");
		allReferenceNames.add("projectArea");
		locked = new BooleanField(_implementation, "locked");
		allFieldNames.add("locked");
		allFields.put("locked",locked);
		allReferenceNames.add("objectives");
		rollupObjectives = new BooleanField(_implementation, "rollupObjectives");
		allFieldNames.add("rollupObjectives");
		allFields.put("rollupObjectives",rollupObjectives);
		allReferenceNames.add("customAttributes");
		// These fifty reference names run from "s0" to "s49" in order. Each one must have a getter
		// and a getReference branch that use the identical string.
		allReferenceNames.add("s0");
		allReferenceNames.add("s1");
		allReferenceNames.add("s2");
		allReferenceNames.add("s3");
		allReferenceNames.add("s4");
		allReferenceNames.add("s5");
		allReferenceNames.add("s6");
		allReferenceNames.add("s7");
		allReferenceNames.add("s8");
		allReferenceNames.add("s9");
		allReferenceNames.add("s10");
		allReferenceNames.add("s11");
		allReferenceNames.add("s12");
		allReferenceNames.add("s13");
		allReferenceNames.add("s14");
		allReferenceNames.add("s15");
		allReferenceNames.add("s16");
		allReferenceNames.add("s17");
		allReferenceNames.add("s18");
		allReferenceNames.add("s19");
		allReferenceNames.add("s20");
		allReferenceNames.add("s21");
		allReferenceNames.add("s22");
		allReferenceNames.add("s23");
		allReferenceNames.add("s24");
		allReferenceNames.add("s25");
		allReferenceNames.add("s26");
		allReferenceNames.add("s27");
		allReferenceNames.add("s28");
		allReferenceNames.add("s29");
		allReferenceNames.add("s30");
		allReferenceNames.add("s31");
		allReferenceNames.add("s32");
		allReferenceNames.add("s33");
		allReferenceNames.add("s34");
		allReferenceNames.add("s35");
		allReferenceNames.add("s36");
		allReferenceNames.add("s37");
		allReferenceNames.add("s38");
		allReferenceNames.add("s39");
		allReferenceNames.add("s40");
		allReferenceNames.add("s41");
		allReferenceNames.add("s42");
		allReferenceNames.add("s43");
		allReferenceNames.add("s44");
		allReferenceNames.add("s45");
		allReferenceNames.add("s46");
		allReferenceNames.add("s47");
		allReferenceNames.add("s48");
		allReferenceNames.add("s49");
		// The extension reference names must match the getter strings and the getReference
		// branches exactly. A mismatch would register a name that getReference cannot resolve
		// locally.
		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
	}

	// Resolves a reference name to its lazily created query model
	protected AbstractQueryPathModel getReference(String name) {
        if ("processArea".equals(name)) { //$NON-NLS-1$
            return processArea();
        }
        if ("iteration".equals(name)) { //$NON-NLS-1$
            return iteration();
        }
        if ("rootIteration".equals(name)) { //$NON-NLS-1$
            return rootIteration();
        }
        if ("targetEnvironments".equals(name)) { //$NON-NLS-1$
            return targetEnvironments();
        }
        if ("enumeratedCustomAttributeValues".equals(name)) { //$NON-NLS-1$
            return enumeratedCustomAttributeValues();
        }
		if ("originator".equals(name)) {
			return originator();
		}
		if ("owner".equals(name)) {
			return owner();
		}
		if ("collections".equals(name)) {
			return collections();
		}
		if ("teamArea".equals(name)) {
			return teamArea();
		}
		if ("sections".equals(name)) {
			return sections();
		}
		if ("catalogTypeEntries".equals(name)) {
			return catalogTypeEntries();
		}
		if ("projectArea".equals(name)) {
			return projectArea();
		}
		if ("objectives".equals(name)) {
			return objectives();
		}
		if ("customAttributes".equals(name)) {
			return customAttributes();
		}
		if ("s0".equals(name)) {
			return s0();
		}
		if ("s1".equals(name)) {
			return s1();
		}
		if ("s2".equals(name)) {
			return s2();
		}
		if ("s3".equals(name)) {
			return s3();
		}
		if ("s4".equals(name)) {
			return s4();
		}
		if ("s5".equals(name)) {
			return s5();
		}
		if ("s6".equals(name)) {
			return s6();
		}
		if ("s7".equals(name)) {
			return s7();
		}
		if ("s8".equals(name)) {
			return s8();
		}
		if ("s9".equals(name)) {
			return s9();
		}
		if ("s10".equals(name)) {
			return s10();
		}
		if ("s11".equals(name)) {
			return s11();
		}
		if ("s12".equals(name)) {
			return s12();
		}
		if ("s13".equals(name)) {
			return s13();
		}
		if ("s14".equals(name)) {
			return s14();
		}
		if ("s15".equals(name)) {
			return s15();
		}
		if ("s16".equals(name)) {
			return s16();
		}
		if ("s17".equals(name)) {
			return s17();
		}
		if ("s18".equals(name)) {
			return s18();
		}
		if ("s19".equals(name)) {
			return s19();
		}
		if ("s20".equals(name)) {
			return s20();
		}
		if ("s21".equals(name)) {
			return s21();
		}
		if ("s22".equals(name)) {
			return s22();
		}
		if ("s23".equals(name)) {
			return s23();
		}
		if ("s24".equals(name)) {
			return s24();
		}
		if ("s25".equals(name)) {
			return s25();
		}
		if ("s26".equals(name)) {
			return s26();
		}
		if ("s27".equals(name)) {
			return s27();
		}
		if ("s28".equals(name)) {
			return s28();
		}
		if ("s29".equals(name)) {
			return s29();
		}
		if ("s30".equals(name)) {
			return s30();
		}
		if ("s31".equals(name)) {
			return s31();
		}
		if ("s32".equals(name)) {
			return s32();
		}
		if ("s33".equals(name)) {
			return s33();
		}
		if ("s34".equals(name)) {
			return s34();
		}
		if ("s35".equals(name)) {
			return s35();
		}
		if ("s36".equals(name)) {
			return s36();
		}
		if ("s37".equals(name)) {
			return s37();
		}
		if ("s38".equals(name)) {
			return s38();
		}
		if ("s39".equals(name)) {
			return s39();
		}
		if ("s40".equals(name)) {
			return s40();
		}
		if ("s41".equals(name)) {
			return s41();
		}
		if ("s42".equals(name)) {
			return s42();
		}
		if ("s43".equals(name)) {
			return s43();
		}
		if ("s44".equals(name)) {
			return s44();
		}
		if ("s45".equals(name)) {
			return s45();
		}
		if ("s46".equals(name)) {
			return s46();
		}
		if ("s47".equals(name)) {
			return s47();
		}
		if ("s48".equals(name)) {
			return s48();
		}
		if ("s49".equals(name)) {
			return s49();
		}
		if ("bigDecimalExtensions".equals(name)) {
			return bigDecimalExtensions();
		}
		if ("booleanExtensions".equals(name)) {
			return booleanExtensions();
		}
		if ("intExtensions".equals(name)) {
			return intExtensions();
		}
		if ("largeStringExtensions".equals(name)) {
			return largeStringExtensions();
		}
		if ("longExtensions".equals(name)) {
			return longExtensions();
		}
		if ("mediumStringExtensions".equals(name)) {
			return mediumStringExtensions();
		}
		if ("stringExtensions".equals(name)) {
			return stringExtensions();
		}
		if ("timestampExtensions".equals(name)) {
			return timestampExtensions();
		}
		// Names matched by none of the checks above, including a null name, go to the superclass.
		// Each literal.equals(name) test returns false for null rather than throwing.
		return super.getReference(name);
	}



    /**
     * @generated
     */
    public StringField priority() {
        return priority;
    }

    /**
     * @generated
     */
    public UUIDField templateItemId() {
        return templateItemId;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl enumeratedCustomAttributeValues() {
        synchronized (this) {
            if (enumeratedCustomAttributeValues == null) {
                enumeratedCustomAttributeValues = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeValueQueryModelImpl(_implementation, "enumeratedCustomAttributeValues"); //$NON-NLS-1$
                getImplementation(enumeratedCustomAttributeValues).setSingleValueRef(false);
            }
            return enumeratedCustomAttributeValues;
        }
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.ExecutionEnvironmentQueryModelImpl targetEnvironments() {
        synchronized (this) {
            if (targetEnvironments == null) {
                targetEnvironments = new com.ibm.rqm.planning.common.model.query.impl.ExecutionEnvironmentQueryModelImpl(_implementation, "targetEnvironments"); //$NON-NLS-1$
                getImplementation(targetEnvironments).setSingleValueRef(false);
            }
            return targetEnvironments;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl iteration() {
        synchronized (this) {
            if (iteration == null) {
                iteration = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "iteration"); //$NON-NLS-1$
            }
            return iteration;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl rootIteration() {
        synchronized (this) {
            if (rootIteration == null) {
                rootIteration = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "rootIteration"); //$NON-NLS-1$
            }
            return rootIteration;
        }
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
