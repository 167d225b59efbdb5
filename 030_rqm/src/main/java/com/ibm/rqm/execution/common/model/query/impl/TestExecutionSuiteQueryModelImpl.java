/*
 * Builds the query-path model for TestExecutionSuite items on top of the execution record model,
 * adding one string field, state, and twelve references. Each reference child is created lazily by
 * its accessor under the instance lock. It is bound to this model's _implementation, named after
 * the reference, and cached, so repeated calls return the same object. initProperties registers
 * the same names in the lists and map passed to it. getReference maps a name string back to its
 * accessor and falls through to the parent for other names, so a reference added in one place must
 * also be added in the other.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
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
 * Implements a query model TestExecutionSuite.
 */
public class TestExecutionSuiteQueryModelImpl extends ExecutionRecordQueryModelImpl
	implements  BaseTestExecutionSuiteQueryModel.ManyTestExecutionSuiteQueryModel,
				BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel {
	
	/**
	* Creates the query model for the given extent and field.
	*/
	public TestExecutionSuiteQueryModelImpl ( IQueryPath anExtent, String aField) {
		super( anExtent,aField);
		// Runs after the superclass constructor, so this item type replaces any type a parent
		// constructor set on the shared _implementation.
		_implementation.setItemType("TestExecutionSuite",	"com.ibm.rqm.execution"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	* Field declarations.
	*/		 
	private StringField               state;
	/**
	* 
	* Method declarations.
	*/
	
	public TestExecutionSuiteElementQueryModelImpl elements() {
	// Locking on this makes the null check and the creation one step, so two threads calling at
	// once share one child instead of each building its own.
	synchronized (this) {
		if (elements == null) {
			elements = new TestExecutionSuiteElementQueryModelImpl(  _implementation, "elements"); //$NON-NLS-1$
			// The not-single-valued flag is set only once, when the child is created; later calls
			// return the cached child with the flag already set.
			getImplementation(elements).setSingleValueRef(false);
		}
		return this.elements;
		}
	}
	
	/**
	 * Follows the same lazy pattern as elements() but never calls setSingleValueRef(false), unlike
	 * results(), which builds the same model type.
	 */
	public ExecutionResultGroupQueryModelImpl currentResult() {
	synchronized (this) {
		if (currentResult == null) {
			currentResult = new ExecutionResultGroupQueryModelImpl(  _implementation, "currentResult"); //$NON-NLS-1$
		}
		return this.currentResult;
		}
	}
	
	public ExecutionResultGroupQueryModelImpl results() {
	synchronized (this) {
		if (results == null) {
			// This is the same model type as currentResult but a separate cached instance under a
			// different name, so both paths can appear in one query.
			results = new ExecutionResultGroupQueryModelImpl(  _implementation, "results"); //$NON-NLS-1$
			getImplementation(results).setSingleValueRef(false);
		}
		return this.results;
		}
	}
	
	/**
	 * Fully qualified because this model type comes from the planning package and is not imported.
	 */
	public com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl sections() {
	synchronized (this) {
		if (sections == null) {
			sections = new com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl(  _implementation, "sections"); //$NON-NLS-1$
			getImplementation(sections).setSingleValueRef(false);
		}
		return this.sections;
		}
	}
	
	public StringField state() {
	// Returns null until initProperties has run, because state is assigned only there and not
	// lazily like the references.
	return state;
	}
	
	/**
	 * This and the seven extension accessors below share one lazy, locked pattern that marks the
	 * child as not single-valued; they differ only in entry model type and reference name.
	 */
	public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
	synchronized (this) {
		if (bigDecimalExtensions == null) {
			bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(  _implementation, "bigDecimalExtensions"); //$NON-NLS-1$
			getImplementation(bigDecimalExtensions).setSingleValueRef(false);
		}
		return this.bigDecimalExtensions;
		}
	}
	
	public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
	synchronized (this) {
		if (booleanExtensions == null) {
			booleanExtensions = new BooleanExtensionEntryQueryModelImpl(  _implementation, "booleanExtensions"); //$NON-NLS-1$
			getImplementation(booleanExtensions).setSingleValueRef(false);
		}
		return this.booleanExtensions;
		}
	}
	
	public IntExtensionEntryQueryModelImpl intExtensions() {
	synchronized (this) {
		if (intExtensions == null) {
			intExtensions = new IntExtensionEntryQueryModelImpl(  _implementation, "intExtensions"); //$NON-NLS-1$
			getImplementation(intExtensions).setSingleValueRef(false);
		}
		return this.intExtensions;
		}
	}
	
	public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
	synchronized (this) {
		if (largeStringExtensions == null) {
			largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(  _implementation, "largeStringExtensions"); //$NON-NLS-1$
			getImplementation(largeStringExtensions).setSingleValueRef(false);
		}
		return this.largeStringExtensions;
		}
	}
	
	public LongExtensionEntryQueryModelImpl longExtensions() {
	synchronized (this) {
		if (longExtensions == null) {
			longExtensions = new LongExtensionEntryQueryModelImpl(  _implementation, "longExtensions"); //$NON-NLS-1$
			getImplementation(longExtensions).setSingleValueRef(false);
		}
		return this.longExtensions;
		}
	}
	
	public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
	synchronized (this) {
		if (mediumStringExtensions == null) {
			mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(  _implementation, "mediumStringExtensions"); //$NON-NLS-1$
			getImplementation(mediumStringExtensions).setSingleValueRef(false);
		}
		return this.mediumStringExtensions;
		}
	}
	
	public StringExtensionEntryQueryModelImpl stringExtensions() {
	synchronized (this) {
		if (stringExtensions == null) {
			stringExtensions = new StringExtensionEntryQueryModelImpl(  _implementation, "stringExtensions"); //$NON-NLS-1$
			getImplementation(stringExtensions).setSingleValueRef(false);
		}
		return this.stringExtensions;
		}
	}
	
	public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
	synchronized (this) {
		if (timestampExtensions == null) {
			timestampExtensions = new TimestampExtensionEntryQueryModelImpl(  _implementation, "timestampExtensions"); //$NON-NLS-1$
			getImplementation(timestampExtensions).setSingleValueRef(false);
		}
		return this.timestampExtensions;
		}
	}
	
	/**
	* Internal method for initializing parameters
	*/
	@Override
	@SuppressWarnings("unchecked")
	protected void initProperties(List allFieldNames,
							 List allReferenceNames,
						     Map allFields) 
	{
		// The parent registers its names first, so this type's names are appended after the
		// inherited ones.
		super.initProperties(allFieldNames,allReferenceNames,allFields);
		allReferenceNames.add("elements"); //$NON-NLS-1$
		allReferenceNames.add("currentResult"); //$NON-NLS-1$
		allReferenceNames.add("results"); //$NON-NLS-1$
		allReferenceNames.add("sections"); //$NON-NLS-1$
		 // state is the only plain field here: it is built eagerly, listed by name and mapped to
		 // its field object, while references are only listed by name and built on demand.
		 state = new StringField (_implementation,"state"); //$NON-NLS-1$
		  allFieldNames.add("state"); //$NON-NLS-1$
		allFields.put("state", state); //$NON-NLS-1$
		allReferenceNames.add("bigDecimalExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("booleanExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("intExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("largeStringExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("longExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("mediumStringExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("stringExtensions");	 //$NON-NLS-1$
		allReferenceNames.add("timestampExtensions");	 //$NON-NLS-1$
	}
	
	/**
	* Internal method for returning the query model for a given reference
	*/
	@Override
	protected AbstractQueryPathModel getReference(String name)
	{
		// The literal is compared against name, so a null name matches none of these checks and is
		// handed to the parent.
		if ("elements".equals(name)) { //$NON-NLS-1$
			return  elements(); 
		}
		if ("currentResult".equals(name)) { //$NON-NLS-1$
			return  currentResult(); 
		}
		if ("results".equals(name)) { //$NON-NLS-1$
			return  results(); 
		}
		if ("sections".equals(name)) { //$NON-NLS-1$
			return  sections(); 
		}
		if ("bigDecimalExtensions".equals(name)) {
			return  bigDecimalExtensions();
		}
		if ("booleanExtensions".equals(name)) {
			return  booleanExtensions();
		}
		if ("intExtensions".equals(name)) {
			return  intExtensions();
		}
		if ("largeStringExtensions".equals(name)) {
			return  largeStringExtensions();
		}
		if ("longExtensions".equals(name)) {
			return  longExtensions();
		}
		if ("mediumStringExtensions".equals(name)) {
			return  mediumStringExtensions();
		}
		if ("stringExtensions".equals(name)) {
			return  stringExtensions();
		}
		if ("timestampExtensions".equals(name)) {
			return  timestampExtensions();
		}
		// Any name not matched above, including inherited references, is resolved by the parent
		// class.
		return super.getReference(name);
	}
	
	/**
	* Field implementations.
	*/		 
	private TestExecutionSuiteElementQueryModelImpl               elements;
	/**
	 * These reference fields stay null until their accessor first runs, so read them only through
	 * the accessors, never directly.
	 */
	private ExecutionResultGroupQueryModelImpl               currentResult;
	private ExecutionResultGroupQueryModelImpl               results;
	private com.ibm.rqm.planning.common.model.query.impl.SectionQueryModelImpl               sections;
	private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
	private BooleanExtensionEntryQueryModelImpl booleanExtensions;
	private IntExtensionEntryQueryModelImpl intExtensions;
	private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
	private LongExtensionEntryQueryModelImpl longExtensions;
	private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
	private StringExtensionEntryQueryModelImpl stringExtensions;
	private TimestampExtensionEntryQueryModelImpl timestampExtensions;

}
