/*
 * Query model for PrintJob items, through which a query names the job's properties and references
 * as steps of a query path. One class implements both the single-item and many-item interfaces.
 * Scalar properties become field objects built in initProperties, which also records each one in
 * the name list and field map passed in. References are recorded only by name there; their models
 * are built on first request by the accessors, each under this object's lock. getReference maps a
 * reference name to its accessor and hands any other name to the superclass.
 */
package com.ibm.rqm.print.common.model.query.impl;

import com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.impl.BigDecimalExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.BooleanExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.IntExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LargeStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.LongExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.MediumStringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.TimestampExtensionEntryQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * C.f. the <code>PrintJobQueryModel</code> interface. This is the implementing
 * class used by the modeling framework.
 */
@SuppressWarnings("rawtypes")
public class PrintJobQueryModelImpl extends SimpleItemQueryModelImpl
        implements BasePrintJobQueryModel.ManyPrintJobQueryModel, BasePrintJobQueryModel.PrintJobQueryModel {

    /**
     * Scalar field handles, assigned once in initProperties and built on the shared
     * _implementation; each getter returns null until that method has run.
     */
    private StringField name;
    private StringField locale;
    /**
     * Reference models start null and are built on the first call to their accessor, so a query
     * that never uses a reference never creates its model.
     */
    private ContributorQueryModelImpl requestor;
    private DateTimeField requested;
    private DateTimeField completed;
    private EnumField status;
    private NumericField progress;
    private ItemHandleQueryModelImpl targetItem;
    private UUIDField targetStateId;
    private ProjectAreaQueryModelImpl projectArea;
    private EnumField printType;
    private EnumField mimeType;
    private BooleanField dirty;
    /**
     * Models for the eight extension collections, each created lazily and flagged as multi-valued
     * when it is first built.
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
     * @param anExtent a query path describing the part of the data starting from
     *          which subsequent conditions are applied.
     * @param aField a string representing the "most recently traversed"
     *          component of the query path so far.
     */
    public PrintJobQueryModelImpl(IQueryPath anExtent, String aField) {
        // The superclass stores the extent and field name and provides _implementation, which
        // every field and reference model below uses as its parent path.
        super(anExtent, aField);
        // Records the item type name and its namespace on the shared implementation, so the path
        // this model stands for is typed as a PrintJob.
        _implementation.setItemType("PrintJob", "com.ibm.rqm.print"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#name()
     */
    @Override
    public StringField name() {
        // No lazy creation here: the field was built in initProperties and is only read back.
        return name;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#locale()
     */
    @Override
    public StringField locale() {
        return locale;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#requestor()
     */
    @Override
    public ContributorQueryModelImpl requestor() {
        // Locking on this makes check-then-create atomic; without it two threads could each build
        // a model and receive different instances for the same reference.
        synchronized(this) {
            if (requestor == null) {
                // The child is built on this model's _implementation under the reference name,
                // which makes it one step further along the same path.
                requestor = new ContributorQueryModelImpl(_implementation, "requestor"); //$NON-NLS-1$
            }
            // Later calls skip creation and return this same instance, so conditions built through
            // it share one path object.
            return requestor;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#requested()
     */
    @Override
    public DateTimeField requested() {
        return requested;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#completed()
     */
    @Override
    public DateTimeField completed() {
        return completed;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#status()
     */
    @Override
    public EnumField status() {
        return status;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#progress()
     */
    @Override
    public NumericField progress() {
        return progress;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#targetItem()
     */
    @Override
    public ItemHandleQueryModelImpl targetItem() {
        // Same lazy pattern as requestor(), under the same lock.
        synchronized(this) {
            if (targetItem == null) {
                // Built as a generic item handle step, so the type of the target item is not fixed
                // at this level.
                targetItem = new ItemHandleQueryModelImpl(_implementation, "targetItem"); //$NON-NLS-1$
            }
            return targetItem;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#targetStateId()
     */
    @Override
    public UUIDField targetStateId() {
        return targetStateId;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#projectArea()
     */
    @Override
    public ProjectAreaQueryModelImpl projectArea() {
        // Shares the instance lock with the other lazy accessors; a call here waits for any of
        // them that is running.
        synchronized(this) {
            if (projectArea == null) {
                // Built on the same _implementation as the job's other references, so it is one
                // step below the job.
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#printType()
     */
    @Override
    public EnumField printType() {
        return printType;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#mimeType()
     */
    @Override
    public EnumField mimeType() {
        return mimeType;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#dirty()
     */
    @Override
    public BooleanField dirty() {
        return dirty;
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#bigDecimalExtensions()
     */
    @Override
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized(this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions"); //$NON-NLS-1$
                // Flags the reference as many-valued before the model leaves the lock, so no
                // caller sees it unflagged; every extension accessor repeats this, while
                // requestor, targetItem and projectArea keep the default.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#booleanExtensions()
     */
    @Override
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized(this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions"); //$NON-NLS-1$
                // Same multi-valued flag as for bigDecimalExtensions.
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#intExtensions()
     */
    @Override
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized(this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions"); //$NON-NLS-1$
                // Flags the int extension collection as many-valued, as for the other extensions.
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#largeStringExtensions()
     */
    @Override
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized(this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions"); //$NON-NLS-1$
                // Flags the large string collection as many-valued, as for the other extensions.
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#longExtensions()
     */
    @Override
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized(this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions"); //$NON-NLS-1$
                // Flags the long collection as many-valued, as for the other extensions.
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#mediumStringExtensions()
     */
    @Override
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized(this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions"); //$NON-NLS-1$
                // Flags the medium string collection as many-valued, as for the other extensions.
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#stringExtensions()
     */
    @Override
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized(this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions"); //$NON-NLS-1$
                // Flags the string collection as many-valued, as for the other extensions.
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }

    /**
     * @see com.ibm.rqm.print.common.model.query.BasePrintJobQueryModel#timestampExtensions()
     */
    @Override
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized(this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions"); //$NON-NLS-1$
                // Flags the timestamp collection as many-valued, as for the other extensions.
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }

    /**
     * Registers this type's own properties in the lists and map the caller supplies; fields get an
     * instance in allFields, while references get only a name, because their models come from
     * getReference on demand.
     */
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // The superclass registers inherited properties first, so the lists hold those names ahead
        // of the ones added here.
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        // Each scalar follows the same three steps: build the field, add its name, and map the
        // name to the instance; any step left out leaves the field missing from one of the lists.
        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$

        locale = new StringField(_implementation, "locale"); //$NON-NLS-1$
        allFieldNames.add("locale"); //$NON-NLS-1$
        allFields.put("locale", locale); //$NON-NLS-1$

        // Only the name is recorded; no model exists until requestor() or
        // getReference("requestor") is called.
        allReferenceNames.add("requestor"); //$NON-NLS-1$

        requested = new DateTimeField(_implementation, "requested"); //$NON-NLS-1$
        allFieldNames.add("requested"); //$NON-NLS-1$
        allFields.put("requested", requested); //$NON-NLS-1$

        completed = new DateTimeField(_implementation, "completed"); //$NON-NLS-1$
        allFieldNames.add("completed"); //$NON-NLS-1$
        allFields.put("completed", completed); //$NON-NLS-1$

        status = new EnumField(_implementation, "status"); //$NON-NLS-1$
        allFieldNames.add("status"); //$NON-NLS-1$
        allFields.put("status", status); //$NON-NLS-1$

        // The third argument gives the Java type of the numeric values, here the class name of
        // Integer, so progress is handled as an integer.
        progress = new NumericField(_implementation, "progress", Integer.class.getName()); //$NON-NLS-1$
        allFieldNames.add("progress"); //$NON-NLS-1$
        allFields.put("progress", progress); //$NON-NLS-1$

        // Recorded by name only, like requestor; targetItem() builds the model.
        allReferenceNames.add("targetItem"); //$NON-NLS-1$

        // The target state is a UUID-valued field, separate from the targetItem reference.
        targetStateId = new UUIDField(_implementation, "targetStateId"); //$NON-NLS-1$
        allFieldNames.add("targetStateId"); //$NON-NLS-1$
        allFields.put("targetStateId", targetStateId); //$NON-NLS-1$

        // Recorded by name only; projectArea() builds the model.
        allReferenceNames.add("projectArea"); //$NON-NLS-1$

        printType = new EnumField(_implementation, "printType"); //$NON-NLS-1$
        allFieldNames.add("printType"); //$NON-NLS-1$
        allFields.put("printType", printType); //$NON-NLS-1$

        mimeType = new EnumField(_implementation, "mimeType"); //$NON-NLS-1$
        allFieldNames.add("mimeType"); //$NON-NLS-1$
        allFields.put("mimeType", mimeType); //$NON-NLS-1$

        dirty = new BooleanField(_implementation, "dirty"); //$NON-NLS-1$
        allFieldNames.add("dirty"); //$NON-NLS-1$
        allFields.put("dirty", dirty); //$NON-NLS-1$

        // All eight extension references are recorded by name only; every name added here needs a
        // matching branch in getReference.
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
        // Exact, case-sensitive match against the names registered in initProperties; for example
        // "targetItem" calls targetItem(), which builds the model on first use and returns the
        // same instance on later calls.
        if ("requestor".equals(name)) return requestor(); //$NON-NLS-1$
        if ("targetItem".equals(name)) return targetItem(); //$NON-NLS-1$
        if ("projectArea".equals(name)) return projectArea(); //$NON-NLS-1$
        if ("bigDecimalExtensions".equals(name)) return bigDecimalExtensions(); //$NON-NLS-1$
        if ("booleanExtensions".equals(name)) return booleanExtensions(); //$NON-NLS-1$
        if ("intExtensions".equals(name)) return intExtensions(); //$NON-NLS-1$
        if ("largeStringExtensions".equals(name)) return largeStringExtensions(); //$NON-NLS-1$
        if ("longExtensions".equals(name)) return longExtensions(); //$NON-NLS-1$
        if ("mediumStringExtensions".equals(name)) return mediumStringExtensions(); //$NON-NLS-1$
        if ("stringExtensions".equals(name)) return stringExtensions(); //$NON-NLS-1$
        if ("timestampExtensions".equals(name)) return timestampExtensions(); //$NON-NLS-1$

        // Any name not matched above, including inherited references, goes to the superclass.
        return super.getReference(name);
    }

}
