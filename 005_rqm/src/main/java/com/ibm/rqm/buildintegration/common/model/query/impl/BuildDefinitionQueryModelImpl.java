/*
 * Implements the build-definition query model by hanging typed fields and child query models off a
 * shared path implementation. The constructor tags that implementation with the BuildDefinition
 * item type. initProperties creates every scalar field and registers it by name, but it records
 * reference names only. Each reference model is built on first request by its accessor, under a
 * lock on this object, so all callers share one instance. getReference resolves those names by
 * calling the same accessors. Adding a reference therefore means touching three places: the field,
 * the list in initProperties, and the branch in getReference.
 */
package com.ibm.rqm.buildintegration.common.model.query.impl;

import com.ibm.rqm.buildintegration.common.model.query.BaseBuildDefinitionQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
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
 * Implements both the single-item and the many-item interfaces, so one class serves either role in
 * a query path.
 */
public class BuildDefinitionQueryModelImpl extends AuditableQueryModelImpl implements BaseBuildDefinitionQueryModel.ManyBuildDefinitionQueryModel, BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel {

  /**
   * Scalar fields are assigned in initProperties and later read without locking; each stays null
   * until that method has run.
   */
  private StringField name;
  private NumericField id;
  private StringField externalId;
  private StringField description;
  private StringField state;
  /**
   * Reference models start out null and are created on demand by their synchronized accessors.
   */
  private BuildRecordQueryModelImpl buildRecords;
  private ProjectAreaQueryModelImpl projectArea;
  private BooleanField archived;
  private StringField providerTypeId;
  private BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
  private BooleanExtensionEntryQueryModelImpl booleanExtensions;
  private IntExtensionEntryQueryModelImpl intExtensions;
  private LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
  private LongExtensionEntryQueryModelImpl longExtensions;
  private MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
  private StringExtensionEntryQueryModelImpl stringExtensions;
  private TimestampExtensionEntryQueryModelImpl timestampExtensions;

  /**
   * anExtent is the parent path and aField the name this model sits under; ROOT passes null for
   * both. The item type is set after super because it is written into _implementation.
   */
  public BuildDefinitionQueryModelImpl(IQueryPath anExtent, String aField){
    super(anExtent, aField);
    _implementation.setItemType( "BuildDefinition", "com.ibm.rqm.buildintegration" );
  }

  /**
   * Returns the field made in initProperties, unchanged on every call.
   */
  public StringField name(){
    return name;
  }

  public NumericField id(){
    return id;
  }

  public StringField externalId(){
    return externalId;
  }

  public StringField description(){
    return description;
  }

  public StringField state(){
    return state;
  }

  /**
   * On first call this creates the build-record model while holding the lock on this. The field is
   * copied to a local inside the lock and returned after it, so concurrent callers all receive the
   * one shared instance.
   */
  public BuildRecordQueryModelImpl buildRecords(){
    BuildRecordQueryModelImpl buildRecords;
    synchronized( this ){
      if( this.buildRecords == null ){
        // The child is rooted at this model's implementation under the name buildRecords. That
        // name must match the one listed in initProperties and tested in getReference.
        this.buildRecords = new BuildRecordQueryModelImpl( _implementation, "buildRecords" );
        //Ensure collection one-many by default
        getImplementation( this.buildRecords ).setSingleValueRef(false);
      }
      buildRecords = this.buildRecords;
    }
    return buildRecords;
  }

  /**
   * Built lazily under the same lock as the other references. Unlike the collection references, it
   * gets no setSingleValueRef(false) call, so its single or many setting is whatever its
   * implementation starts with.
   */
  public ProjectAreaQueryModelImpl projectArea(){
    ProjectAreaQueryModelImpl projectArea;
    synchronized( this ){
      if( this.projectArea == null ){
        this.projectArea = new ProjectAreaQueryModelImpl( _implementation, "projectArea" );
      }
      projectArea = this.projectArea;
    }
    return projectArea;
  }

  public BooleanField archived(){
    return archived;
  }

  public StringField providerTypeId(){
    return providerTypeId;
  }

  /**
   * Each extension accessor repeats the buildRecords pattern: creation under the lock, with the
   * child flagged as many-valued before it is handed to any caller.
   */
  public BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions(){
    BigDecimalExtensionEntryQueryModelImpl bigDecimalExtensions;
    synchronized( this ){
      if( this.bigDecimalExtensions == null ){
        this.bigDecimalExtensions = new BigDecimalExtensionEntryQueryModelImpl( _implementation, "bigDecimalExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.bigDecimalExtensions ).setSingleValueRef(false);
      }
      bigDecimalExtensions = this.bigDecimalExtensions;
    }
    return bigDecimalExtensions;
  }

  public BooleanExtensionEntryQueryModelImpl booleanExtensions(){
    BooleanExtensionEntryQueryModelImpl booleanExtensions;
    synchronized( this ){
      if( this.booleanExtensions == null ){
        this.booleanExtensions = new BooleanExtensionEntryQueryModelImpl( _implementation, "booleanExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.booleanExtensions ).setSingleValueRef(false);
      }
      booleanExtensions = this.booleanExtensions;
    }
    return booleanExtensions;
  }

  public IntExtensionEntryQueryModelImpl intExtensions(){
    IntExtensionEntryQueryModelImpl intExtensions;
    synchronized( this ){
      if( this.intExtensions == null ){
        this.intExtensions = new IntExtensionEntryQueryModelImpl( _implementation, "intExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.intExtensions ).setSingleValueRef(false);
      }
      intExtensions = this.intExtensions;
    }
    return intExtensions;
  }

  public LargeStringExtensionEntryQueryModelImpl largeStringExtensions(){
    LargeStringExtensionEntryQueryModelImpl largeStringExtensions;
    synchronized( this ){
      if( this.largeStringExtensions == null ){
        this.largeStringExtensions = new LargeStringExtensionEntryQueryModelImpl( _implementation, "largeStringExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.largeStringExtensions ).setSingleValueRef(false);
      }
      largeStringExtensions = this.largeStringExtensions;
    }
    return largeStringExtensions;
  }

  public LongExtensionEntryQueryModelImpl longExtensions(){
    LongExtensionEntryQueryModelImpl longExtensions;
    synchronized( this ){
      if( this.longExtensions == null ){
        this.longExtensions = new LongExtensionEntryQueryModelImpl( _implementation, "longExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.longExtensions ).setSingleValueRef(false);
      }
      longExtensions = this.longExtensions;
    }
    return longExtensions;
  }

  public MediumStringExtensionEntryQueryModelImpl mediumStringExtensions(){
    MediumStringExtensionEntryQueryModelImpl mediumStringExtensions;
    synchronized( this ){
      if( this.mediumStringExtensions == null ){
        this.mediumStringExtensions = new MediumStringExtensionEntryQueryModelImpl( _implementation, "mediumStringExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.mediumStringExtensions ).setSingleValueRef(false);
      }
      mediumStringExtensions = this.mediumStringExtensions;
    }
    return mediumStringExtensions;
  }

  public StringExtensionEntryQueryModelImpl stringExtensions(){
    StringExtensionEntryQueryModelImpl stringExtensions;
    synchronized( this ){
      if( this.stringExtensions == null ){
        this.stringExtensions = new StringExtensionEntryQueryModelImpl( _implementation, "stringExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.stringExtensions ).setSingleValueRef(false);
      }
      stringExtensions = this.stringExtensions;
    }
    return stringExtensions;
  }

  public TimestampExtensionEntryQueryModelImpl timestampExtensions(){
    TimestampExtensionEntryQueryModelImpl timestampExtensions;
    synchronized( this ){
      if( this.timestampExtensions == null ){
        this.timestampExtensions = new TimestampExtensionEntryQueryModelImpl( _implementation, "timestampExtensions" );
        //Ensure collection one-many by default
        getImplementation( this.timestampExtensions ).setSingleValueRef(false);
      }
      timestampExtensions = this.timestampExtensions;
    }
    return timestampExtensions;
  }

  /**
   * Super runs first so the inherited auditable properties are registered before these. Each
   * scalar field is then created and added both to allFieldNames and to allFields under the same
   * key. References go into allReferenceNames only.
   */
  protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
    super.initProperties(allFieldNames, allReferenceNames, allFields);
    name = new StringField( _implementation, "name" );
    allFieldNames.add("name");
    allFields.put("name", name);
    // Passing Integer.class.getName() records the value type of the id field as java.lang.Integer.
    id = new NumericField( _implementation, "id", Integer.class.getName() );
    allFieldNames.add("id");
    allFields.put("id", id);
    externalId = new StringField( _implementation, "externalId" );
    allFieldNames.add("externalId");
    allFields.put("externalId", externalId);
    description = new StringField( _implementation, "description" );
    allFieldNames.add("description");
    allFields.put("description", description);
    state = new StringField( _implementation, "state" );
    allFieldNames.add("state");
    allFields.put("state", state);

    // Only names are recorded for references here; their models are built later through the
    // accessors.
    allReferenceNames.add("buildRecords");
    allReferenceNames.add("projectArea");

    archived = new BooleanField( _implementation, "archived" );
    allFieldNames.add("archived");
    allFields.put("archived", archived);
    providerTypeId = new StringField( _implementation, "providerTypeId" );
    allFieldNames.add("providerTypeId");
    allFields.put("providerTypeId", providerTypeId);

    // One extension collection per value type. Each name here must have a matching branch in
    // getReference, or a lookup by that name reaches the superclass instead.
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
   * Maps a reference name to its model by calling the matching lazy accessor, so a lookup by name
   * and a direct call return the same instance. For example, getReference("intExtensions") calls
   * intExtensions(), creating the model on the first lookup and returning the same one afterward.
   */
  protected AbstractQueryPathModel getReference(String name){
    if( "buildRecords".equals( name ) ){
      return buildRecords();
    } else if( "projectArea".equals( name ) ){
      return projectArea();
    } else     if( "bigDecimalExtensions".equals( name ) ){
      return bigDecimalExtensions();
    } else if( "booleanExtensions".equals( name ) ){
      return booleanExtensions();
    } else if( "intExtensions".equals( name ) ){
      return intExtensions();
    } else if( "largeStringExtensions".equals( name ) ){
      return largeStringExtensions();
    } else if( "longExtensions".equals( name ) ){
      return longExtensions();
    } else if( "mediumStringExtensions".equals( name ) ){
      return mediumStringExtensions();
    } else if( "stringExtensions".equals( name ) ){
      return stringExtensions();
    } else if( "timestampExtensions".equals( name ) ){
      return timestampExtensions();
    }
    // Names not matched above fall through here. For example, "state" is a scalar field and not a
    // reference, so getReference("state") passes no test and goes to super.getReference.
    return super.getReference(name);
  }
}
