/*
 * Model-side dynamic section, adding unset and isSet methods for its attribute list and
 * configuration string on top of the common Section model.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IDynamicSection;

import java.util.List;

public interface DynamicSection extends Section, DynamicSectionHandle, IDynamicSection
{
    public List getAttributes();

    public void unsetAttributes();

    public boolean isSetAttributes();

    public String getConfigurationData();

    public void setConfigurationData(String newConfigurationData);

    public void unsetConfigurationData();

    public boolean isSetConfigurationData();

}
