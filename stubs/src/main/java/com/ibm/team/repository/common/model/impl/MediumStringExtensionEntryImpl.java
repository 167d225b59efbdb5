// Stand-in for the team-server platform's MediumStringExtensionEntryImpl: one key/value entry of an item's mediumString extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class MediumStringExtensionEntryImpl extends ExtensionEntryImpl<String> {

    protected MediumStringExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getMediumStringExtensionEntry();
    }
}
