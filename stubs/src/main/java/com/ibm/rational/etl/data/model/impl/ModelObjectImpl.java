// Stand-in for the ETL data-configuration model's objects: values kept by feature name.
package com.ibm.rational.etl.data.model.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public abstract class ModelObjectImpl extends DynamicEObjectImpl {

    protected ModelObjectImpl(EClass eClass) {
        super(eClass);
    }

    protected Object get(String feature) {
        return eGet(eClass().getEStructuralFeature(feature));
    }

    protected void set(String feature, Object value) {
        eSet(eClass().getEStructuralFeature(feature), value);
    }

    public String getName() {
        return (String) get("name"); //$NON-NLS-1$
    }
}
