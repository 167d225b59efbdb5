/*
 * Builds query-path nodes for the StaticSection item type and adds eight typed extension-entry
 * references to what SectionQueryModelImpl supplies. Each reference is created lazily by its own
 * accessor under the instance lock. The accessor binds it to the shared _implementation under its
 * reference name and passes false to setSingleValueRef. initProperties lists the same eight names
 * as references, and getReference maps each name back to its accessor, passing any other name to
 * the superclass. The name strings in initProperties, in the accessors and in getReference must
 * stay identical, so that a lookup by name reaches the same node a direct accessor call returns.
 */
package com.ibm.rqm.template.common.model.query.impl;

import com.ibm.rqm.template.common.model.query.BaseStaticSectionQueryModel;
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

/**
 * Implements both the many-valued and the single StaticSection query interfaces with one set of
 * accessors, so the same instance serves either view.
 */
public class StaticSectionQueryModelImpl extends SectionQueryModelImpl implements BaseStaticSectionQueryModel.ManyStaticSectionQueryModel, BaseStaticSectionQueryModel.StaticSectionQueryModel {

    /**
     * Each of these eight fields stays null until its accessor first runs. After that it holds the
     * one node that every later accessor call and getReference lookup returns.
     */
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;

    public StaticSectionQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Runs after super so that _implementation already exists, then tags this node with the
        // StaticSection item type in the com.ibm.rqm.template namespace.
        _implementation.setItemType("StaticSection", "com.ibm.rqm.template");
    }

    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        // The null check, construction, flagging and assignment share one lock. Two threads
        // calling this at once therefore get the same instance, and neither can see a node that
        // has not yet had setSingleValueRef(false) applied. The other seven extension accessors
        // follow the same pattern.
        synchronized(this) { 
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
                // Passes false to setSingleValueRef on the new node's implementation. Apart from
                // the parent and name given to its constructor, this is the only setting this
                // class applies to it.
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }
    
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized(this) { 
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }
    
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized(this) { 
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }
    
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized(this) { 
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }
    
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized(this) { 
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }
    
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized(this) { 
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }
    
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized(this) { 
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }
    
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized(this) { 
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }
    
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // Registers the superclass names first, then appends the eight extension names. All eight
        // go into allReferenceNames; none is added to allFieldNames or put into allFields, so no
        // extension node is built at this point.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("bigDecimalExtensions");
        allReferenceNames.add("booleanExtensions");
        allReferenceNames.add("intExtensions");
        allReferenceNames.add("largeStringExtensions");
        allReferenceNames.add("longExtensions");
        allReferenceNames.add("mediumStringExtensions");
        allReferenceNames.add("stringExtensions");
        allReferenceNames.add("timestampExtensions");
    }

    protected AbstractQueryPathModel getReference(String name) {
        // Matching is by exact, case-sensitive string, and a null name fails every test here and
        // reaches super.getReference. For example, getReference("intExtensions") calls
        // intExtensions(), so the first call creates the node and a second call returns that same
        // instance.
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
        // Any name that is not one of the eight extension references is resolved by
        // SectionQueryModelImpl's getReference.
        return super.getReference(name);
    }

}
