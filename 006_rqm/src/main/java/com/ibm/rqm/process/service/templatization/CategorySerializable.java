package com.ibm.rqm.process.service.templatization;

import java.io.Serializable;

/**
 * This class defines the attributes for categories related to a given category type from a process artifact.
 */
public final class CategorySerializable implements Serializable {

    /**
     * The serial version id for this class.
     */
    private static final long serialVersionUID = -2050648976092068192L;
    
    /**
     * True if this category is the default category.
     */
    public boolean isDefault;
    
    /**
     * The external URI of this category.
     */
    public String externalURI;
    
    /**
     * The list of value sets for this category.
     */
    public String[] valueSets;
    
    /**
     * The name of this category.
     */
    public String name;
    
    /**
     * The full name, aux id, of this category.
     */
    public String auxId;
    
    /**
     * The external id of this category.
     */
    public String externalId;
    
    /**
     * The Category Type Name for this category.
     */
    public String valueSetCategoryType;
}
