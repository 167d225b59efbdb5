// Stand-in for the team-server platform's BooleanExtensionEntryImpl: one key/value entry of an item's boolean extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class BooleanExtensionEntryImpl extends ExtensionEntryImpl<Boolean> {

    protected BooleanExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getBooleanExtensionEntry();
    }
}
