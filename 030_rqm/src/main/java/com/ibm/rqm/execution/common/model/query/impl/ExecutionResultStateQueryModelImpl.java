/*
 * Describes the queryable shape of an execution result state item so that query paths can be built
 * against it. It has four scalar fields (id, name, severity, visible) and nine references: one to
 * a project area and eight to typed extension entries. initProperties creates and registers the
 * scalar field objects, while each reference model is built lazily by its accessor on first use
 * and then cached. getReference links the two by turning a reference name recorded in
 * initProperties into the matching accessor call, and it passes any name it does not recognise to
 * the superclass.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseExecutionResultStateQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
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
 * Implements both the single and the many variant of the query model interface, so one instance
 * can stand for either one state or a collection of states in a query path.
 */
public class ExecutionResultStateQueryModelImpl extends SimpleItemQueryModelImpl implements BaseExecutionResultStateQueryModel.ManyExecutionResultStateQueryModel, BaseExecutionResultStateQueryModel.ExecutionResultStateQueryModel {

    /**
     * The scalar fields are assigned only in initProperties, so id(), name(), severity() and
     * visible() return null until that method has run.
     */
    private StringField id;
    private StringField name;
    private NumericField severity;
    private BooleanField visible;
    /**
     * The reference models below start as null, and each synchronized accessor fills its own at
     * most once per instance.
     */
    private ProjectAreaQueryModelImpl projectArea;
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public ExecutionResultStateQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Tags the underlying query path with the item type name and its namespace once super has
        // set up _implementation, which every field and reference below is built on.
        _implementation.setItemType("ExecutionResultState", "com.ibm.rqm.execution");
    }

    public StringField id() {
        return id;
    }

    public StringField name() {
        return name;
    }

    public NumericField severity() {
        return severity;
    }

    /**
     * These are plain getters with no lazy creation, unlike the reference accessors that follow.
     */
    public BooleanField visible() {
        return visible;
    }

    /**
     * Locks on this so that two threads calling at once cannot each build a project area model.
     * The first call creates the model against _implementation under the key projectArea, and
     * later calls return that same object. Unlike the extension accessors, it does not call
     * setSingleValueRef.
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
     * Builds the big decimal extension model on the first call and marks its reference as not
     * single-valued with setSingleValueRef(false). Both steps run inside the lock, so no caller
     * can see the model before the flag is set. The seven accessors below follow the same pattern
     * for their own entry types.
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
        // Super runs first so that the inherited field and reference names are in the lists before
        // this type appends its own.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // Each scalar field is created, then its name is appended to allFieldNames and the object
        // is stored in allFields under the same key. These strings must match, or a lookup by name
        // will miss the field.
        id = new StringField(_implementation, "id"); //$NON-NLS-1$
        allFieldNames.add("id"); //$NON-NLS-1$
        allFields.put("id", id); //$NON-NLS-1$
        name = new StringField(_implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", name); //$NON-NLS-1$
        // The third argument names the numeric value type, here java.lang.Integer, which makes
        // severity an integer field.
        severity = new NumericField(_implementation, "severity", Integer.class.getName()); //$NON-NLS-1$
        allFieldNames.add("severity"); //$NON-NLS-1$
        allFields.put("severity", severity); //$NON-NLS-1$
        visible = new BooleanField(_implementation, "visible"); //$NON-NLS-1$
        allFieldNames.add("visible"); //$NON-NLS-1$
        allFields.put("visible", visible); //$NON-NLS-1$
        // Only the names of references are recorded here, and no model objects are made. Each name
        // must match a string tested in getReference so that it can later be turned into a model.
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
        // Compares the name against each reference in turn and returns the lazily built model. For
        // example, getReference("longExtensions") fails five comparisons and then calls
        // longExtensions(), which creates and flags the model on its first call and returns the
        // cached one afterwards. A null name fails every equals test and is passed to super.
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
        // The superclass resolves any name this type does not own, such as an inherited reference.
        return super.getReference(name);
    }
}
