/*
 * Describes the queryable shape of an execution task result as a tree of query path nodes, with
 * sixteen scalar fields and sixty-six references to other query models. The constructor tags the
 * inherited _implementation with an item type. initProperties builds every scalar field eagerly
 * and records each name in the lists and map it is given. References are only recorded by name in
 * initProperties; each one is built lazily, under a lock on this object, the first time its
 * accessor runs. getReference maps a reference name string to its accessor, so a lookup by name
 * and a direct accessor call reach the same cached child object.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.buildintegration.common.model.query.impl.BuildRecordQueryModelImpl;
import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskResultQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl;
import com.ibm.rqm.rqmprocess.common.model.query.impl.TestPhaseQueryModelImpl;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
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

import java.util.List;
import java.util.Map;

/**
 * One class implements both the single-valued and the many-valued view interfaces, so the same
 * node serves either way it is reached. Its state is the set of child field and reference objects
 * below, each built with this node's _implementation as its parent path.
 */
public class ExecutionTaskResultQueryModelImpl 
	extends AuditableQueryModelImpl 
	implements BaseExecutionTaskResultQueryModel.ManyExecutionTaskResultQueryModel,
	 BaseExecutionTaskResultQueryModel.ExecutionTaskResultQueryModel {
	/**
	 * Scalar query fields: each is assigned once in initProperties and read back by a plain
	 * accessor with no null check, so an accessor called before initProperties has run returns
	 * null.
	 */
	private NumericField id;
	private StringField externalId;
	private StringField name;
	private NumericField startTime;
	private NumericField endTime;
	private BooleanField archived;
	private BooleanField locked;
	/**
	 * Reference models: each stays null until its accessor is first called, which builds the child
	 * under a lock on this object and caches it here for later calls.
	 */
	private ContributorQueryModelImpl owner;
	private ProjectAreaQueryModelImpl projectArea;
	private VersionedTestPlanQueryModelImpl vTestPlan;
	private TestPhaseQueryModelImpl phase;
	private NumericField pointsPassed;
	private NumericField pointsFailed;
	private NumericField pointsBlocked;
	private NumericField pointsInconclusive;
	private NumericField pointsAttempted;
	private NumericField weight;
	private EnumField documentState;
	private DateTimeField creationDate;
	/**
	 * Built as a multi-valued reference in customAttributes(), unlike owner, projectArea,
	 * vTestPlan and phase above.
	 */
	private CustomAttributeQueryModelImpl customAttributes;
	private BooleanField clonedForSnapshot;
	private ExecutionRecordQueryModelImpl executionRecord;
	private CategoryQueryModelImpl collections;
	private BuildRecordQueryModelImpl buildRecord;
	/**
	 * Fifty references, s0 through s49, all of the same category query type; each is built lazily
	 * as a single-valued reference and is registered and looked up under a name string equal to
	 * its field name.
	 */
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
	/**
	 * Eight extension entry references, one per value kind; each accessor creates its model lazily
	 * and marks it multi-valued before returning it.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private IntExtensionEntryQueryModelImpl intExtensions;
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private LongExtensionEntryQueryModelImpl longExtensions;
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private StringExtensionEntryQueryModelImpl stringExtensions;
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;
        
	/**
	 * Creates the node under parentPath with the given name; the superclass call must come first,
	 * because the next line uses the inherited _implementation.
	 */
	public ExecutionTaskResultQueryModelImpl(IQueryPath parentPath, String name) {
		super(parentPath, name);
		// Tags this node with item type ExecutionTaskResult in namespace com.ibm.rqm.execution;
		// every child field and reference below is constructed with this same _implementation as
		// its parent.
		_implementation.setItemType("ExecutionTaskResult", "com.ibm.rqm.execution");
	}
        
	/**
	 * Returns the Integer-typed numeric field built in initProperties, or null if that method has
	 * not yet run.
	 */
	public NumericField id() {
		return id;
	}
        
	public StringField externalId() {
		return externalId;
	}
        
	public StringField name() {
		return name;
	}
        
	/**
	 * Long-typed numeric field; startTime and endTime are the only fields here given Long as their
	 * value type, while id, the point counts and weight use Integer.
	 */
	public NumericField startTime() {
		return startTime;
	}
        
	public NumericField endTime() {
		return endTime;
	}
        
	/**
	 * Boolean fields such as archived and locked are built with only a parent and a name, with no
	 * value type argument.
	 */
	public BooleanField archived() {
		return archived;
	}
        
	public BooleanField locked() {
		return locked;
	}
        
	/**
	 * Lazy accessor: the first call builds the contributor model named owner under this node and
	 * stores it, and later calls return that same object. The lock on this means two threads
	 * racing on the first call share one instance rather than each building its own.
	 */
	public ContributorQueryModelImpl owner() {
		synchronized (this) {
			if (owner == null) owner = new ContributorQueryModelImpl(_implementation, "owner");
			return owner;
		}
	}
        
	/**
	 * Same lazy pattern as owner; the name string passed here must equal the one registered in
	 * initProperties and matched in getReference, or the two routes would disagree.
	 */
	public ProjectAreaQueryModelImpl projectArea() {
		synchronized (this) {
			if (projectArea == null) projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			return projectArea;
		}
	}
        
	/**
	 * Lazily built single-valued reference to a versioned test plan model, named vTestPlan.
	 */
	public VersionedTestPlanQueryModelImpl vTestPlan() {
		synchronized (this) {
			if (vTestPlan == null) vTestPlan = new VersionedTestPlanQueryModelImpl(_implementation, "vTestPlan");
			return vTestPlan;
		}
	}
        
	/**
	 * Lazily built single-valued reference to a test phase model, named phase.
	 */
	public TestPhaseQueryModelImpl phase() {
		synchronized (this) {
			if (phase == null) phase = new TestPhaseQueryModelImpl(_implementation, "phase");
			return phase;
		}
	}
        
	/**
	 * Integer-typed point count field; this node only describes the counts as queryable fields and
	 * computes nothing from them.
	 */
	public NumericField pointsPassed() {
		return pointsPassed;
	}
        
	public NumericField pointsFailed() {
		return pointsFailed;
	}
        
	public NumericField pointsBlocked() {
		return pointsBlocked;
	}
        
	public NumericField pointsInconclusive() {
		return pointsInconclusive;
	}
        
	/**
	 * Attempted count is a separate queryable field here; nothing in this class derives it from
	 * the other point counts.
	 */
	public NumericField pointsAttempted() {
		return pointsAttempted;
	}
        
	public NumericField weight() {
		return weight;
	}
        
	/**
	 * Enum field created in initProperties with only its name, so no enum type is attached to it
	 * in this class.
	 */
	public EnumField documentState() {
		return documentState;
	}
        
	/**
	 * Date-time field, a different field kind from the Long numeric startTime and endTime.
	 */
	public DateTimeField creationDate() {
		return creationDate;
	}
        
	/**
	 * Builds the custom attribute model on first use and, unlike owner or phase, marks it as not
	 * single-valued before returning it, so the reference is exposed as a multi-valued one.
	 */
	public CustomAttributeQueryModelImpl customAttributes() {
		synchronized (this) {
			if (customAttributes == null) {
				customAttributes = new CustomAttributeQueryModelImpl(_implementation, "customAttributes");
				// The flag is set inside the same locked block as creation, so no caller can
				// receive the model while it is still in its default setting.
				getImplementation(customAttributes).setSingleValueRef(false);
			}
			 return customAttributes;
		}
	}
        
	/**
	 * Boolean field registered in initProperties after the customAttributes reference name;
	 * registration order follows declaration order.
	 */
	public BooleanField clonedForSnapshot() {
		return clonedForSnapshot;
	}
        
	/**
	 * Single-valued reference to an execution record model, created lazily like owner.
	 */
	public ExecutionRecordQueryModelImpl executionRecord() {
		synchronized (this) {
			if (executionRecord == null) executionRecord = new ExecutionRecordQueryModelImpl(_implementation, "executionRecord");
			return executionRecord;
		}
	}
        
	/**
	 * Category reference named collections, built multi-valued like customAttributes, whereas s0
	 * to s49 use the same category type but are left single-valued.
	 */
	public CategoryQueryModelImpl collections() {
		synchronized (this) {
			if (collections == null) {
				collections = new CategoryQueryModelImpl(_implementation, "collections");
				getImplementation(collections).setSingleValueRef(false);
			}
			 return collections;
		}
	}
        
	/**
	 * Single-valued reference to a build record model, created lazily and never flagged.
	 */
	public BuildRecordQueryModelImpl buildRecord() {
		synchronized (this) {
			if (buildRecord == null) buildRecord = new BuildRecordQueryModelImpl(_implementation, "buildRecord");
			return buildRecord;
		}
	}
        
	/**
	 * First of fifty lazy accessors, s0 to s49, that follow one pattern: each builds a category
	 * model whose name string equals the method name, so getReference("s0") and s0() return the
	 * same cached object. None of them calls setSingleValueRef.
	 */
	public CategoryQueryModelImpl s0() {
		synchronized (this) {
			if (s0 == null) s0 = new CategoryQueryModelImpl(_implementation, "s0");
			return s0;
		}
	}
        
	/**
	 * Same lazy pattern as s0, under the name s1.
	 */
	public CategoryQueryModelImpl s1() {
		synchronized (this) {
			if (s1 == null) s1 = new CategoryQueryModelImpl(_implementation, "s1");
			return s1;
		}
	}
        
	public CategoryQueryModelImpl s2() {
		synchronized (this) {
			if (s2 == null) s2 = new CategoryQueryModelImpl(_implementation, "s2");
			return s2;
		}
	}
        
	public CategoryQueryModelImpl s3() {
		synchronized (this) {
			if (s3 == null) s3 = new CategoryQueryModelImpl(_implementation, "s3");
			return s3;
		}
	}
        
	public CategoryQueryModelImpl s4() {
		synchronized (this) {
			if (s4 == null) s4 = new CategoryQueryModelImpl(_implementation, "s4");
			return s4;
		}
	}
        
	public CategoryQueryModelImpl s5() {
		synchronized (this) {
			if (s5 == null) s5 = new CategoryQueryModelImpl(_implementation, "s5");
			return s5;
		}
	}
        
	public CategoryQueryModelImpl s6() {
		synchronized (this) {
			if (s6 == null) s6 = new CategoryQueryModelImpl(_implementation, "s6");
			return s6;
		}
	}
        
	public CategoryQueryModelImpl s7() {
		synchronized (this) {
			if (s7 == null) s7 = new CategoryQueryModelImpl(_implementation, "s7");
			return s7;
		}
	}
        
	public CategoryQueryModelImpl s8() {
		synchronized (this) {
			if (s8 == null) s8 = new CategoryQueryModelImpl(_implementation, "s8");
			return s8;
		}
	}
        
	public CategoryQueryModelImpl s9() {
		synchronized (this) {
			if (s9 == null) s9 = new CategoryQueryModelImpl(_implementation, "s9");
			return s9;
		}
	}
        
	/**
	 * The name string "s10" must match both the entry added in initProperties and the branch in
	 * getReference; a mismatch would send lookups by name to the superclass instead of here.
	 */
	public CategoryQueryModelImpl s10() {
		synchronized (this) {
			if (s10 == null) s10 = new CategoryQueryModelImpl(_implementation, "s10");
			return s10;
		}
	}
        
	public CategoryQueryModelImpl s11() {
		synchronized (this) {
			if (s11 == null) s11 = new CategoryQueryModelImpl(_implementation, "s11");
			return s11;
		}
	}
        
	public CategoryQueryModelImpl s12() {
		synchronized (this) {
			if (s12 == null) s12 = new CategoryQueryModelImpl(_implementation, "s12");
			return s12;
		}
	}
        
	public CategoryQueryModelImpl s13() {
		synchronized (this) {
			if (s13 == null) s13 = new CategoryQueryModelImpl(_implementation, "s13");
			return s13;
		}
	}
        
	public CategoryQueryModelImpl s14() {
		synchronized (this) {
			if (s14 == null) s14 = new CategoryQueryModelImpl(_implementation, "s14");
			return s14;
		}
	}
        
	public CategoryQueryModelImpl s15() {
		synchronized (this) {
			if (s15 == null) s15 = new CategoryQueryModelImpl(_implementation, "s15");
			return s15;
		}
	}
        
	public CategoryQueryModelImpl s16() {
		synchronized (this) {
			if (s16 == null) s16 = new CategoryQueryModelImpl(_implementation, "s16");
			return s16;
		}
	}
        
	public CategoryQueryModelImpl s17() {
		synchronized (this) {
			if (s17 == null) s17 = new CategoryQueryModelImpl(_implementation, "s17");
			return s17;
		}
	}
        
	public CategoryQueryModelImpl s18() {
		synchronized (this) {
			if (s18 == null) s18 = new CategoryQueryModelImpl(_implementation, "s18");
			return s18;
		}
	}
        
	public CategoryQueryModelImpl s19() {
		synchronized (this) {
			if (s19 == null) s19 = new CategoryQueryModelImpl(_implementation, "s19");
			return s19;
		}
	}
        
	/**
	 * Same lazy pattern as s0, under the name s20.
	 */
	public CategoryQueryModelImpl s20() {
		synchronized (this) {
			if (s20 == null) s20 = new CategoryQueryModelImpl(_implementation, "s20");
			return s20;
		}
	}
        
	public CategoryQueryModelImpl s21() {
		synchronized (this) {
			if (s21 == null) s21 = new CategoryQueryModelImpl(_implementation, "s21");
			return s21;
		}
	}
        
	public CategoryQueryModelImpl s22() {
		synchronized (this) {
			if (s22 == null) s22 = new CategoryQueryModelImpl(_implementation, "s22");
			return s22;
		}
	}
        
	public CategoryQueryModelImpl s23() {
		synchronized (this) {
			if (s23 == null) s23 = new CategoryQueryModelImpl(_implementation, "s23");
			return s23;
		}
	}
        
	public CategoryQueryModelImpl s24() {
		synchronized (this) {
			if (s24 == null) s24 = new CategoryQueryModelImpl(_implementation, "s24");
			return s24;
		}
	}
        
	public CategoryQueryModelImpl s25() {
		synchronized (this) {
			if (s25 == null) s25 = new CategoryQueryModelImpl(_implementation, "s25");
			return s25;
		}
	}
        
	public CategoryQueryModelImpl s26() {
		synchronized (this) {
			if (s26 == null) s26 = new CategoryQueryModelImpl(_implementation, "s26");
			return s26;
		}
	}
        
	public CategoryQueryModelImpl s27() {
		synchronized (this) {
			if (s27 == null) s27 = new CategoryQueryModelImpl(_implementation, "s27");
			return s27;
		}
	}
        
	public CategoryQueryModelImpl s28() {
		synchronized (this) {
			if (s28 == null) s28 = new CategoryQueryModelImpl(_implementation, "s28");
			return s28;
		}
	}
        
	public CategoryQueryModelImpl s29() {
		synchronized (this) {
			if (s29 == null) s29 = new CategoryQueryModelImpl(_implementation, "s29");
			return s29;
		}
	}
        
	/**
	 * Same lazy pattern as s0, under the name s30.
	 */
	public CategoryQueryModelImpl s30() {
		synchronized (this) {
			if (s30 == null) s30 = new CategoryQueryModelImpl(_implementation, "s30");
			return s30;
		}
	}
        
	public CategoryQueryModelImpl s31() {
		synchronized (this) {
			if (s31 == null) s31 = new CategoryQueryModelImpl(_implementation, "s31");
			return s31;
		}
	}
        
	public CategoryQueryModelImpl s32() {
		synchronized (this) {
			if (s32 == null) s32 = new CategoryQueryModelImpl(_implementation, "s32");
			return s32;
		}
	}
        
	public CategoryQueryModelImpl s33() {
		synchronized (this) {
			if (s33 == null) s33 = new CategoryQueryModelImpl(_implementation, "s33");
			return s33;
		}
	}
        
	public CategoryQueryModelImpl s34() {
		synchronized (this) {
			if (s34 == null) s34 = new CategoryQueryModelImpl(_implementation, "s34");
			return s34;
		}
	}
        
	public CategoryQueryModelImpl s35() {
		synchronized (this) {
			if (s35 == null) s35 = new CategoryQueryModelImpl(_implementation, "s35");
			return s35;
		}
	}
        
	public CategoryQueryModelImpl s36() {
		synchronized (this) {
			if (s36 == null) s36 = new CategoryQueryModelImpl(_implementation, "s36");
			return s36;
		}
	}
        
	public CategoryQueryModelImpl s37() {
		synchronized (this) {
			if (s37 == null) s37 = new CategoryQueryModelImpl(_implementation, "s37");
			return s37;
		}
	}
        
	public CategoryQueryModelImpl s38() {
		synchronized (this) {
			if (s38 == null) s38 = new CategoryQueryModelImpl(_implementation, "s38");
			return s38;
		}
	}
        
	public CategoryQueryModelImpl s39() {
		synchronized (this) {
			if (s39 == null) s39 = new CategoryQueryModelImpl(_implementation, "s39");
			return s39;
		}
	}
        
	/**
	 * Same lazy pattern as s0, under the name s40.
	 */
	public CategoryQueryModelImpl s40() {
		synchronized (this) {
			if (s40 == null) s40 = new CategoryQueryModelImpl(_implementation, "s40");
			return s40;
		}
	}
        
	public CategoryQueryModelImpl s41() {
		synchronized (this) {
			if (s41 == null) s41 = new CategoryQueryModelImpl(_implementation, "s41");
			return s41;
		}
	}
        
	public CategoryQueryModelImpl s42() {
		synchronized (this) {
			if (s42 == null) s42 = new CategoryQueryModelImpl(_implementation, "s42");
			return s42;
		}
	}
        
	public CategoryQueryModelImpl s43() {
		synchronized (this) {
			if (s43 == null) s43 = new CategoryQueryModelImpl(_implementation, "s43");
			return s43;
		}
	}
        
	public CategoryQueryModelImpl s44() {
		synchronized (this) {
			if (s44 == null) s44 = new CategoryQueryModelImpl(_implementation, "s44");
			return s44;
		}
	}
        
	public CategoryQueryModelImpl s45() {
		synchronized (this) {
			if (s45 == null) s45 = new CategoryQueryModelImpl(_implementation, "s45");
			return s45;
		}
	}
        
	public CategoryQueryModelImpl s46() {
		synchronized (this) {
			if (s46 == null) s46 = new CategoryQueryModelImpl(_implementation, "s46");
			return s46;
		}
	}
        
	public CategoryQueryModelImpl s47() {
		synchronized (this) {
			if (s47 == null) s47 = new CategoryQueryModelImpl(_implementation, "s47");
			return s47;
		}
	}
        
	public CategoryQueryModelImpl s48() {
		synchronized (this) {
			if (s48 == null) s48 = new CategoryQueryModelImpl(_implementation, "s48");
			return s48;
		}
	}
        
	/**
	 * Last category accessor; getReference reaches its branch only after 57 failed comparisons, 8
	 * for the named references plus s0 to s48, and matches on the 58th.
	 */
	public CategoryQueryModelImpl s49() {
		synchronized (this) {
			if (s49 == null) s49 = new CategoryQueryModelImpl(_implementation, "s49");
			return s49;
		}
	}
        
	/**
	 * Extension entry references, one per value kind: each is created lazily and marked
	 * multi-valued inside the lock, like customAttributes.
	 */
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// Set before the field is returned, so every caller, including one racing on the
				// first call, sees the multi-valued setting.
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			 return bigDecimalExtensions;
		}
	}
        
	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (booleanExtensions == null) {
				booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			 return booleanExtensions;
		}
	}
        
	/**
	 * Integer extension entries; the same create-then-flag order is needed as for the other
	 * extension references.
	 */
	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (intExtensions == null) {
				intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			 return intExtensions;
		}
	}
        
	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (largeStringExtensions == null) {
				largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			 return largeStringExtensions;
		}
	}
        
	/**
	 * Long extension entries, built and flagged multi-valued on first use.
	 */
	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (longExtensions == null) {
				longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			 return longExtensions;
		}
	}
        
	/**
	 * Medium-length string extension entries; a separate reference from the string and large
	 * string ones.
	 */
	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (mediumStringExtensions == null) {
				mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			 return mediumStringExtensions;
		}
	}
        
	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (stringExtensions == null) {
				stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			 return stringExtensions;
		}
	}
        
	/**
	 * Last extension reference; also the last branch tested in getReference before the superclass
	 * fallback.
	 */
	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (timestampExtensions == null) {
				timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			 return timestampExtensions;
		}
	}
        
        /**
         * Fills the caller's name lists and field map for this node. Each scalar field is built,
         * its name is appended to allFieldNames and the object is put into allFields under the
         * same name. References only add their name to allReferenceNames, leaving object creation
         * to the accessors.
         */
        @Override
	protected void initProperties(
		List allFieldNames,
		List allReferenceNames,
		Map allFields) {
		// Runs first, so names from the inherited auditable model come before the ones added here
		// in both lists.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The third argument names the value type, here java.lang.Integer via
		// Integer.class.getName(); startTime and endTime pass Long instead.
		id = new NumericField(_implementation, "id", Integer.class.getName());
		// The same string serves as the field's own name, its list entry and its map key; changing
		// one without the others would split them apart.
		allFieldNames.add("id");
		allFields.put("id", id);
		externalId = new StringField(_implementation, "externalId");
		allFieldNames.add("externalId");
		allFields.put("externalId", externalId);
		name = new StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		// Long value type, so a millisecond-style value larger than Integer.MAX_VALUE still fits
		// the declared type.
		startTime = new NumericField(_implementation, "startTime", Long.class.getName());
		allFieldNames.add("startTime");
		allFields.put("startTime", startTime);
		endTime = new NumericField(_implementation, "endTime", Long.class.getName());
		allFieldNames.add("endTime");
		allFields.put("endTime", endTime);
		archived = new BooleanField(_implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", archived);
		locked = new BooleanField(_implementation, "locked");
		allFieldNames.add("locked");
		allFields.put("locked", locked);
		// References are registered by name only and no object is built here, so a reference model
		// exists only after its accessor or getReference has been called for it.
		allReferenceNames.add("owner");
		allReferenceNames.add("projectArea");
		allReferenceNames.add("vTestPlan");
		allReferenceNames.add("phase");
		// Point counts are all registered as Integer numeric fields, in the same order as their
		// declarations.
		pointsPassed = new NumericField(_implementation, "pointsPassed", Integer.class.getName());
		allFieldNames.add("pointsPassed");
		allFields.put("pointsPassed", pointsPassed);
		pointsFailed = new NumericField(_implementation, "pointsFailed", Integer.class.getName());
		allFieldNames.add("pointsFailed");
		allFields.put("pointsFailed", pointsFailed);
		pointsBlocked = new NumericField(_implementation, "pointsBlocked", Integer.class.getName());
		allFieldNames.add("pointsBlocked");
		allFields.put("pointsBlocked", pointsBlocked);
		pointsInconclusive = new NumericField(_implementation, "pointsInconclusive", Integer.class.getName());
		allFieldNames.add("pointsInconclusive");
		allFields.put("pointsInconclusive", pointsInconclusive);
		pointsAttempted = new NumericField(_implementation, "pointsAttempted", Integer.class.getName());
		allFieldNames.add("pointsAttempted");
		allFields.put("pointsAttempted", pointsAttempted);
		weight = new NumericField(_implementation, "weight", Integer.class.getName());
		allFieldNames.add("weight");
		allFields.put("weight", weight);
		documentState = new EnumField(_implementation, "documentState");
		allFieldNames.add("documentState");
		allFields.put("documentState", documentState);
		creationDate = new DateTimeField(_implementation, "creationDate");
		allFieldNames.add("creationDate");
		allFields.put("creationDate", creationDate);
		// Registered as a reference name only; its multi-valued flag is applied later, when
		// customAttributes() first builds it.
		allReferenceNames.add("customAttributes");
		clonedForSnapshot = new BooleanField(_implementation, "clonedForSnapshot");
		allFieldNames.add("clonedForSnapshot");
		allFields.put("clonedForSnapshot", clonedForSnapshot);
		// Execution record, collections and build record follow in declaration order, then the
		// fifty category names.
		allReferenceNames.add("executionRecord");
		allReferenceNames.add("collections");
		allReferenceNames.add("buildRecord");
		// Names s0 to s49 must stay in step with the fifty fields, accessors and getReference
		// branches.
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
		// The eight extension reference names close the list; as with the others, only the names
		// are recorded here.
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
	 * Resolves a reference name to its model by testing each known name in turn and calling the
	 * matching accessor, which builds the model on first use. For example, getReference("s7")
	 * fails the eight named references and s0 through s6, matches on the sixteenth test and
	 * returns s7(). Each test calls equals on the literal, so a null name fails every test rather
	 * than throwing.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("owner".equals(name)) return owner();
		else if ("projectArea".equals(name)) return projectArea();
		else if ("vTestPlan".equals(name)) return vTestPlan();
		else if ("phase".equals(name)) return phase();
		else if ("customAttributes".equals(name)) return customAttributes();
		else if ("executionRecord".equals(name)) return executionRecord();
		else if ("collections".equals(name)) return collections();
		else if ("buildRecord".equals(name)) return buildRecord();
		else if ("s0".equals(name)) return s0();
		else if ("s1".equals(name)) return s1();
		else if ("s2".equals(name)) return s2();
		else if ("s3".equals(name)) return s3();
		else if ("s4".equals(name)) return s4();
		else if ("s5".equals(name)) return s5();
		else if ("s6".equals(name)) return s6();
		else if ("s7".equals(name)) return s7();
		else if ("s8".equals(name)) return s8();
		else if ("s9".equals(name)) return s9();
		else if ("s10".equals(name)) return s10();
		else if ("s11".equals(name)) return s11();
		else if ("s12".equals(name)) return s12();
		else if ("s13".equals(name)) return s13();
		else if ("s14".equals(name)) return s14();
		else if ("s15".equals(name)) return s15();
		else if ("s16".equals(name)) return s16();
		else if ("s17".equals(name)) return s17();
		else if ("s18".equals(name)) return s18();
		else if ("s19".equals(name)) return s19();
		else if ("s20".equals(name)) return s20();
		else if ("s21".equals(name)) return s21();
		else if ("s22".equals(name)) return s22();
		else if ("s23".equals(name)) return s23();
		else if ("s24".equals(name)) return s24();
		else if ("s25".equals(name)) return s25();
		else if ("s26".equals(name)) return s26();
		else if ("s27".equals(name)) return s27();
		else if ("s28".equals(name)) return s28();
		else if ("s29".equals(name)) return s29();
		else if ("s30".equals(name)) return s30();
		else if ("s31".equals(name)) return s31();
		else if ("s32".equals(name)) return s32();
		else if ("s33".equals(name)) return s33();
		else if ("s34".equals(name)) return s34();
		else if ("s35".equals(name)) return s35();
		else if ("s36".equals(name)) return s36();
		else if ("s37".equals(name)) return s37();
		else if ("s38".equals(name)) return s38();
		else if ("s39".equals(name)) return s39();
		else if ("s40".equals(name)) return s40();
		else if ("s41".equals(name)) return s41();
		else if ("s42".equals(name)) return s42();
		else if ("s43".equals(name)) return s43();
		else if ("s44".equals(name)) return s44();
		else if ("s45".equals(name)) return s45();
		else if ("s46".equals(name)) return s46();
		else if ("s47".equals(name)) return s47();
		else if ("s48".equals(name)) return s48();
		else if ("s49".equals(name)) return s49();
		else if ("bigDecimalExtensions".equals(name)) return bigDecimalExtensions();
		else if ("booleanExtensions".equals(name)) return booleanExtensions();
		else if ("intExtensions".equals(name)) return intExtensions();
		else if ("largeStringExtensions".equals(name)) return largeStringExtensions();
		else if ("longExtensions".equals(name)) return longExtensions();
		else if ("mediumStringExtensions".equals(name)) return mediumStringExtensions();
		else if ("stringExtensions".equals(name)) return stringExtensions();
		else if ("timestampExtensions".equals(name)) return timestampExtensions();
		// Any name not listed above, including null, is passed to the superclass to resolve.
		return super.getReference(name);
	}
}
