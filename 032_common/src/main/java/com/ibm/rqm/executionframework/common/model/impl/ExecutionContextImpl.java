/*
 * Stores an execution context as three unsettable features: a tool-registry map and a requests
 * map, each an EMap of entry objects, plus a containment list of property entries. Each field is
 * created on first read through its getter. The map getters hand out the EMap's java.util.Map
 * view, while the reflective paths reach the entry list underneath. The reflective methods
 * subtract EOFFSET_CORRECTION before switching and pass every unmatched ID to SimpleItemImpl; a
 * field that was never read counts as unset.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IExecutionContext;
import com.ibm.rqm.executionframework.common.IExecutionContextHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionContext;
import com.ibm.rqm.executionframework.common.model.ExecutionContextHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionContextImpl extends SimpleItemImpl
  implements ExecutionContext
{
  protected int ALL_FLAGS = 0;
  protected EMap toolRegistries;
  protected EMap requests;
  protected EList properties;
  /**
   * Derived from the tool-registries feature alone and then applied to the requests and properties
   * IDs as well, so all three features must sit at the same offset in the runtime and static
   * numberings.
   */
  private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.EXECUTION_CONTEXT.getFeatureID(ExecutionframeworkPackage.Literals.EXECUTION_CONTEXT__TOOL_REGISTRIES) - ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES;

  protected ExecutionContextImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.EXECUTION_CONTEXT;
  }

  public Map getToolRegistries()
  {
    if (this.toolRegistries == null) {
      // Entries are ToolRegistryEntryImpl objects held as contained children of this context; the
      // corrected feature ID is passed so that notifications carry the runtime ID.
      this.toolRegistries = new EcoreEMap.Unsettable(ExecutionframeworkPackage.Literals.TOOL_REGISTRY_ENTRY, ToolRegistryEntryImpl.class, this, ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES + EOFFSET_CORRECTION);
    }
    // Callers get the Map view; code that needs the entry list casts it back to
    // EMap.InternalMapView and calls eMap(), as eGet and eInverseRemove do.
    return this.toolRegistries.map();
  }

  public void unsetToolRegistries()
  {
    if (this.toolRegistries != null)
      ((InternalEList.Unsettable)this.toolRegistries).unset();
  }

  public boolean isSetToolRegistries()
  {
    if ((this.toolRegistries != null) && (((InternalEList.Unsettable)this.toolRegistries).isSet())) {
      return true;
    }
    return false;
  }

  public Map getRequests()
  {
    if (this.requests == null) {
      // Same lazy pattern with RequestEntryImpl, so this map goes from an Integer key to an
      // IAdapterRequestList value.
      this.requests = new EcoreEMap.Unsettable(ExecutionframeworkPackage.Literals.REQUEST_ENTRY, RequestEntryImpl.class, this, ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS + EOFFSET_CORRECTION);
    }
    return this.requests.map();
  }

  public void unsetRequests()
  {
    if (this.requests != null)
      ((InternalEList.Unsettable)this.requests).unset();
  }

  public boolean isSetRequests()
  {
    if ((this.requests != null) && (((InternalEList.Unsettable)this.requests).isSet())) {
      return true;
    }
    return false;
  }

  public List getProperties()
  {
    if (this.properties == null) {
      // A containment list: adding a property entry makes this context its container.
      this.properties = new EObjectContainmentEList.Unsettable(IPropertyEntry.class, this, ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES + EOFFSET_CORRECTION);
    }
    return this.properties;
  }

  public void unsetProperties()
  {
    if (this.properties != null)
      ((InternalEList.Unsettable)this.properties).unset();
  }

  public boolean isSetProperties()
  {
    if ((this.properties != null) && (((InternalEList.Unsettable)this.properties).isSet())) {
      return true;
    }
    return false;
  }

  /**
   * Runs when a contained object leaves this context from the other side; basicRemove drops it
   * from the matching list without sending another inverse update. For the maps, the removal goes
   * to the entry list behind the view, because the entries are the contained objects.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
      return ((InternalEList)((EMap.InternalMapView)getToolRegistries()).eMap()).basicRemove(otherEnd, msgs);
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
      return ((InternalEList)((EMap.InternalMapView)getRequests()).eMap()).basicRemove(otherEnd, msgs);
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
      return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
      // With coreType true, the reflective caller gets the EMap of entry objects; otherwise it
      // gets the plain Map view.
      if (coreType)
        return ((EMap.InternalMapView)getToolRegistries()).eMap();
      return getToolRegistries();
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
      if (coreType)
        return ((EMap.InternalMapView)getRequests()).eMap();
      return getRequests();
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
      return getProperties();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
      ((EStructuralFeature.Setting)((EMap.InternalMapView)getToolRegistries()).eMap()).set(newValue);
      return;
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
      ((EStructuralFeature.Setting)((EMap.InternalMapView)getRequests()).eMap()).set(newValue);
      return;
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
      // Adding to this containment list also takes each entry out of any previous container;
      // eUnset, not an empty collection here, is the way to mark the feature unset.
      getProperties().clear();
      getProperties().addAll((Collection)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
      unsetToolRegistries();
      return;
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
      unsetRequests();
      return;
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
      unsetProperties();
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
      return isSetToolRegistries();
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
      return isSetRequests();
    case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
      return isSetProperties();
    }
    return super.eIsSet(featureID);
  }

  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    // None of these three types declares features of its own, so an ID seen through them has no
    // counterpart and -1 is returned before the superclass is asked.
    if (baseClass == IExecutionContextHandle.class)
      return -1;
    if (baseClass == ExecutionContextHandle.class)
      return -1;
    if (baseClass == IExecutionContext.class)
      return -1;
    if (baseClass == ExecutionContext.class) {
      // For the model interface, the static ID is recovered, matched and shifted back to the
      // runtime numbering; an unknown ID yields -1.
      switch (baseFeatureID - EOFFSET_CORRECTION)
      {
      case ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES:
        return ExecutionframeworkPackage.EXECUTION_CONTEXT__TOOL_REGISTRIES + EOFFSET_CORRECTION;
      case ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS:
        return ExecutionframeworkPackage.EXECUTION_CONTEXT__REQUESTS + EOFFSET_CORRECTION;
      case ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES:
        return ExecutionframeworkPackage.EXECUTION_CONTEXT__PROPERTIES + EOFFSET_CORRECTION;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
}
