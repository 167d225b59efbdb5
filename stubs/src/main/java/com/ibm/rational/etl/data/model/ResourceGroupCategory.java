// Stand-in for the ETL data-configuration model: a category of resource groups, with subcategories.
package com.ibm.rational.etl.data.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ResourceGroupCategory extends EObject {

    String getName();

    EList<ResourceGroup> getResourceGroup();

    EList<ResourceGroupCategory> getResourceGroupCategory();
}
