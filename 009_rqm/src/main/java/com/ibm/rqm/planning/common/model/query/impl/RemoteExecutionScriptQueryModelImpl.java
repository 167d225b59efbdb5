package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseRemoteExecutionScriptQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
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
 * Query model for the RemoteExecutionScript item type. It adds five scalar fields and eight kinds
 * of typed extension entries to the execution script model. The scalar fields are created eagerly.
 * The extension models are built lazily on first access and then reused.
 */
@SuppressWarnings( { "unchecked", "rawtypes" })
public class RemoteExecutionScriptQueryModelImpl extends ExecutionScriptQueryModelImpl
        implements BaseRemoteExecutionScriptQueryModel.ManyRemoteExecutionScriptQueryModel,
        BaseRemoteExecutionScriptQueryModel.RemoteExecutionScriptQueryModel {
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl favoriteMachine;
    private StringField adapterId;
    private StringField fullPath;
    private StringField sharePrefix;
    private StringField relativePath;
    private BooleanField managedByAdapter;
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public RemoteExecutionScriptQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Sets the item type after the superclass constructor, so this value replaces any item
        // type the parent assigned.
        _implementation.setItemType("RemoteExecutionScript", "com.ibm.rqm.planning");
    }

    /**
     * @return the <code>adapterId</code> field.
     */
    public StringField adapterId() {
        return adapterId;
    }

    /**
     * @return the <code>fullPath</code> field.
     */
    public StringField fullPath() {
        return fullPath;
    }

    /**
     * @return the <code>sharePrefix</code> field.
     */
    public StringField sharePrefix() {
        return sharePrefix;
    }

    /**
     * @return the <code>relativePath</code> field.
     */
    public StringField relativePath() {
        return relativePath;
    }

    /**
     * @return the <code>managedByAdapter</code> field.
     */
    public BooleanField managedByAdapter() {
        return managedByAdapter;
    }

    // Lazily builds the model on first call. Every later call returns the same instance. The lock
    // on this object keeps two threads from each creating one, and every other lazy accessor in
    // this class uses the same lock.
    @Override
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {

                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Marks the reference as many-valued, since an item can hold any number of
                // extension entries. Each extension accessor below does the same.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);

            }
            return bigDecimalExtensions;
        }
    }

    // Same lazy, locked pattern as bigDecimalExtensions, for boolean extension entries.
    @Override
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {

                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);

            }
            return booleanExtensions;
        }
    }

    @Override
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {

                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);

            }
            return intExtensions;
        }
    }

    @Override
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {

                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);

            }
            return largeStringExtensions;
        }
    }

    @Override
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {

                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);

            }
            return longExtensions;
        }
    }

    @Override
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {

                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);

            }
            return mediumStringExtensions;
        }
    }

    @Override
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {

                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);

            }
            return stringExtensions;
        }
    }

    // Same lazy, locked pattern as bigDecimalExtensions, for timestamp extension entries.
    @Override
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {

                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);

            }
            return timestampExtensions;
        }
    }


    // Scalar fields are built here and put into allFields. The extensions are only listed by name
    // in allReferenceNames, and their models are created later through getReference.
    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("favoriteMachine"); //$NON-NLS-1$

        adapterId = new StringField(_implementation, "adapterId");
        allFieldNames.add("adapterId");
        allFields.put("adapterId", adapterId);
        fullPath = new StringField(_implementation, "fullPath");
        allFieldNames.add("fullPath");
        allFields.put("fullPath", fullPath);
        sharePrefix = new StringField(_implementation, "sharePrefix");
        allFieldNames.add("sharePrefix");
        allFields.put("sharePrefix", sharePrefix);
        relativePath = new StringField(_implementation, "relativePath");
        allFieldNames.add("relativePath");
        allFields.put("relativePath", relativePath);
        managedByAdapter = new BooleanField(_implementation, "managedByAdapter");
        allFieldNames.add("managedByAdapter");
        allFields.put("managedByAdapter", managedByAdapter);
        // Each reference name listed here needs a matching branch in getReference. Otherwise a
        // lookup by that name falls through to the superclass.
        allReferenceNames.add("bigDecimalExtensions");
        allReferenceNames.add("booleanExtensions");
        allReferenceNames.add("intExtensions");
        allReferenceNames.add("largeStringExtensions");
        allReferenceNames.add("longExtensions");
        allReferenceNames.add("mediumStringExtensions");
        allReferenceNames.add("stringExtensions");
        allReferenceNames.add("timestampExtensions");
    }

    // Resolves a reference name to its lazily created model. Names not matched here, including
    // null, go to the superclass, because String.equals returns false for null.
    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("favoriteMachine".equals(name)) { //$NON-NLS-1$
            return favoriteMachine();
        }
        if ("bigDecimalExtensions".equals(name)) {
            return bigDecimalExtensions();
        }
        if ("booleanExtensions".equals(name)) {
            return booleanExtensions();
        }
        if ("intExtensions".equals(name)) {
            return intExtensions();
        }
        if ("largeStringExtensions".equals(name)) {
            return largeStringExtensions();
        }
        if ("longExtensions".equals(name)) {
            return longExtensions();
        }
        if ("mediumStringExtensions".equals(name)) {
            return mediumStringExtensions();
        }
        if ("stringExtensions".equals(name)) {
            return stringExtensions();
        }
        if ("timestampExtensions".equals(name)) {
            return timestampExtensions();
        }
        return super.getReference(name);
    }


    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl favoriteMachine() {
        synchronized (this) {
            if (favoriteMachine == null) {
                favoriteMachine = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "favoriteMachine"); //$NON-NLS-1$
            }
            return favoriteMachine;
        }
    }
}
