/*
 * An EMF item handle for adapter requests that adds no features of its own and only names its
 * model class from the execution framework package.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.model.AdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class AdapterRequestHandleImpl extends SimpleItemHandleImpl
  implements AdapterRequestHandle
{
  protected int ALL_FLAGS = 0;

  protected AdapterRequestHandleImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.ADAPTER_REQUEST_HANDLE;
  }
}
