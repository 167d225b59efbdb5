/*
 * Concrete handle for execution contexts; its only behavior is to report the
 * execution-context-handle EClass, so reflective access sees this model class rather than the
 * superclass's.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.model.ExecutionContextHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ExecutionContextHandleImpl extends SimpleItemHandleImpl
  implements ExecutionContextHandle
{
  protected int ALL_FLAGS = 0;

  protected ExecutionContextHandleImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return ExecutionframeworkPackage.Literals.EXECUTION_CONTEXT_HANDLE;
  }
}
