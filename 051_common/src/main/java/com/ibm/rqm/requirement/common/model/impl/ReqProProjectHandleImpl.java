/*
 * Gives the Req Pro Project handle its EMF type by reporting REQ_PRO_PROJECT_HANDLE as its static
 * EClass, and takes all other behaviour from SimpleItemHandleImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProProjectHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An implementation of the model object '<em><b>Req Pro Project Handle</b></em>'.
 * 
 */
public class ReqProProjectHandleImpl extends SimpleItemHandleImpl implements
                ReqProProjectHandle {
        protected int ALL_FLAGS = 0;

        /**
         * Protected, so only subclasses and classes in this package can create instances.
         */
        protected ReqProProjectHandleImpl() {
                super();
        }

        @Override
        protected EClass eStaticClass()
        {
                // EMF uses this EClass to look up the handle's structural features and their IDs.
                return RequirementPackage.Literals.REQ_PRO_PROJECT_HANDLE;
        }

} //ReqProProjectHandleImpl
