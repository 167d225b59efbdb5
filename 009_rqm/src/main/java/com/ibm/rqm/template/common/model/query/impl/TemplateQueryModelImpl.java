/*
 * Builds query-path nodes for the Template item type on top of AuditableQueryModelImpl. It defines
 * six scalar fields (string and boolean), a projectArea reference and eight typed extension-entry
 * references. initProperties creates the scalar fields, adds each name to allFieldNames and maps
 * it in allFields, and their accessors only return what initProperties stored. References are
 * registered by name only and built lazily under the instance lock by their accessors.
 * getReference maps each reference name to its accessor and passes unknown names to the
 * superclass. Name strings must agree across initProperties, the node constructors and
 * getReference.
 */
package com.ibm.rqm.template.common.model.query.impl;

import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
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
 * The raw List and Map parameters of initProperties receive untyped add and put calls, and those
 * calls are what the unchecked suppression covers.
 */
@SuppressWarnings("unchecked")
public class TemplateQueryModelImpl extends AuditableQueryModelImpl implements BaseTemplateQueryModel.ManyTemplateQueryModel, BaseTemplateQueryModel.TemplateQueryModel {

    /**
     * These scalar field objects stay null until initProperties assigns them, so the matching
     * accessors return null if they are called before that.
     */
    private StringField id;
    private StringField name;
    private ProjectAreaQueryModelImpl projectArea;
    private StringField editorId;
    private BooleanField modifiable;
    private BooleanField archived;
    private BooleanField purged;
    /**
     * Each extension reference stays null until its accessor first runs. After that it holds the
     * single node that the accessor and getReference keep returning.
     */
    private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    private BooleanExtensionEntryQueryModelImpl booleanExtensions;
    private IntExtensionEntryQueryModelImpl intExtensions;
    private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    private LongExtensionEntryQueryModelImpl longExtensions;
    private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    private StringExtensionEntryQueryModelImpl stringExtensions;
    private TimestampExtensionEntryQueryModelImpl timestampExtensions;
    
    public TemplateQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        // Runs after super so that _implementation already exists, then tags this node with the
        // Template item type in the com.ibm.rqm.template namespace.
        _implementation.setItemType("Template", "com.ibm.rqm.template");
    }

    public StringField id() {
        return id;
    }

    public StringField name() {
        return name;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        // Creates the project-area node lazily under the instance lock, so concurrent first calls
        // share one instance. Unlike the extension references, this node gets no setSingleValueRef
        // call.
        synchronized(this) { 
            if (projectArea == null) {
                projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
            }
            return projectArea;
        }
    }
    
    public StringField editorId() {
        return editorId;
    }

    public BooleanField modifiable() {
        return modifiable;
    }

    public BooleanField archived() {
        return archived;
    }

    public BooleanField purged() {
        return purged;
    }

    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        // Uses the same lock-guarded lazy creation as projectArea, but also applies
        // setSingleValueRef(false) to the new entry node before storing it, so no caller receives
        // it unflagged. The seven accessors below repeat this pattern.
        synchronized(this) { 
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");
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
        // Superclass properties are registered first. Each scalar is then built on _implementation
        // and recorded under the same name in both allFieldNames and allFields, so the map entry
        // and the accessor hand out the same object.
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // initialize the schema field objects
        id = new StringField(_implementation, "id");
        allFieldNames.add("id");
        allFields.put("id", id);
        name = new StringField(_implementation, "name");
        allFieldNames.add("name");
        allFields.put("name", name);
        // projectArea is only named here; projectArea() builds its node on demand, so the name
        // appears in allReferenceNames but never in allFields.
        allReferenceNames.add("projectArea");
        editorId = new StringField(_implementation, "editorId");
        allFieldNames.add("editorId");
        allFields.put("editorId", editorId);
        modifiable = new BooleanField(_implementation, "modifiable");
        allFieldNames.add("modifiable");
        allFields.put("modifiable", modifiable);
        archived = new BooleanField(_implementation, "archived");
        allFieldNames.add("archived");
        allFields.put("archived", archived);
        purged = new BooleanField(_implementation, "purged");
        allFieldNames.add("purged");
        allFields.put("purged", purged);

        // The eight extension references are also named here without being built. Each string must
        // match the branch in getReference that creates that reference.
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
        // Comparisons are exact and case-sensitive, and a null name fails each test and falls
        // through to super.getReference. For example, getReference("projectArea") builds the node
        // on first use and returns that same instance afterwards, the same one a direct
        // projectArea() call gives.
        if ("projectArea".equals(name)) {
            return projectArea();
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
        // Names not handled here are resolved by AuditableQueryModelImpl's getReference.
        return super.getReference(name);
    }

}
