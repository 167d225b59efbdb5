/*
 * Builds the query-path model for the ReqProServer item type, with typed handles for five scalar
 * attributes and eight extension-entry collections. initProperties creates the scalar fields and
 * records them in the lists and map it is given, but records only the names of the extension
 * references. The extension models are built on first use by their accessors, and getReference
 * calls those accessors by name. Every field and nested model is created against the shared
 * _implementation, so all handles extend this model's path. The scalar accessors return null until
 * initProperties has run, because nothing else assigns those fields.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseReqProServerQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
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
 * Implements both the many-valued and single-valued ReqProServer query interfaces, so one instance
 * can stand for either a collection of servers or a single server in a query path.
 */
public class ReqProServerQueryModelImpl extends SimpleItemQueryModelImpl implements BaseReqProServerQueryModel.ManyReqProServerQueryModel, BaseReqProServerQueryModel.ReqProServerQueryModel {

	/**
	 * Scalar field handles, each assigned only in initProperties; the name string used there is
	 * also its key in allFields.
	 */
	private StringField		 		   protocol;
	private StringField		 		   hostname;
	private NumericField	 		   port;
	private StringField		 		   name;
	private BooleanField		 	   archived;
	/**
	 * Extension-entry models, null until their accessor first runs; each accessor builds its model
	 * while holding this object's lock.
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
	 * Tags the shared implementation with the item type name and namespace, so paths built from
	 * this model target ReqProServer items.
	 */
	public ReqProServerQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ReqProServer", "com.ibm.rqm.requirement");
	}

	/**
	 * Returns the handle made by initProperties without locking; before that call the result is
	 * null, and the same holds for the other four scalar accessors.
	 */
	public StringField protocol() {
		return protocol;
	}

	public StringField hostname() {
		return hostname;
	}

	public NumericField port() {
		return this.port;
	}

	public StringField name() {
		return name;
	}

	public BooleanField archived() {
		return archived;
	}
	
	/**
	 * Builds the model on the first call while holding the lock on this object, so two threads
	 * cannot each create one and hand out different instances. The single-value-ref flag is
	 * cleared before the lock is released, so no caller sees the model before it is set up. The
	 * other seven extension accessors follow this pattern with their own field and reference name.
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
	 * Adds this type's properties after the inherited ones, because the super call runs first and
	 * fills the same lists and map.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
	    	   super.initProperties(allFieldNames, allReferenceNames, allFields);
			   // For each scalar field the same pattern holds: create it, append its name to
			   // allFieldNames, then store that same object in allFields under the name. A lookup
			   // by name therefore returns the instance the accessor hands out.
			   this.protocol =  new StringField(_implementation, "protocol");
									allFieldNames.add("protocol");
									allFields.put("protocol", this.protocol);

					   
			   this.hostname =  new StringField(_implementation, "hostname");
									allFieldNames.add("hostname");
									allFields.put("hostname", this.hostname);

					   
			   // The third argument names the numeric type as a class-name string, here
			   // java.lang.Integer.
			   this.port =  new NumericField(_implementation, "port",Integer.class.getName());
									allFieldNames.add("port");
									allFields.put("port", this.port);

					   
			   this.name =  new StringField(_implementation, "name");
									allFieldNames.add("name");
									allFields.put("name", this.name);


			   this.archived =  new BooleanField(_implementation, "archived");
									allFieldNames.add("archived");
									allFields.put("archived", this.archived);

   
			   // Only names are recorded for references and no model is built here. Each name
			   // below must have a matching branch in getReference; a name without one falls
			   // through to the superclass.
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
	 * Maps a reference name to its model by exact, case-sensitive match. For example,
	 * "intExtensions" calls intExtensions(), which creates the model on the first lookup and
	 * returns the same instance afterwards. A null name matches no branch, since equals is called
	 * on the literal.
	 */
	protected AbstractQueryPathModel getReference(String referenceName) {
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

	        // Names this type does not declare are left to the superclass.
	        return super.getReference(referenceName);

	    }

}
