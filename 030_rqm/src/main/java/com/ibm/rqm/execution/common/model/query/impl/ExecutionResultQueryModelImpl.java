/*
 * Builds the query-path model for ExecutionResult items on top of the task-result model. It adds
 * string fields for machine and build id and an integer iterations field. It also adds references
 * to a state, a versioned script, step results, properties, a versioned test case, a datapool and
 * eight typed extension collections. initProperties creates the three plain fields eagerly and
 * records every field and reference name in the caller's lists and map, and getReference maps a
 * recorded reference name to its child model. Each child model is created lazily under a lock on
 * this instance, bound to the shared _implementation with its path name, and cached so repeated
 * calls return one object.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.datapool.common.model.query.impl.DatapoolQueryModelImpl;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.PropertyEntryQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Implements both the single and the many variant of the result query model interfaces.
 */
public class ExecutionResultQueryModelImpl extends
		com.ibm.rqm.execution.common.model.query.impl.ExecutionTaskResultQueryModelImpl
		implements
			BaseExecutionResultQueryModel.ManyExecutionResultQueryModel,
			BaseExecutionResultQueryModel.ExecutionResultQueryModel {
	public ExecutionResultQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Every child model below receives this same _implementation, so they all sit on the path
		// tagged here with the ExecutionResult type.
		_implementation.setItemType("ExecutionResult", "com.ibm.rqm.execution");
	}

	/**
	 * machine, buildId and iterations have no lazy creation. Each accessor returns null until
	 * initProperties assigns its field.
	 */
	private StringField machine;

	public StringField machine() {
		return machine;
	}

	private ExecutionResultStateQueryModelImpl state;

	/**
	 * state here is a reference to its own query model rather than a plain string field. It is
	 * therefore listed in allReferenceNames and reached through getReference, not through the
	 * field map.
	 */
	public ExecutionResultStateQueryModelImpl state() {
		synchronized (this) {
			if (state == null)
				state = new ExecutionResultStateQueryModelImpl(
						_implementation, "state");

			return state;
		}
	}

	private StringField buildId;

	public StringField buildId() {
		return buildId;
	}

	private VersionedExecutionScriptQueryModelImpl vScript;

	/**
	 * vScript, testCase and datapool are built without setSingleValueRef(false). By contrast,
	 * stepResults, properties and the extension collections are flagged many-valued right after
	 * creation.
	 */
	public VersionedExecutionScriptQueryModelImpl vScript() {
		synchronized (this) {
			if (vScript == null)
				vScript = new VersionedExecutionScriptQueryModelImpl(
						_implementation, "vScript");

			return vScript;
		}
	}

	private ExecutionElementResultQueryModelImpl stepResults;

	public ExecutionElementResultQueryModelImpl stepResults() {
		synchronized (this) {
			if (stepResults == null) {
				stepResults = new ExecutionElementResultQueryModelImpl(
						_implementation, "stepResults");
				// The flag is set inside the same lock that guards creation, so no other call to
				// stepResults() can obtain the model before it is marked many-valued.
				getImplementation(stepResults).setSingleValueRef(false);
			}

			return stepResults;
		}
	}

	private PropertyEntryQueryModelImpl properties;

	public PropertyEntryQueryModelImpl properties() {
		synchronized (this) {
			if (properties == null) {
				properties = new PropertyEntryQueryModelImpl(_implementation,
						"properties");
				// properties follows the stepResults pattern: it is built once, marked
				// many-valued, then cached.
				getImplementation(properties).setSingleValueRef(false);
			}

			return properties;
		}
	}

	private VersionedTestCaseQueryModelImpl testCase;

	public VersionedTestCaseQueryModelImpl testCase() {
		synchronized (this) {
			if (testCase == null)
				testCase = new VersionedTestCaseQueryModelImpl(
						_implementation, "testCase");

			return testCase;
		}
	}

	private DatapoolQueryModelImpl datapool;

	public DatapoolQueryModelImpl datapool() {
		synchronized (this) {
			if (datapool == null)
				datapool = new DatapoolQueryModelImpl(_implementation,
						"datapool");

			return datapool;
		}
	}

	/**
	 * Registered in initProperties as a NumericField whose value type name comes from
	 * Integer.class.getName(), which is "java.lang.Integer".
	 */
	private NumericField iterations;

	public NumericField iterations() {
		return iterations;
	}

	/**
	 * The extension accessors override inherited ones. Each path name passed to a constructor is
	 * the same string registered in initProperties and tested in getReference. A rename must be
	 * made in all three places to keep getReference returning this model for that name.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	@Override
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized (this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(
						_implementation, "bigDecimalExtensions");
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}

			return bigDecimalExtensions;
		}
	}

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	@Override
	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized (this) {
			if (booleanExtensions == null) {
				booleanExtensions = new BooleanExtensionEntryQueryModelImpl(
						_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}

			return booleanExtensions;
		}
	}

	private IntExtensionEntryQueryModelImpl intExtensions;

	@Override
	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized (this) {
			if (intExtensions == null) {
				intExtensions = new IntExtensionEntryQueryModelImpl(
						_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}

			return intExtensions;
		}
	}

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	@Override
	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized (this) {
			if (largeStringExtensions == null) {
				largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(
						_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}

			return largeStringExtensions;
		}
	}

	private LongExtensionEntryQueryModelImpl longExtensions;

	@Override
	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized (this) {
			if (longExtensions == null) {
				longExtensions = new LongExtensionEntryQueryModelImpl(
						_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}

			return longExtensions;
		}
	}

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	@Override
	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized (this) {
			if (mediumStringExtensions == null) {
				mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(
						_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}

			return mediumStringExtensions;
		}
	}

	private StringExtensionEntryQueryModelImpl stringExtensions;

	@Override
	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized (this) {
			if (stringExtensions == null) {
				stringExtensions = new StringExtensionEntryQueryModelImpl(
						_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}

			return stringExtensions;
		}
	}

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

	@Override
	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized (this) {
			if (timestampExtensions == null) {
				timestampExtensions = new TimestampExtensionEntryQueryModelImpl(
						_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}

			return timestampExtensions;
		}
	}

	@Override
	protected void initProperties(List allFieldNames,
			List allReferenceNames, Map allFields) {
		// Parent entries go into the lists first. The additions below then mix plain fields, which
		// go into both allFieldNames and allFields, with reference names, which go into
		// allReferenceNames only.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		machine = new StringField(_implementation, "machine");
		allFieldNames.add("machine");
		allFields.put("machine", machine);
		// state is registered as a reference name only, so a lookup for it goes through
		// getReference to state().
		allReferenceNames.add("state");
		buildId = new StringField(_implementation, "buildId");
		allFieldNames.add("buildId");
		allFields.put("buildId", buildId);
		allReferenceNames.add("vScript");
		allReferenceNames.add("stepResults");
		allReferenceNames.add("properties");
		allReferenceNames.add("testCase");
		allReferenceNames.add("datapool");
		// Built eagerly like the string fields, with the integer type name so the field is treated
		// as numeric.
		iterations = new NumericField(_implementation, "iterations",
				Integer.class.getName());
		allFieldNames.add("iterations");
		allFields.put("iterations", iterations);
		// The eight extension names close the reference list, and each matches a branch in
		// getReference below.
		allReferenceNames.add("bigDecimalExtensions");
		allReferenceNames.add("booleanExtensions");
		allReferenceNames.add("intExtensions");
		allReferenceNames.add("largeStringExtensions");
		allReferenceNames.add("longExtensions");
		allReferenceNames.add("mediumStringExtensions");
		allReferenceNames.add("stringExtensions");
		allReferenceNames.add("timestampExtensions");
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		// The literal is the receiver of equals, so a null name matches nothing and is passed to
		// super. Example: getReference("stepResults") creates the step results model on first use,
		// flags it many-valued, and returns the cached instance on later calls.
		if ("state".equals(name))
			return state();
		if ("vScript".equals(name))
			return vScript();
		if ("stepResults".equals(name))
			return stepResults();
		if ("properties".equals(name))
			return properties();
		if ("testCase".equals(name))
			return testCase();
		if ("datapool".equals(name))
			return datapool();
		if ("bigDecimalExtensions".equals(name))
			return bigDecimalExtensions();
		if ("booleanExtensions".equals(name))
			return booleanExtensions();
		if ("intExtensions".equals(name))
			return intExtensions();
		if ("largeStringExtensions".equals(name))
			return largeStringExtensions();
		if ("longExtensions".equals(name))
			return longExtensions();
		if ("mediumStringExtensions".equals(name))
			return mediumStringExtensions();
		if ("stringExtensions".equals(name))
			return stringExtensions();
		if ("timestampExtensions".equals(name))
			return timestampExtensions();
		// Any name this type does not declare, including inherited reference names, is resolved by
		// the parent class.
		return super.getReference(name);
	}
}
