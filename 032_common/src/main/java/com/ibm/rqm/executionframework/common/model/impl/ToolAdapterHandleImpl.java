/*
 * Handle class for tool adapter items on top of the simple item handle; it adds no features of its
 * own and only reports TOOL_ADAPTER_HANDLE as its static EClass for EMF reflection.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.model.ToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ToolAdapterHandleImpl extends SimpleItemHandleImpl
  implements ToolAdapterHandle
{
  protected int ALL_FLAGS = 0;

  protected ToolAdapterHandleImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.TOOL_ADAPTER_HANDLE;
  }
}
