// Stand-in for the ETL data-configuration model: an XML data configuration (its resource group categories).
package com.ibm.rational.etl.data.model;

import org.eclipse.emf.ecore.EObject;

public interface XMLDataConfiguration extends EObject {

    String getName();

    ResourceGroupCategory getResourceGroupCategory();
}
