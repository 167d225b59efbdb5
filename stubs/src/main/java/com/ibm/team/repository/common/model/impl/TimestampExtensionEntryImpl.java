// Stand-in for the team-server platform's TimestampExtensionEntryImpl: one key/value entry of an item's timestamp extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class TimestampExtensionEntryImpl extends ExtensionEntryImpl<java.sql.Timestamp> {

    protected TimestampExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getTimestampExtensionEntry();
    }
}
