/*
 * Declares a machine record with an int visibility, a name, a primary MAC address, an IP address,
 * an Fqdn and an item id, each with get/set/unset/isSet accessors. The addresses are plain
 * Strings, so this interface enforces no format on them.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface MachineDTO extends Helper
{
    /**
     * Visibility is a primitive int whose codes are not defined here. A 0 read from the getter may
     * mean either 0 or not supplied, and isSetVisibility decides which.
     */
    public int getVisibility();

    public void setVisibility( int value );

    public void unsetVisibility();

    public boolean isSetVisibility();

    public String getName();

    public void setName( String value );

    public void unsetName();

    public boolean isSetName();

    public String getPrimarymacAddress();

    public void setPrimarymacAddress( String value );

    public void unsetPrimarymacAddress();

    public boolean isSetPrimarymacAddress();

    public String getIpAddress();

    public void setIpAddress( String value );

    public void unsetIpAddress();

    public boolean isSetIpAddress();

    public String getFqdn();

    public void setFqdn( String value );

    public void unsetFqdn();

    public boolean isSetFqdn();

    public String getItemId();

    public void setItemId( String value );

    public void unsetItemId();

    public boolean isSetItemId();

}
