package com.ibm.rqm.process.service.templatization;

import java.io.Serializable;

/**
 * This class defines the attributes that belong to a category type from a process artifact.
 */
public final class CategoryTypeSerializable implements Serializable
{

    /**
     * The serial version id for this class.
     */
    private static final long serialVersionUID = -4176257884591007647L;
    
    /**
     * The external URI of this category type.
     */
    public String externalURI;
    
    /**
     * The full name, aux id, of this category type.
     */
    public String auxId;
    
    /**
     * The name of this category type.
     */
    public String name;
    
    /**
     * The item type of this category type.
     */
    public String itemType; 

    /**
     * The id of the default category.
     */
    public String defaultCategoryId;
    
    /**
     * The category type this category type depends on.
     */
    public String dependsOn;
    
    /**
     * True if more than one selection from the Category Type.
     */
    public boolean multiSelectable;
    
    /**
     * The categories associated with this category type.
     */
    public CategorySerializable[] categories;
    
    /**
     * True if selecting a value in this Category Type is mandatory.
     */
    public boolean required;
}
