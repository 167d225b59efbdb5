/*
 * Describes the queryable shape of a Keyword item as a tree of path nodes. The constructor tags
 * the node with its item type, and initProperties creates the plain field nodes and records field
 * and reference names in the list and map it is handed. Each reference accessor builds a child
 * model on its first call, parented on this node's _implementation under the reference's name.
 * getReference turns a reference name back into a child by calling those same accessors, so a
 * child reached by name and one reached by method are the same object. One instance serves both
 * the single and many Keyword query interfaces, and the ROOT constant is built with a null extent
 * and field.
 */
package com.ibm.rqm.keyword.common.model.query.impl;

import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.planning.common.model.query.impl.CategoryQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.impl.VersionedExecutionScriptQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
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
 * Query path model for Keyword items. Reference models are created lazily on first access.
 */
@SuppressWarnings("all")
public class KeywordQueryModelImpl 
                extends com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl 
                implements BaseKeywordQueryModel.ManyKeywordQueryModel, BaseKeywordQueryModel.KeywordQueryModel  {
    
    /**
     * Plain field nodes; only initProperties assigns them, so each matching accessor returns null
     * until it has run.
     */
    private NumericField id;
    private StringField name;
    private StringField externalId;
    /**
     * Reference child model, null until vManualScript() first builds it; every reference field
     * below follows the same rule and is written only by its own lazy accessor.
     */
    private VersionedExecutionScriptQueryModelImpl vManualScript;
    private StringField tags;
    private VersionedExecutionScriptQueryModelImpl vDefaultScript;
    private BooleanField archived;
    private StringField description;
    private ContributorQueryModelImpl originator;
    private ContributorQueryModelImpl owner;
    private BooleanField purged;
    private CategoryQueryModelImpl collections;
    private KeywordChannelScriptAssociationQueryModelImpl channelScriptRelation;
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
        /**
         * Extension entry references; each is many-valued and gets setSingleValueRef(false) when
         * its accessor first creates it.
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
     * The item type name and namespace are set on the inherited _implementation right after the
     * superclass constructor; ROOT passes null for both the parent path and the field name.
     */
    public KeywordQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("Keyword", "com.ibm.rqm.keyword");//$NON-NLS-1$//$NON-NLS-2$
    }
        
    /**
     * Returns the numeric id node built in initProperties with Integer as its value type; nothing
     * is created here, so the result is null if initProperties has not run.
     */
    public NumericField id() {
        return id;
    }
    public StringField name() {
        return name;
    }
    public StringField externalId() {
        return externalId;
    }
    /**
     * Locks this model so that concurrent first calls build only one child. The child is parented
     * on _implementation under the name vManualScript, which must match the name registered in
     * initProperties and tested in getReference. Unlike collections, no setSingleValueRef(false)
     * call is made, so this reference keeps the child's own setting.
     */
    public VersionedExecutionScriptQueryModelImpl vManualScript() {
        synchronized (this) {
            if (vManualScript == null) {
                vManualScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vManualScript");//$NON-NLS-1$
            }
            return vManualScript;
        }
    }
    public StringField tags() {
        return tags;
    }
    public VersionedExecutionScriptQueryModelImpl vDefaultScript() {
        synchronized (this) {
            if (vDefaultScript == null) {
                vDefaultScript = new VersionedExecutionScriptQueryModelImpl(_implementation, "vDefaultScript");//$NON-NLS-1$
            }
            return vDefaultScript;
        }
    }
    public BooleanField archived() {
        return archived;
    }

    public StringField description() {
        return description;
    }

    /**
     * originator and owner both build a ContributorQueryModelImpl but under different names, so
     * they are separate paths to two distinct references of the same type.
     */
    public ContributorQueryModelImpl originator() {
        synchronized (this) {
            if (originator == null) {
                originator = new ContributorQueryModelImpl(_implementation, "originator");//$NON-NLS-1$
            }
            return originator;
        }
    }

    public ContributorQueryModelImpl owner() {
        synchronized (this) {
            if (owner == null) {
                owner = new ContributorQueryModelImpl(_implementation, "owner");//$NON-NLS-1$
            }
            return owner;
        }
    }

    public BooleanField purged() {
        return purged;
    }

    /**
     * Marks the child as multi-valued right after creating it and still inside the lock, so no
     * caller of this accessor can get the new model before the flag is set.
     */
    public CategoryQueryModelImpl collections() {
        synchronized (this) {
            if (collections == null) {
                collections = new CategoryQueryModelImpl(_implementation, "collections");//$NON-NLS-1$
                getImplementation(collections).setSingleValueRef(false);
            }
            return collections;
        }
    }

    /**
     * Same lazy, multi-valued pattern as collections; the child is the keyword channel script
     * association model, reached under the name channelScriptRelation.
     */
    public KeywordChannelScriptAssociationQueryModelImpl channelScriptRelation() {
        synchronized (this) {
            if (channelScriptRelation == null) {
                channelScriptRelation = new KeywordChannelScriptAssociationQueryModelImpl(_implementation, "channelScriptRelation");//$NON-NLS-1$
                getImplementation(channelScriptRelation).setSingleValueRef(false);
            }
            return channelScriptRelation;
        }
    }
    /**
     * Single-valued like the two script references, so setSingleValueRef is not called; the child
     * type is the process-layer project area model.
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea");//$NON-NLS-1$
            }
            return projectArea;
        }
    }
        
    /**
     * The eight extension accessors share one pattern: create the typed extension entry model
     * under its name, mark it multi-valued, then return the cached instance. A second call returns
     * the same object.
     */
    public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions() {
        synchronized (this) {
            if (bigDecimalExtensions == null) {
                bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl(_implementation, "bigDecimalExtensions");//$NON-NLS-1$
                getImplementation(bigDecimalExtensions).setSingleValueRef(false);
            }
            return bigDecimalExtensions;
        }
    }
        
    public BooleanExtensionEntryQueryModelImpl booleanExtensions() {
        synchronized (this) {
            if (booleanExtensions == null) {
                booleanExtensions = new BooleanExtensionEntryQueryModelImpl(_implementation, "booleanExtensions");//$NON-NLS-1$
                getImplementation(booleanExtensions).setSingleValueRef(false);
            }
            return booleanExtensions;
        }
    }
        
    public IntExtensionEntryQueryModelImpl intExtensions() {
        synchronized (this) {
            if (intExtensions == null) {
                intExtensions = new IntExtensionEntryQueryModelImpl(_implementation, "intExtensions");//$NON-NLS-1$
                getImplementation(intExtensions).setSingleValueRef(false);
            }
            return intExtensions;
        }
    }
        
    public LargeStringExtensionEntryQueryModelImpl largeStringExtensions() {
        synchronized (this) {
            if (largeStringExtensions == null) {
                largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl(_implementation, "largeStringExtensions");//$NON-NLS-1$
                getImplementation(largeStringExtensions).setSingleValueRef(false);
            }
            return largeStringExtensions;
        }
    }
        
    public LongExtensionEntryQueryModelImpl longExtensions() {
        synchronized (this) {
            if (longExtensions == null) {
                longExtensions = new LongExtensionEntryQueryModelImpl(_implementation, "longExtensions");//$NON-NLS-1$
                getImplementation(longExtensions).setSingleValueRef(false);
            }
            return longExtensions;
        }
    }
        
    public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions() {
        synchronized (this) {
            if (mediumStringExtensions == null) {
                mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl(_implementation, "mediumStringExtensions");//$NON-NLS-1$
                getImplementation(mediumStringExtensions).setSingleValueRef(false);
            }
            return mediumStringExtensions;
        }
    }
        
    public StringExtensionEntryQueryModelImpl stringExtensions() {
        synchronized (this) {
            if (stringExtensions == null) {
                stringExtensions = new StringExtensionEntryQueryModelImpl(_implementation, "stringExtensions");//$NON-NLS-1$
                getImplementation(stringExtensions).setSingleValueRef(false);
            }
            return stringExtensions;
        }
    }
        
    /**
     * Last extension accessor. A new extension kind needs a field, an accessor like this one, a
     * name in initProperties and a branch in getReference.
     */
    public TimestampExtensionEntryQueryModelImpl timestampExtensions() {
        synchronized (this) {
            if (timestampExtensions == null) {
                timestampExtensions = new TimestampExtensionEntryQueryModelImpl(_implementation, "timestampExtensions");//$NON-NLS-1$
                getImplementation(timestampExtensions).setSingleValueRef(false);
            }
            return timestampExtensions;
        }
    }
    
    /**
     * Runs the superclass first, so inherited entries come before this type's entries in each
     * list. Each plain field is created, appended to allFieldNames and put in allFields under the
     * same key. References are only named in allReferenceNames, because their models come from the
     * lazy accessors through getReference.
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        // Integer.class.getName() yields java.lang.Integer as the value type name given to the id
        // node.
        id = new NumericField(_implementation, "id", Integer.class.getName());//$NON-NLS-1$
        allFieldNames.add("id");//$NON-NLS-1$
        allFields.put("id", id);//$NON-NLS-1$
        name = new StringField(_implementation, "name");//$NON-NLS-1$
        allFieldNames.add("name");//$NON-NLS-1$
        allFields.put("name", name);//$NON-NLS-1$
        externalId = new StringField(_implementation, "externalId");//$NON-NLS-1$
        allFieldNames.add("externalId");//$NON-NLS-1$
        allFields.put("externalId", externalId);//$NON-NLS-1$
        // References are registered by name only, interleaved with the fields; their order in
        // allReferenceNames follows these calls, so vManualScript comes before vDefaultScript and
        // projectArea.
        allReferenceNames.add("vManualScript");//$NON-NLS-1$
        tags = new StringField(_implementation, "tags");//$NON-NLS-1$
        allFieldNames.add("tags");//$NON-NLS-1$
        allFields.put("tags", tags);//$NON-NLS-1$
        allReferenceNames.add("vDefaultScript");//$NON-NLS-1$
        archived = new BooleanField(_implementation, "archived");//$NON-NLS-1$
        allFieldNames.add("archived");//$NON-NLS-1$
        allFields.put("archived", archived);//$NON-NLS-1$
        allReferenceNames.add("projectArea");//$NON-NLS-1$
        description = new StringField(_implementation, "description");//$NON-NLS-1$
        allFieldNames.add("description");//$NON-NLS-1$
        allFields.put("description", description);//$NON-NLS-1$
        purged = new BooleanField(_implementation, "purged");//$NON-NLS-1$
        allFieldNames.add("purged");//$NON-NLS-1$
        allFields.put("purged", purged);//$NON-NLS-1$
        // Each name listed here needs a matching branch in getReference; without one, a lookup of
        // that name falls through to the superclass.
        allReferenceNames.add("originator");//$NON-NLS-1$
        allReferenceNames.add("owner");//$NON-NLS-1$
        allReferenceNames.add("collections");//$NON-NLS-1$
        allReferenceNames.add("channelScriptRelation");//$NON-NLS-1$
        allReferenceNames.add("bigDecimalExtensions");//$NON-NLS-1$
        allReferenceNames.add("booleanExtensions");//$NON-NLS-1$
        allReferenceNames.add("intExtensions");//$NON-NLS-1$
        allReferenceNames.add("largeStringExtensions");//$NON-NLS-1$
        allReferenceNames.add("longExtensions");//$NON-NLS-1$
        allReferenceNames.add("mediumStringExtensions");//$NON-NLS-1$
        allReferenceNames.add("stringExtensions");//$NON-NLS-1$
        allReferenceNames.add("timestampExtensions");//$NON-NLS-1$
    }
    
     /**
      * Resolves a reference name to its child model by calling the lazy accessor, so the first
      * lookup creates the child and later lookups, by name or by method, get the same instance.
      * For example, calling getReference("owner") twice returns one ContributorQueryModelImpl.
      * Matching uses String.equals, so it is exact and case-sensitive, and a null name matches no
      * branch here.
      */
     protected AbstractQueryPathModel getReference(String name) {
        if ("vManualScript".equals(name)) { //$NON-NLS-1$
            return vManualScript();
        }
        if ("vDefaultScript".equals(name)) { //$NON-NLS-1$
            return vDefaultScript();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("originator".equals(name)) { //$NON-NLS-1$
            return originator();
        }
        if ("owner".equals(name)) { //$NON-NLS-1$
            return owner();
        }
        if ("collections".equals(name)) { //$NON-NLS-1$
            return collections();
        }
        if ("channelScriptRelation".equals(name)) { //$NON-NLS-1$
            return channelScriptRelation();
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
        // Names that no branch above matches, such as inherited references, are left to the
        // superclass.
        return super.getReference(name);
    }
}
