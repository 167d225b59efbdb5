// Stand-in for the team-server platform's AsyncParam: a value handed to an asynchronous (after-transaction) task.
package com.ibm.team.foundation.common.internal.model;

import org.eclipse.emf.ecore.EObject;

public interface AsyncParam extends EObject {
    Object getParameter();

    void setParameter(Object value);
}
