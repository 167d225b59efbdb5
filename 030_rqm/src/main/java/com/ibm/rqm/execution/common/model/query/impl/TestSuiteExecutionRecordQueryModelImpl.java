/*
 * Extends the execution record query model with the parts specific to a test suite execution
 * record: a currentResult reference, a vSuite reference and eight typed extension-entry
 * references. The constructor sets the item type name and namespace on the underlying
 * implementation. initProperties appends the ten reference names after the superclass entries.
 * getReference resolves those names to child models that are created lazily and cached, and passes
 * any other name to ExecutionRecordQueryModelImpl. The extension models differ from the other two
 * references because their first creation also calls setSingleValueRef(false) on their
 * implementation.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.VersionedTestSuiteQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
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

public class TestSuiteExecutionRecordQueryModelImpl
		extends
			ExecutionRecordQueryModelImpl
		implements
			BaseTestSuiteExecutionRecordQueryModel.ManyTestSuiteExecutionRecordQueryModel,
			BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel {

	public TestSuiteExecutionRecordQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Called after super(...) returns, so it comes after any setItemType call made while the
		// superclass was being built.
		_implementation.setItemType("TestSuiteExecutionRecord", "com.ibm.rqm.execution");
	}

	/**
	 * Here the currentResult name maps to ExecutionResultGroupQueryModelImpl, while
	 * TestcaseExecutionRecordQueryModelImpl maps the same name to ExecutionResultQueryModelImpl.
	 * What a query reaches through currentResult therefore depends on which subclass is in use.
	 */
	private ExecutionResultGroupQueryModelImpl currentResult;

	public ExecutionResultGroupQueryModelImpl currentResult() {
		// The lock makes sure only one instance is ever created and cached, even when several
		// threads ask for it at the same moment.
		synchronized(this) {
			if (currentResult == null) {
				currentResult = new ExecutionResultGroupQueryModelImpl(_implementation, "currentResult");
			}
			return currentResult;
		}
	}

	private VersionedTestSuiteQueryModelImpl vSuite;

	public VersionedTestSuiteQueryModelImpl vSuite() {
		synchronized(this) {
			if (vSuite == null) {
				vSuite = new VersionedTestSuiteQueryModelImpl(_implementation, "vSuite");
			}
			return vSuite;
		}
	}

	/**
	 * Each extension accessor below follows one pattern: under the lock, create the model on first
	 * call, apply setSingleValueRef(false), cache it, and then return the cached instance on every
	 * call.
	 */
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;

	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
		synchronized(this) {
			if (bigDecimalExtensions == null) {
				bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
				// This runs inside the synchronized block before the field is returned, so no
				// caller gets the model before the flag is set. getImplementation reaches the
				// child's implementation object, which is where the flag lives.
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
		// The superclass registrations come first, and this class's ten reference names are
		// appended after them.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		
		// Only reference names are added. This class declares no scalar fields of its own, so
		// allFieldNames and allFields get nothing beyond what the superclass puts in.
		allReferenceNames.add("currentResult");
		allReferenceNames.add("vSuite");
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
	 * Dispatch by exact name. For example, the first getReference("intExtensions") creates the
	 * model and applies the flag, and a second call returns that same object without changing it
	 * again.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("currentResult".equals(name)) {
			return currentResult();
		} else
		if ("vSuite".equals(name)) {
			return vSuite();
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
			
		// Names registered by the superclass, together with any unmatched or null name, are
		// resolved by ExecutionRecordQueryModelImpl.
		return super.getReference(name);
	}
}
