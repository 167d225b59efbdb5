// Stand-in for the ETL data-configuration model's factory.
package com.ibm.rational.etl.data.model;

import com.ibm.rational.etl.data.model.impl.ResourceGroupImpl;

/**
 * Unlike a generated EMF factory interface, this one extends no EFactory and creates only resource
 * groups.
 */
public interface ModelFactory {

    ModelFactory eINSTANCE = new ModelFactory() {
        public ResourceGroup createResourceGroup() {
            return new ResourceGroupImpl();
        }
    };

    ResourceGroup createResourceGroup();
}
