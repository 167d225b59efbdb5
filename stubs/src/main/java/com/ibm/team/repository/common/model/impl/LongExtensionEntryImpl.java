// Stand-in for the team-server platform's LongExtensionEntryImpl: one key/value entry of an item's long extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class LongExtensionEntryImpl extends ExtensionEntryImpl<Long> {

    protected LongExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getLongExtensionEntry();
    }
}
