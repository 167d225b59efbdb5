// Stand-in for the team-server platform's BigDecimalExtensionEntryImpl: one key/value entry of an item's bigDecimal extension map.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class BigDecimalExtensionEntryImpl extends ExtensionEntryImpl<java.math.BigDecimal> {

    protected BigDecimalExtensionEntryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getBigDecimalExtensionEntry();
    }
}
