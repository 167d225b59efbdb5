/*
 * Describes the queryable shape of an execution record item: eight scalar properties (numbers,
 * strings, booleans, an enum and a date-time) and fifty-seven named references to other query
 * models. initProperties builds the scalar field objects eagerly. It records each name in
 * allFieldNames and maps it to its object in allFields. References are only registered by name
 * there; each reference model is built lazily on the first call to its getter, under a lock on
 * this instance. getReference turns a reference name back into its model by calling the matching
 * getter, so the name strings in initProperties, in getReference and in each getter's constructor
 * call must agree. Every child model is created from this model's _implementation.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import java.util.List;
import java.util.Map;

/**
 * ExecutionRecord model with basic properties used for query path. Provides a means to query using
 * a query path; for more information see {@link com.ibm.team.repository.common.internal.querypath.IQueryPath}
 */
public class ExecutionRecordQueryModelImpl extends com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl implements com.ibm.rqm.execution.common.model.query.BaseExecutionRecordQueryModel.ManyExecutionRecordQueryModel, com.ibm.rqm.execution.common.model.query.BaseExecutionRecordQueryModel.ExecutionRecordQueryModel {
	
	/**
	 * Constructs the execution record query model from the abstract query path model
	 */	
	public ExecutionRecordQueryModelImpl(com.ibm.team.repository.common.internal.querypath.IQueryPath anExtent, String aField) {
		// anExtent and aField go unchanged to the parent. _implementation is inherited, not
		// declared here; it is read right after this call and later by each reference getter, so
		// it must be usable once the parent constructor returns.
		super(anExtent, aField);
		// Tags the underlying query path with an item type name and a namespace; the namespace
		// string matches this class's package prefix com.ibm.rqm.execution. It runs once per
		// instance, straight after the parent constructor and before any reference getter can be
		// called on the new object.
		_implementation.setItemType("ExecutionRecord", "com.ibm.rqm.execution");
	}
	
	/**
	 * Assigned only in initProperties, so id() returns null on an instance whose initProperties
	 * has not run. It is a numeric field whose value class is Integer.
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField id;	

	/**
	 * Plain accessor with no lazy creation, unlike the reference getters below. The same object is
	 * also stored under "id" in the allFields map passed to initProperties, so both routes reach
	 * one instance.
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField id() {
		return id;
	}
	
	/**
	 * Like id, externalId and name are assigned only in initProperties and stay null before it
	 * runs. Both are string fields, constructed without a value class argument.
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField externalId;	

	public com.ibm.team.repository.common.internal.querypath.StringField externalId() {
		return externalId;
	}
	
	private com.ibm.team.repository.common.internal.querypath.StringField name;	

	public com.ibm.team.repository.common.internal.querypath.StringField name() {
		return name;
	}

	/**
	 * Null until originator() is first called. The reference is listed by name in initProperties,
	 * but its model is not built there.
	 */
	private com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl originator;
	
	/**
	 * Lazy getter: the null check and the assignment sit in one synchronized block on this, so two
	 * threads calling at once still get one shared ContributorQueryModelImpl. The name
	 * "originator" passed below must match the string used in initProperties and getReference.
	 */
	public com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl originator() {
		synchronized(this) {
			if (originator == null) {
				// The child is built from this model's _implementation plus the reference name.
				// Later calls skip this line and return the cached object.
				originator = new com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl(_implementation, "originator");
			}
			return originator;
		}
	}
	

	/**
	 * Holds a second ContributorQueryModelImpl, separate from originator although both have the
	 * same type. Each is cached in its own field and created with its own name string.
	 */
	private com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner;
	
	/**
	 * Same lazy, locked creation as originator(). Every reference getter locks the same monitor,
	 * so a call to owner() waits while another thread is inside originator() or any other
	 * reference getter of this instance.
	 */
	public com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl owner() {
		synchronized(this) {
			if (owner == null) {
				owner = new com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl(_implementation, "owner");
			}
			return owner;
		}
	}
	

	/**
	 * Project area model from the process component, created on demand like the contributor
	 * references and null until then.
	 */
	private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
	
	public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
		synchronized(this) {
			if (projectArea == null) {
				// Because creation happens under the lock, repeated getReference("projectArea")
				// calls and direct projectArea() calls all return this one object.
				projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}
	
	/**
	 * archived and clonedForSnapshot are the two boolean fields. Like every scalar field here,
	 * they are filled in by initProperties and not by a getter.
	 */
	private com.ibm.team.repository.common.internal.querypath.BooleanField archived;	

	public com.ibm.team.repository.common.internal.querypath.BooleanField archived() {
		return archived;
	}
	
	/**
	 * Enum-typed field, constructed with just the parent implementation and the name, unlike the
	 * numeric fields, which also pass a value class.
	 */
	private com.ibm.team.repository.common.internal.querypath.EnumField eRecordType;	

	public com.ibm.team.repository.common.internal.querypath.EnumField eRecordType() {
		return eRecordType;
	}

	/**
	 * Reference to a versioned test plan model from the planning component; it is built on first
	 * use and cached for this instance.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl testPlan;
	
	public com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl testPlan() {
		synchronized(this) {
			if (testPlan == null) {
				testPlan = new com.ibm.rqm.planning.common.model.query.impl.VersionedTestPlanQueryModelImpl(_implementation, "testPlan");
			}
			return testPlan;
		}
	}
	

	/**
	 * Test phase model from the rqmprocess component, lazily created with the name "phase".
	 */
	private com.ibm.rqm.rqmprocess.common.model.query.impl.TestPhaseQueryModelImpl phase;
	
	public com.ibm.rqm.rqmprocess.common.model.query.impl.TestPhaseQueryModelImpl phase() {
		synchronized(this) {
			if (phase == null) {
				phase = new com.ibm.rqm.rqmprocess.common.model.query.impl.TestPhaseQueryModelImpl(_implementation, "phase");
			}
			return phase;
		}
	}
	

	/**
	 * Asset configuration model; the getter below follows the same steps as the others: lock, null
	 * check, create, return.
	 */
	private com.ibm.rational.test.lm.common.model.query.impl.AssetConfigurationQueryModelImpl configuration;
	
	public com.ibm.rational.test.lm.common.model.query.impl.AssetConfigurationQueryModelImpl configuration() {
		synchronized(this) {
			if (configuration == null) {
				configuration = new com.ibm.rational.test.lm.common.model.query.impl.AssetConfigurationQueryModelImpl(_implementation, "configuration");
			}
			return configuration;
		}
	}
	
	/**
	 * Second numeric field besides id; initProperties also gives it the Integer value class.
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField weight;	

	public com.ibm.team.repository.common.internal.querypath.NumericField weight() {
		return weight;
	}
	
	/**
	 * Date-time field assigned in initProperties and null until then, like the other scalar
	 * fields.
	 */
	private com.ibm.team.repository.common.internal.querypath.DateTimeField creationDate;	

	public com.ibm.team.repository.common.internal.querypath.DateTimeField creationDate() {
		return creationDate;
	}
	
	private com.ibm.team.repository.common.internal.querypath.BooleanField clonedForSnapshot;	

	public com.ibm.team.repository.common.internal.querypath.BooleanField clonedForSnapshot() {
		return clonedForSnapshot;
	}

	/**
	 * The only reference in this class whose model is marked as not single-valued after creation.
	 * The s0 to s49 references share its CategoryQueryModelImpl type but never change that
	 * setting.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl collections;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl collections() {
		synchronized(this) {
			if (collections == null) {
				collections = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "collections");
				// Calls setSingleValueRef(false) on the new child's implementation inside the same
				// locked null branch. It therefore runs exactly once per instance, before any
				// caller can obtain the object. Moving it outside the branch would repeat it on
				// every call; leaving it out would hand callers a model whose flag was never
				// changed.
				getImplementation(collections).setSingleValueRef(false);
			}
			return collections;
		}
	}
	

	/**
	 * First of fifty CategoryQueryModelImpl references named s0 through s49. Each has its own
	 * field, a lazy getter, an entry in allReferenceNames and a branch in getReference, and none
	 * calls setSingleValueRef.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s0;
	
	/**
	 * Every sN getter works the same way: lock on this, create the child with the literal name
	 * "sN" if the field is null, then return the cached child. The literal must equal the name
	 * written in initProperties and getReference, or the child would carry a different name from
	 * the one it is looked up by.
	 */
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s0() {
		synchronized(this) {
			if (s0 == null) {
				s0 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s0");
			}
			return s0;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s1;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s1() {
		synchronized(this) {
			if (s1 == null) {
				s1 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s1");
			}
			return s1;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s2;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s2() {
		synchronized(this) {
			if (s2 == null) {
				s2 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s2");
			}
			return s2;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s3;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s3() {
		synchronized(this) {
			if (s3 == null) {
				s3 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s3");
			}
			return s3;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s4;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s4() {
		synchronized(this) {
			if (s4 == null) {
				s4 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s4");
			}
			return s4;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s5;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s5() {
		synchronized(this) {
			if (s5 == null) {
				s5 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s5");
			}
			return s5;
		}
	}
	

	/**
	 * Each sN name yields a separate child object. Apart from the parent implementation it is
	 * built from, it shares nothing with its neighbours.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s6;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s6() {
		synchronized(this) {
			if (s6 == null) {
				s6 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s6");
			}
			return s6;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s7;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s7() {
		synchronized(this) {
			if (s7 == null) {
				s7 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s7");
			}
			return s7;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s8;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s8() {
		synchronized(this) {
			if (s8 == null) {
				s8 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s8");
			}
			return s8;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s9;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s9() {
		synchronized(this) {
			if (s9 == null) {
				s9 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s9");
			}
			return s9;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s10;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s10() {
		synchronized(this) {
			if (s10 == null) {
				s10 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s10");
			}
			return s10;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s11;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s11() {
		synchronized(this) {
			if (s11 == null) {
				s11 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s11");
			}
			return s11;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s12;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s12() {
		synchronized(this) {
			if (s12 == null) {
				s12 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s12");
			}
			return s12;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s13;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s13() {
		synchronized(this) {
			if (s13 == null) {
				s13 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s13");
			}
			return s13;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s14;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s14() {
		synchronized(this) {
			if (s14 == null) {
				s14 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s14");
			}
			return s14;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s15;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s15() {
		synchronized(this) {
			if (s15 == null) {
				s15 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s15");
			}
			return s15;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s16;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s16() {
		synchronized(this) {
			if (s16 == null) {
				s16 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s16");
			}
			return s16;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s17;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s17() {
		synchronized(this) {
			if (s17 == null) {
				s17 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s17");
			}
			return s17;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s18;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s18() {
		synchronized(this) {
			if (s18 == null) {
				s18 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s18");
			}
			return s18;
		}
	}
	

	/**
	 * The monitor used here is the same one held by every other reference getter, so resolving
	 * many sN references from several threads on one model serializes on this instance.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s19;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s19() {
		synchronized(this) {
			if (s19 == null) {
				s19 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s19");
			}
			return s19;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s20;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s20() {
		synchronized(this) {
			if (s20 == null) {
				s20 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s20");
			}
			return s20;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s21;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s21() {
		synchronized(this) {
			if (s21 == null) {
				s21 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s21");
			}
			return s21;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s22;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s22() {
		synchronized(this) {
			if (s22 == null) {
				s22 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s22");
			}
			return s22;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s23;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s23() {
		synchronized(this) {
			if (s23 == null) {
				s23 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s23");
			}
			return s23;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s24;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s24() {
		synchronized(this) {
			if (s24 == null) {
				s24 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s24");
			}
			return s24;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s25;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s25() {
		synchronized(this) {
			if (s25 == null) {
				s25 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s25");
			}
			return s25;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s26;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s26() {
		synchronized(this) {
			if (s26 == null) {
				s26 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s26");
			}
			return s26;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s27;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s27() {
		synchronized(this) {
			if (s27 == null) {
				s27 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s27");
			}
			return s27;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s28;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s28() {
		synchronized(this) {
			if (s28 == null) {
				s28 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s28");
			}
			return s28;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s29;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s29() {
		synchronized(this) {
			if (s29 == null) {
				s29 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s29");
			}
			return s29;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s30;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s30() {
		synchronized(this) {
			if (s30 == null) {
				s30 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s30");
			}
			return s30;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s31;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s31() {
		synchronized(this) {
			if (s31 == null) {
				s31 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s31");
			}
			return s31;
		}
	}
	

	/**
	 * Same pattern again: the field stays null until s32() or getReference("s32") is called, and
	 * is never cleared afterwards.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s32;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s32() {
		synchronized(this) {
			if (s32 == null) {
				s32 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s32");
			}
			return s32;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s33;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s33() {
		synchronized(this) {
			if (s33 == null) {
				s33 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s33");
			}
			return s33;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s34;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s34() {
		synchronized(this) {
			if (s34 == null) {
				s34 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s34");
			}
			return s34;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s35;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s35() {
		synchronized(this) {
			if (s35 == null) {
				s35 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s35");
			}
			return s35;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s36;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s36() {
		synchronized(this) {
			if (s36 == null) {
				s36 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s36");
			}
			return s36;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s37;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s37() {
		synchronized(this) {
			if (s37 == null) {
				s37 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s37");
			}
			return s37;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s38;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s38() {
		synchronized(this) {
			if (s38 == null) {
				s38 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s38");
			}
			return s38;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s39;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s39() {
		synchronized(this) {
			if (s39 == null) {
				s39 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s39");
			}
			return s39;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s40;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s40() {
		synchronized(this) {
			if (s40 == null) {
				s40 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s40");
			}
			return s40;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s41;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s41() {
		synchronized(this) {
			if (s41 == null) {
				s41 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s41");
			}
			return s41;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s42;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s42() {
		synchronized(this) {
			if (s42 == null) {
				s42 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s42");
			}
			return s42;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s43;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s43() {
		synchronized(this) {
			if (s43 == null) {
				s43 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s43");
			}
			return s43;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s44;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s44() {
		synchronized(this) {
			if (s44 == null) {
				s44 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s44");
			}
			return s44;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s45;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s45() {
		synchronized(this) {
			if (s45 == null) {
				s45 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s45");
			}
			return s45;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s46;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s46() {
		synchronized(this) {
			if (s46 == null) {
				s46 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s46");
			}
			return s46;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s47;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s47() {
		synchronized(this) {
			if (s47 == null) {
				s47 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s47");
			}
			return s47;
		}
	}
	

	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s48;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s48() {
		synchronized(this) {
			if (s48 == null) {
				s48 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s48");
			}
			return s48;
		}
	}
	

	/**
	 * Last of the sN references. Adding another would need a field, a getter of this form, an
	 * allReferenceNames entry and a getReference branch, all using the same name string.
	 */
	private com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s49;
	
	public com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl s49() {
		synchronized(this) {
			if (s49 == null) {
				s49 = new com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl(_implementation, "s49");
			}
			return s49;
		}
	}
	

	
	/**
	 * Initializes the fields and references for this model.
	 */
	@Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// Runs the parent's registration first, so any entries it adds come before this class's in
		// the shared lists. The three collections are passed in and filled in place; nothing is
		// returned.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		
		// Each scalar field takes three steps in order: add the name to allFieldNames, build the
		// field object into the class field, then map the name to that same object in allFields.
		// The string appears three times per field and must be identical in all of them.
		allFieldNames.add("id");
		// Integer.class.getName() supplies "java.lang.Integer" as the value type for this numeric
		// field; weight below passes the same.
		id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", Integer.class.getName());
		allFields.put("id", id);			
		
		
		allFieldNames.add("externalId");
		externalId = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "externalId");
		allFields.put("externalId", externalId);			
		
		
		allFieldNames.add("name");
		name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name");
		allFields.put("name", name);			
		
		

		
		// References only get their name added to allReferenceNames. No model is built and nothing
		// is put in allFields, so these names reach their models only through getReference or the
		// direct getters.
		allReferenceNames.add("originator");
		

		

		
		allReferenceNames.add("owner");
		

		

		
		allReferenceNames.add("projectArea");
		

		allFieldNames.add("archived");
		archived = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "archived");
		allFields.put("archived", archived);			
		
		
		// Names are added in declaration order, so after any inherited entries allFieldNames ends
		// with id, externalId, name, archived, eRecordType, weight, creationDate,
		// clonedForSnapshot.
		allFieldNames.add("eRecordType");
		eRecordType = new com.ibm.team.repository.common.internal.querypath.EnumField(_implementation, "eRecordType");
		allFields.put("eRecordType", eRecordType);			
		
		

		
		allReferenceNames.add("testPlan");
		

		

		
		allReferenceNames.add("phase");
		

		

		
		allReferenceNames.add("configuration");
		

		// Registered after the configuration reference but still into allFieldNames, so the
		// interleaving of fields and references here does not mix the two lists.
		allFieldNames.add("weight");
		weight = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "weight", Integer.class.getName());
		allFields.put("weight", weight);			
		
		
		allFieldNames.add("creationDate");
		creationDate = new com.ibm.team.repository.common.internal.querypath.DateTimeField(_implementation, "creationDate");
		allFields.put("creationDate", creationDate);			
		
		
		// Last scalar field; after it, this method registers references only.
		allFieldNames.add("clonedForSnapshot");
		clonedForSnapshot = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "clonedForSnapshot");
		allFields.put("clonedForSnapshot", clonedForSnapshot);			
		
		

		
		// collections is registered as a plain name, like every other reference. Its multi-valued
		// setting is applied only when collections() builds the model, not here.
		allReferenceNames.add("collections");
		

		

		
		// The fifty sN names are appended in numeric order after collections, s0 first and s49
		// last. In total this method adds 57 entries to allReferenceNames and eight to
		// allFieldNames and allFields.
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
		

		

		
		// Final registration. A reference name added here without a matching branch in
		// getReference would fall through to the parent's lookup instead of reaching a getter in
		// this class.
		allReferenceNames.add("s49");
		

		

	}
	
	/**
	 * Maps a reference name to its lazily built model by testing each known name in turn and
	 * calling its getter, so the first lookup of a name also creates that child. Example:
	 * getReference("s3") fails the first ten comparisons, matches on the eleventh and returns
	 * s3(), creating it if needed.
	 */
	@Override
	protected com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel getReference(String name){
		// Putting the literal first in equals means a null name matches nothing here and is passed
		// on to super.getReference.
		if ("originator".equals(name)) return originator();
		if ("owner".equals(name)) return owner();
		if ("projectArea".equals(name)) return projectArea();
		if ("testPlan".equals(name)) return testPlan();
		if ("phase".equals(name)) return phase();
		if ("configuration".equals(name)) return configuration();
		// Resolving collections by name goes through collections(), so the multi-valued setting is
		// applied on this path as well.
		if ("collections".equals(name)) return collections();
		// From here the fifty sN branches follow in the same order as their registration in
		// initProperties; a match returns at once, so later comparisons are skipped.
		if ("s0".equals(name)) return s0();
		if ("s1".equals(name)) return s1();
		if ("s2".equals(name)) return s2();
		if ("s3".equals(name)) return s3();
		if ("s4".equals(name)) return s4();
		if ("s5".equals(name)) return s5();
		if ("s6".equals(name)) return s6();
		if ("s7".equals(name)) return s7();
		if ("s8".equals(name)) return s8();
		if ("s9".equals(name)) return s9();
		if ("s10".equals(name)) return s10();
		if ("s11".equals(name)) return s11();
		if ("s12".equals(name)) return s12();
		if ("s13".equals(name)) return s13();
		if ("s14".equals(name)) return s14();
		if ("s15".equals(name)) return s15();
		if ("s16".equals(name)) return s16();
		if ("s17".equals(name)) return s17();
		if ("s18".equals(name)) return s18();
		if ("s19".equals(name)) return s19();
		if ("s20".equals(name)) return s20();
		if ("s21".equals(name)) return s21();
		if ("s22".equals(name)) return s22();
		if ("s23".equals(name)) return s23();
		if ("s24".equals(name)) return s24();
		if ("s25".equals(name)) return s25();
		if ("s26".equals(name)) return s26();
		if ("s27".equals(name)) return s27();
		if ("s28".equals(name)) return s28();
		if ("s29".equals(name)) return s29();
		if ("s30".equals(name)) return s30();
		if ("s31".equals(name)) return s31();
		if ("s32".equals(name)) return s32();
		if ("s33".equals(name)) return s33();
		if ("s34".equals(name)) return s34();
		if ("s35".equals(name)) return s35();
		if ("s36".equals(name)) return s36();
		if ("s37".equals(name)) return s37();
		if ("s38".equals(name)) return s38();
		if ("s39".equals(name)) return s39();
		if ("s40".equals(name)) return s40();
		if ("s41".equals(name)) return s41();
		if ("s42".equals(name)) return s42();
		if ("s43".equals(name)) return s43();
		if ("s44".equals(name)) return s44();
		if ("s45".equals(name)) return s45();
		if ("s46".equals(name)) return s46();
		if ("s47".equals(name)) return s47();
		if ("s48".equals(name)) return s48();
		if ("s49".equals(name)) return s49();
		// Names this class does not declare, including inherited ones and any unknown or misspelt
		// name, are left to the parent, which decides what to return for them.
		return super.getReference(name);
	}

	
	
}
