// Stand-in for the team-server platform's LargeStringExtensionEntryImpl: one key/value entry of an item's largeString extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class LargeStringExtensionEntryImpl extends ExtensionEntryImpl<String> {

    protected LargeStringExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getLargeStringExtensionEntry();
    }
}
