package com.ibm.rqm.defects.common.internal.rest.dto;

/**
 * Transfer object for a single provider entry, holding its id and name. Each attribute tracks an
 * explicit set or unset state separate from its value.
 */
public interface DefectsProviderInfoDTO
{

    /**
     * Returns the value of the 'Id' attribute.
     * 
     */
    String getId ();

    /**
     * Sets the value of the '{@link DefectsProviderInfoDTO#getId <em>Id</em>}' attribute.
     * 
     */
    void setId ( String value );

    /**
     * Unsets the value of the '{@link DefectsProviderInfoDTO#getId <em>Id</em>}' attribute.
     * 
     * @see #isSetId()
     * @see #getId()
     * @see #setId(String)
     */
    void unsetId ();

    /**
     * Returns whether the value of the '{@link DefectsProviderInfoDTO#getId <em>Id</em>}' attribute is set.
     * 
     */
    boolean isSetId ();

    /**
     * Returns the value of the 'Name' attribute.
     * 
     */
    String getName ();

    /**
     * Sets the value of the '{@link DefectsProviderInfoDTO#getName <em>Name</em>}' attribute.
     * 
     */
    void setName ( String value );

    /**
     * Unsets the value of the '{@link DefectsProviderInfoDTO#getName <em>Name</em>}' attribute.
     * 
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     */
    void unsetName ();

    /**
     * Returns whether the value of the '{@link DefectsProviderInfoDTO#getName <em>Name</em>}' attribute is set.
     * 
     */
    boolean isSetName ();

}
