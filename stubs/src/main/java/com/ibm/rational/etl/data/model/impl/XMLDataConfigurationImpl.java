// Stand-in for the ETL data-configuration model's data configuration object.
package com.ibm.rational.etl.data.model.impl;

import com.ibm.rational.etl.data.model.ModelPackage;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;

public class XMLDataConfigurationImpl extends ModelObjectImpl implements XMLDataConfiguration {

    public XMLDataConfigurationImpl() {
        super(ModelPackage.XML_DATA_CONFIGURATION);
    }

    public ResourceGroupCategory getResourceGroupCategory() {
        // Read by feature name; generated EMF code reads fields.
        return (ResourceGroupCategory) get("resourceGroupCategory"); //$NON-NLS-1$
    }
}
