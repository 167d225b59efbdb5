// Stand-in for the team-server platform's StringExtensionEntryImpl: one key/value entry of an item's string extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class StringExtensionEntryImpl extends ExtensionEntryImpl<String> {

    protected StringExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getStringExtensionEntry();
    }
}
