// Stand-in for the ETL data-configuration model's resource group category object.
package com.ibm.rational.etl.data.model.impl;

import com.ibm.rational.etl.data.model.ModelPackage;
import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;

import org.eclipse.emf.common.util.EList;

public class ResourceGroupCategoryImpl extends ModelObjectImpl implements ResourceGroupCategory {

    public ResourceGroupCategoryImpl() {
        // Here ModelPackage.RESOURCE_GROUP_CATEGORY is an EClass; generated EMF packages make it
        // an int.
        super(ModelPackage.RESOURCE_GROUP_CATEGORY);
    }

    @SuppressWarnings("unchecked")
    public EList<ResourceGroup> getResourceGroup() {
        return (EList<ResourceGroup>) get("resourceGroup"); //$NON-NLS-1$
    }

    @SuppressWarnings("unchecked")
    public EList<ResourceGroupCategory> getResourceGroupCategory() {
        return (EList<ResourceGroupCategory>) get("resourceGroupCategory"); //$NON-NLS-1$
    }
}
