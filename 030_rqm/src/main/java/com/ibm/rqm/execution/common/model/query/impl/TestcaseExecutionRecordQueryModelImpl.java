/*
 * Extends the execution record query model for test case execution records. It adds five scalar
 * fields (frequency, priority, reservationRequest and tags as strings, regression as a boolean)
 * and twelve references: vDefaultScript, currentResult, testCase, legacyData and eight typed
 * extension-entry models. initProperties builds the scalar fields once and records each in both
 * allFieldNames and allFields, while it only names the references. Those are built on first access
 * by synchronized accessors that cache the result. getReference turns each registered reference
 * name into its accessor call and passes everything else to ExecutionRecordQueryModelImpl.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedTestCaseQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContentQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TestcaseExecutionRecordQueryModelImpl
		extends
			ExecutionRecordQueryModelImpl
		implements
			BaseTestcaseExecutionRecordQueryModel.ManyTestcaseExecutionRecordQueryModel,
			BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel {

	public TestcaseExecutionRecordQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Comes after the superclass constructor finishes, so this item type name and namespace
		// are set after anything done during superclass construction.
		_implementation.setItemType("TestcaseExecutionRecord", "com.ibm.rqm.execution");
	}

	/**
	 * The scalar fields are declared without initializers, so a value that initProperties assigns
	 * during superclass construction is not reset afterwards. Their getters return null until
	 * initProperties has run.
	 */
	private StringField frequency;

	public StringField frequency() {
		return frequency;
	}

	private VersionedExecutionScriptQueryModelImpl vDefaultScript;

	public VersionedExecutionScriptQueryModelImpl vDefaultScript() {
		// Synchronizing on this ensures concurrent first calls share one cached model rather than
		// racing to create two.
		synchronized(this) {
			if (vDefaultScript == null) {
				vDefaultScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vDefaultScript");
			}
			return vDefaultScript;
		}
	}

	private ExecutionResultQueryModelImpl currentResult;

	public ExecutionResultQueryModelImpl currentResult() {
		synchronized(this) {
			if (currentResult == null) {
				currentResult = new ExecutionResultQueryModelImpl(_implementation, "currentResult");
			}
			return currentResult;
		}
	}

	/**
	 * The name testCase appears in the accessor, in initProperties and in getReference, even
	 * though the model is the versioned test case type. Renaming it means changing all three
	 * places together.
	 */
	private VersionedTestCaseQueryModelImpl testCase;

	public VersionedTestCaseQueryModelImpl testCase() {
		synchronized(this) {
			if (testCase == null) {
				testCase = new VersionedTestCaseQueryModelImpl(_implementation, "testCase");
			}
			return testCase;
		}
	}

	private StringField priority;

	public StringField priority() {
		return priority;
	}

	/**
	 * legacyData is a reference to a content model, so it is registered as a reference name, not
	 * as a field.
	 */
	private ContentQueryModelImpl legacyData;

	public ContentQueryModelImpl legacyData() {
		synchronized(this) {
			if (legacyData == null) {
				legacyData = new ContentQueryModelImpl(_implementation, "legacyData");
			}
			return legacyData;
		}
	}

	private StringField reservationRequest;

	public StringField reservationRequest() {
		return reservationRequest;
	}

	private StringField tags;

	public StringField tags() {
		return tags;
	}

	/**
	 * regression is the only scalar field here that is not a StringField. It is built as a
	 * BooleanField in initProperties.
	 */
	private BooleanField regression;

	public BooleanField regression() {
		return regression;
	}

	/**
	 * Each extension accessor below creates its model on first call, applies
	 * setSingleValueRef(false) and caches it, all under the lock.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized(this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// The flag is set before the field is returned from the synchronized block, so
				// every caller sees a model that already has setSingleValueRef(false) applied.
				// Later calls skip this line.
				getImplementation(bigDecimalExtensions).setSingleValueRef(false);
			}
			return bigDecimalExtensions;
		}
	}

	private BooleanExtensionEntryQueryModelImpl booleanExtensions;

	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
		synchronized(this) {
			if (booleanExtensions == null) {
				booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
				getImplementation(booleanExtensions).setSingleValueRef(false);
			}
			return booleanExtensions;
		}
	}

	private IntExtensionEntryQueryModelImpl intExtensions;

	public IntExtensionEntryQueryModelImpl intExtensions() {
		synchronized(this) {
			if (intExtensions == null) {
				intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
				getImplementation(intExtensions).setSingleValueRef(false);
			}
			return intExtensions;
		}
	}

	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;

	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
		synchronized(this) {
			if (largeStringExtensions == null) {
				largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
				getImplementation(largeStringExtensions).setSingleValueRef(false);
			}
			return largeStringExtensions;
		}
	}

	private LongExtensionEntryQueryModelImpl longExtensions;

	public LongExtensionEntryQueryModelImpl longExtensions() {
		synchronized(this) {
			if (longExtensions == null) {
				longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
				getImplementation(longExtensions).setSingleValueRef(false);
			}
			return longExtensions;
		}
	}

	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;

	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
		synchronized(this) {
			if (mediumStringExtensions == null) {
				mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
				getImplementation(mediumStringExtensions).setSingleValueRef(false);
			}
			return mediumStringExtensions;
		}
	}

	private StringExtensionEntryQueryModelImpl stringExtensions;

	public StringExtensionEntryQueryModelImpl stringExtensions() {
		synchronized(this) {
			if (stringExtensions == null) {
				stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
				getImplementation(stringExtensions).setSingleValueRef(false);
			}
			return stringExtensions;
		}
	}

	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
		synchronized(this) {
			if (timestampExtensions == null) {
				timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
				getImplementation(timestampExtensions).setSingleValueRef(false);
			}
			return timestampExtensions;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// The superclass entries are added first, and the names added below follow them in
		// insertion order.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// Each scalar is appended to allFieldNames and mapped in allFields under the same key. For
		// example, "frequency" goes into the list and maps to its StringField. A key used in one
		// but not the other would put the two out of step.
		frequency = new StringField(_implementation, "frequency");
		allFieldNames.add("frequency");
		allFields.put("frequency", frequency);
		// Reference names go only into allReferenceNames. Their models are not built here but on
		// first lookup through getReference or the accessor.
		allReferenceNames.add("vDefaultScript");
		allReferenceNames.add("currentResult");
		allReferenceNames.add("testCase");
		priority = new StringField(_implementation, "priority");
		allFieldNames.add("priority");
		allFields.put("priority", priority);
		allReferenceNames.add("legacyData");
		reservationRequest = new StringField(_implementation, "reservationRequest");
		allFieldNames.add("reservationRequest");
		allFields.put("reservationRequest", reservationRequest);
		tags = new StringField(_implementation, "tags");
		allFieldNames.add("tags");
		allFields.put("tags", tags);
		regression = new BooleanField(_implementation, "regression");
		allFieldNames.add("regression");
		allFields.put("regression", regression);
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
	 * Name lookup uses exact equals. For example, getReference("legacyData") builds and caches the
	 * ContentQueryModelImpl on its first call, while "priority" is a field and not a reference, so
	 * it skips every branch.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("vDefaultScript".equals(name)) {
			return vDefaultScript();
		} else
		if ("currentResult".equals(name)) {
			return currentResult();
		} else
		if ("testCase".equals(name)) {
			return testCase();
		} else
		if ("legacyData".equals(name)) {
			return legacyData();
		} else
		if ("bigDecimalExtensions".equals(name)) {
			return bigDecimalExtensions();
		} else
		if ("booleanExtensions".equals(name)) {
			return booleanExtensions();
		} else
		if ("intExtensions".equals(name)) {
			return intExtensions();
		} else
		if ("largeStringExtensions".equals(name)) {
			return largeStringExtensions();
		} else
		if ("longExtensions".equals(name)) {
			return longExtensions();
		} else
		if ("mediumStringExtensions".equals(name)) {
			return mediumStringExtensions();
		} else
		if ("stringExtensions".equals(name)) {
			return stringExtensions();
		} else
		if ("timestampExtensions".equals(name)) {
			return timestampExtensions();
		}
			
		// Anything not matched above, including a null name or one of this class's scalar field
		// names, is left to ExecutionRecordQueryModelImpl to resolve.
		return super.getReference(name);
	}
}
