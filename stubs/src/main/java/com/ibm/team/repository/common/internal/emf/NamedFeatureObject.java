// Stand-in for the team-server platform's generated EMF objects: keeps the values of code-built features by feature name.
package com.ibm.team.repository.common.internal.emf;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public abstract class NamedFeatureObject extends EObjectImpl {
    private final Map<String, Object> featureValues = new HashMap<String, Object>();

    protected NamedFeatureObject() {
        super();
    }

    private static boolean isCodeBuilt(EStructuralFeature feature) {
        return feature != null && feature.getEContainingClass().getEPackage() instanceof CodeBuiltPackage;
    }

    protected Object featureValue(String name) {
        return this.featureValues.get(name);
    }

    protected void setFeatureValue(String name, Object value) {
        this.featureValues.put(name, value);
    }

    protected boolean booleanValue(String name) {
        return Boolean.TRUE.equals(this.featureValues.get(name));
    }

    /** The live list of a many-valued feature. */
    @SuppressWarnings("unchecked")
    protected <T> List<T> featureList(String name) {
        Object list = this.featureValues.get(name);
        if (list == null) {
            EStructuralFeature feature = eClass().getEStructuralFeature(name);
            int featureID = eClass().getFeatureID(feature);
            if (!(feature instanceof EReference)) {
                list = new EDataTypeEList<Object>(Object.class, this, featureID);
            } else if (((EReference) feature).isContainment()) {
                list = new EObjectContainmentEList<Object>(Object.class, this, featureID);
            } else {
                list = new EObjectResolvingEList<Object>(Object.class, this, featureID);
            }
            this.featureValues.put(name, list);
        }
        return (List<T>) list;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        EStructuralFeature feature = eClass().getEStructuralFeature(featureID);
        if (isCodeBuilt(feature)) {
            if (feature.isMany()) {
                return featureList(feature.getName());
            }
            return this.featureValues.containsKey(feature.getName()) ? this.featureValues.get(feature.getName()) : feature.getDefaultValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        EStructuralFeature feature = eClass().getEStructuralFeature(featureID);
        if (isCodeBuilt(feature)) {
            if (feature.isMany()) {
                List<Object> list = featureList(feature.getName());
                list.clear();
                list.addAll((Collection<?>) newValue);
            } else {
                this.featureValues.put(feature.getName(), newValue);
            }
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        EStructuralFeature feature = eClass().getEStructuralFeature(featureID);
        if (isCodeBuilt(feature)) {
            this.featureValues.remove(feature.getName());
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        EStructuralFeature feature = eClass().getEStructuralFeature(featureID);
        if (isCodeBuilt(feature)) {
            Object value = this.featureValues.get(feature.getName());
            return feature.isMany() ? value != null && !((List<?>) value).isEmpty() : this.featureValues.containsKey(feature.getName());
        }
        return super.eIsSet(featureID);
    }
}
