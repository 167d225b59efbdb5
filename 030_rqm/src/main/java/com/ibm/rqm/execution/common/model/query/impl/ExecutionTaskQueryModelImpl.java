/*
 * Describes the queryable shape of an execution task item. It has scalar fields for id,
 * adapterSelection and archived, plus references to an execution record, two helper maps, an
 * originator contributor, a project area and eight typed extension entries. initProperties creates
 * and registers the scalar fields and records every reference name. Each reference accessor builds
 * its model lazily under a lock on this and caches it, and getReference turns a recorded name into
 * the matching accessor call, handing any unknown name to the superclass.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;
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
 * Implements both the single and the many variant of the query model interface, so one instance
 * can stand for either one task or a collection of tasks in a query path.
 */
public class ExecutionTaskQueryModelImpl extends SimpleItemQueryModelImpl implements BaseExecutionTaskQueryModel.ManyExecutionTaskQueryModel, BaseExecutionTaskQueryModel.ExecutionTaskQueryModel {

    /**
     * The scalar fields are assigned only in initProperties, so id(), adapterSelection() and
     * archived() return null until that method has run.
     */
    private NumericField id;
    /**
     * The reference models below start as null, and each synchronized accessor fills its own at
     * most once per instance.
     */
    private ExecutionRecordQueryModelImpl executionRecord;
    private HelperQueryModelImpl adapterMap;
    private HelperQueryModelImpl scriptMap;
    private EnumField adapterSelection;
    private ContributorQueryModelImpl originator;
    private BooleanField archived;
    private ProjectAreaQueryModelImpl projectArea;
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public ExecutionTaskQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Tags the underlying query path with the item type name and its namespace once super has
        // set up _implementation, which every field and reference below is built on.
        _implementation.setItemType("ExecutionTask", "com.ibm.rqm.execution");
    }

    public NumericField id() {
        return id;
    }

    /**
     * Creates the execution record model on the first call and returns the cached one afterwards.
     * The lock on this keeps concurrent first calls from building two models. No setSingleValueRef
     * call is made, unlike for the map and extension references.
     */
    public ExecutionRecordQueryModelImpl executionRecord() {
        synchronized (this) {
            if (executionRecord == null) {
                executionRecord = new ExecutionRecordQueryModelImpl(_implementation, "executionRecord"); //$NON-NLS-1$
            }
            return executionRecord;
        }
    }

    /**
     * adapterMap and scriptMap are separate HelperQueryModelImpl instances under different keys.
     * Each is flagged with setSingleValueRef(false) inside the lock, so it is never handed out
     * before the flag is set.
     */
    public HelperQueryModelImpl adapterMap() {
        synchronized (this) {
            if (adapterMap == null) {
                adapterMap = new HelperQueryModelImpl(_implementation, "adapterMap"); //$NON-NLS-1$
                getImplementation(adapterMap).setSingleValueRef(false);
            }
            return adapterMap;
        }
    }

    public HelperQueryModelImpl scriptMap() {
        synchronized (this) {
            if (scriptMap == null) {
                scriptMap = new HelperQueryModelImpl(_implementation, "scriptMap"); //$NON-NLS-1$
                getImplementation(scriptMap).setSingleValueRef(false);
            }
            return scriptMap;
        }
    }

    /**
     * adapterSelection is a plain getter for the EnumField made in initProperties, with no lazy
     * creation.
     */
    public EnumField adapterSelection() {
        return adapterSelection;
    }

    /**
     * Builds the originator contributor model lazily under the lock and leaves its single-value
     * flag untouched, as executionRecord and projectArea also do.
     */
    public ContributorQueryModelImpl originator() {
        synchronized (this) {
            if (originator == null) {
                originator = new ContributorQueryModelImpl(_implementation, "originator"); //$NON-NLS-1$
            }
            return originator;
        }
    }

    public BooleanField archived() {
        return archived;
    }

    /**
     * Creates the project area model once under the key projectArea, and later calls return that
     * same object.
     */
    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * Builds the big decimal extension model on the first call and marks it as not single-valued
     * before it is returned. The seven accessors below repeat this pattern for their own entry
     * types.
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions"); //$NON-NLS-1$
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions"); //$NON-NLS-1$
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }

    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions"); //$NON-NLS-1$
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }

    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions"); //$NON-NLS-1$
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }

    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions"); //$NON-NLS-1$
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }

    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions"); //$NON-NLS-1$
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }

    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions"); //$NON-NLS-1$
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }

    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions"); //$NON-NLS-1$
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // Super runs first so that the inherited names are in the lists before this type appends
        // its own.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // Field and reference registrations are interleaved, and the names are appended in exactly
        // this order. The numeric id carries java.lang.Integer as its value type.
        id = new NumericField(_implementation, "id", Integer.class.getName()); //$NON-NLS-1$
        // A field's name in allFieldNames must match its key in allFields, or a lookup by name
        // will miss it.
        allFieldNames.add("id"); //$NON-NLS-1$
        allFields.put("id", id); //$NON-NLS-1$
        // Only reference names are stored here, and the models appear on first access. Each name
        // must match a string tested in getReference.
        allReferenceNames.add("executionRecord"); //$NON-NLS-1$
        allReferenceNames.add("adapterMap"); //$NON-NLS-1$
        allReferenceNames.add("scriptMap"); //$NON-NLS-1$
        // adapterSelection is registered the same way as id, with its three strings matching.
        adapterSelection = new EnumField(_implementation, "adapterSelection"); //$NON-NLS-1$
        allFieldNames.add("adapterSelection"); //$NON-NLS-1$
        allFields.put("adapterSelection", adapterSelection); //$NON-NLS-1$
        allReferenceNames.add("originator"); //$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", archived); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        allReferenceNames.add("bigDecimalExtensions"); //$NON-NLS-1$
        allReferenceNames.add("booleanExtensions"); //$NON-NLS-1$
        allReferenceNames.add("intExtensions"); //$NON-NLS-1$
        allReferenceNames.add("largeStringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("longExtensions"); //$NON-NLS-1$
        allReferenceNames.add("mediumStringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("stringExtensions"); //$NON-NLS-1$
        allReferenceNames.add("timestampExtensions"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        // Each of the thirteen names recorded in initProperties has its own branch here. For
        // example, getReference("originator") fails three comparisons and then returns
        // originator(), which is the same object on every later call. A null name fails every
        // equals test and is passed to super.
        if ("executionRecord".equals(name)) { //$NON-NLS-1$
            return executionRecord();
        } 
        if ("adapterMap".equals(name)) { //$NON-NLS-1$
            return adapterMap();
        } 
        if ("scriptMap".equals(name)) { //$NON-NLS-1$
            return scriptMap();
        } 
        if ("originator".equals(name)) { //$NON-NLS-1$
            return originator();
        } 
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        } 
        if ("bigDecimalExtensions".equals(name)) { //$NON-NLS-1$
            return bigDecimalExtensions();
        } 
        if ("booleanExtensions".equals(name)) { //$NON-NLS-1$
            return booleanExtensions();
        } 
        if ("intExtensions".equals(name)) { //$NON-NLS-1$
            return intExtensions();
        } 
        if ("largeStringExtensions".equals(name)) { //$NON-NLS-1$
            return largeStringExtensions();
        } 
        if ("longExtensions".equals(name)) { //$NON-NLS-1$
            return longExtensions();
        } 
        if ("mediumStringExtensions".equals(name)) { //$NON-NLS-1$
            return mediumStringExtensions();
        } 
        if ("stringExtensions".equals(name)) { //$NON-NLS-1$
            return stringExtensions();
        } 
        if ("timestampExtensions".equals(name)) { //$NON-NLS-1$
            return timestampExtensions();
        } 
        // The superclass resolves any name this type does not own.
        return super.getReference(name);
    }
}
