/*
 * Backs the adapter request list with an unsettable list of references to adapter request handles,
 * created on first read. The typed accessors hold the logic. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on the feature ID minus EOFFSET_CORRECTION and pass every other ID to the
 * superclass. A list that was never read counts as unset, so unsetRequests and isSetRequests both
 * accept a null field.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IAdapterRequestList;
import com.ibm.rqm.executionframework.common.model.AdapterRequestList;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AdapterRequestListImpl extends HelperImpl
  implements AdapterRequestList
{
  protected int ALL_FLAGS = 0;
  protected EList requests;
  /**
   * Gap between the ID the EClass reports at runtime for the requests feature and the package's
   * static constant; for example, a runtime ID of 12 and a constant of 2 give 10, so an incoming
   * 12 minus 10 reaches the static case label.
   */
  private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.ADAPTER_REQUEST_LIST.getFeatureID(ExecutionframeworkPackage.Literals.ADAPTER_REQUEST_LIST__REQUESTS) - ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS;

  protected AdapterRequestListImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.ADAPTER_REQUEST_LIST;
  }

  public List getRequests()
  {
    if (this.requests == null) {
      // A resolving, non-containment list: the referenced handles are owned elsewhere, and proxies
      // are resolved when read.
      this.requests = new EObjectResolvingEList.Unsettable(IAdapterRequestHandle.class, this, ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS + EOFFSET_CORRECTION);
    }
    return this.requests;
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

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS:
      return getRequests();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS:
      // Clear followed by addAll replaces the whole contents; a value that is not a Collection
      // fails with ClassCastException after the list has already been emptied.
      getRequests().clear();
      getRequests().addAll((Collection)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS:
      unsetRequests();
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION)
    {
    case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS:
      return isSetRequests();
    }
    return super.eIsSet(featureID);
  }

  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    // The public interface declares no features, so no ID maps through it, and -1 tells the caller
    // there is no match.
    if (baseClass == IAdapterRequestList.class)
      return -1;
    if (baseClass == AdapterRequestList.class) {
      switch (baseFeatureID - EOFFSET_CORRECTION)
      {
      case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS:
        return ExecutionframeworkPackage.ADAPTER_REQUEST_LIST__REQUESTS + EOFFSET_CORRECTION;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
}
