/*
 * Builds the query-path model for ExecutionResultGroup items. It extends the task-result model
 * with a string state field, a creator reference, an elements collection and eight typed extension
 * collections. The constructor tags the shared _implementation with the item type. initProperties
 * creates the state field and records every field and reference name in the lists and map it is
 * given, and getReference turns one of those recorded reference names into its child model. Child
 * models are created lazily on first access, under a lock on this instance, and cached in private
 * fields so later calls return the same object.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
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
 * Implements both the single and the many variant of the group query model interfaces, so one
 * instance serves in either role.
 */
public class ExecutionResultGroupQueryModelImpl extends
		com.ibm.rqm.execution.common.model.query.impl.ExecutionTaskResultQueryModelImpl
		implements
			BaseExecutionResultGroupQueryModel.ManyExecutionResultGroupQueryModel,
			BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel {
	public ExecutionResultGroupQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Every child model built below receives this same _implementation, so they all sit on the
		// path tagged here with the ExecutionResultGroup type.
		_implementation.setItemType("ExecutionResultGroup",
				"com.ibm.rqm.execution");
	}

	/**
	 * This field has no lazy creation: it stays null until initProperties assigns it, so state()
	 * returns null before that.
	 */
	private StringField state;

	public StringField state() {
		return state;
	}

	private ContributorQueryModelImpl creator;

	/**
	 * The null check and the creation share one lock on this, so two threads calling at once still
	 * get a single instance. Unlike elements and the extension collections, creator never gets
	 * setSingleValueRef(false).
	 */
	public ContributorQueryModelImpl creator() {
		synchronized (this) {
			if (creator == null)
				creator = new ContributorQueryModelImpl(_implementation,
						"creator");

			return creator;
		}
	}

	private TestExecutionSuiteElementQueryModelImpl elements;

	public TestExecutionSuiteElementQueryModelImpl elements() {
		synchronized (this) {
			if (elements == null) {
				elements = new TestExecutionSuiteElementQueryModelImpl(
						_implementation, "elements");
				// Marks elements as a many-valued reference. This runs inside the lock before the
				// method returns, so no other call to elements() can obtain the model before the
				// flag is set.
				getImplementation(elements).setSingleValueRef(false);
			}

			return elements;
		}
	}

	/**
	 * The eight extension accessors that follow override inherited ones and share one pattern.
	 * Each creates its model once under the lock, passes the path name registered in
	 * initProperties, and marks the reference many-valued.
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
		// The parent runs first, so inherited field and reference names come before this type's
		// entries in the shared lists and map.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// Only state is a plain field here. It is created eagerly and goes into both the name list
		// and the name-to-field map, while references are listed by name only and built on demand
		// through getReference.
		state = new StringField(_implementation, "state");
		allFieldNames.add("state");
		allFields.put("state", state);
		// Each name listed here needs a matching branch in getReference, because a listed name
		// with no branch falls through to super.getReference.
		allReferenceNames.add("creator");
		allReferenceNames.add("elements");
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
		// The literal is the receiver of equals, so a null name matches no branch and goes to
		// super. Example: "elements" builds the elements model on the first call, marks it with
		// setSingleValueRef(false), and returns that cached object on every later call.
		if ("creator".equals(name))
			return creator();
		if ("elements".equals(name))
			return elements();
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
		// Names this type does not declare, including inherited ones, are resolved by the parent.
		return super.getReference(name);
	}
}
