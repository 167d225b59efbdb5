package com.ibm.rqm.defects.common.internal.rest.dto;

import java.util.List;

/**
 * Transfer object listing the available defects providers and which of them is current. The
 * provider list is a containment list, so each entry belongs to this config.
 */
public interface DefectsProvidersConfigDTO
{

    /**
     * Returns the value of the 'Current Defects Provider Id' attribute.
     * 
     */
    String getCurrentDefectsProviderId ();

    /**
     * Sets the value of the '{@link DefectsProvidersConfigDTO#getCurrentDefectsProviderId <em>Current Defects Provider Id</em>}' attribute.
     * 
     */
    void setCurrentDefectsProviderId ( String value );

    /**
     * Unsets the value of the '{@link DefectsProvidersConfigDTO#getCurrentDefectsProviderId <em>Current Defects Provider Id</em>}' attribute.
     * 
     * @see #isSetCurrentDefectsProviderId()
     * @see #getCurrentDefectsProviderId()
     * @see #setCurrentDefectsProviderId(String)
     */
    void unsetCurrentDefectsProviderId ();

    /**
     * Returns whether the value of the '{@link DefectsProvidersConfigDTO#getCurrentDefectsProviderId <em>Current Defects Provider Id</em>}' attribute is set.
     * 
     */
    boolean isSetCurrentDefectsProviderId ();

    /**
     * Returns the value of the 'Defects Providers' containment reference list.
     * 
     */
    List<DefectsProviderInfoDTO> getDefectsProviders ();

    /**
     * Unsets the value of the '{@link DefectsProvidersConfigDTO#getDefectsProviders <em>Defects Providers</em>}' containment reference list.
     * 
     * @see #isSetDefectsProviders()
     * @see #getDefectsProviders()
     */
    void unsetDefectsProviders ();

    /**
     * Returns whether the value of the '{@link DefectsProvidersConfigDTO#getDefectsProviders <em>Defects Providers</em>}' containment reference list is set.
     * 
     */
    boolean isSetDefectsProviders ();

}
