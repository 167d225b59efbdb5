// Stand-in for the team-server platform's IntExtensionEntryImpl: one key/value entry of an item's int extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class IntExtensionEntryImpl extends ExtensionEntryImpl<Integer> {

    protected IntExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getIntExtensionEntry();
    }
}
