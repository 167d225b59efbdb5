// Stand-in for the test-lab catalog's VerticalFamily: the built-in asset families of the catalog, each with a fixed type id.
package com.ibm.rational.test.lm.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

public enum VerticalFamily {
    Machine("Machine"), //$NON-NLS-1$
    OS("OperatingSystem"), //$NON-NLS-1$
    IpInterface("IpInterface"), //$NON-NLS-1$
    SoftwareInstall("SoftwareInstall"), //$NON-NLS-1$
    // the product families the sample configurations name
    Windows("Windows"), //$NON-NLS-1$
    Firefox("Firefox"), //$NON-NLS-1$
    DB2("DB2"), //$NON-NLS-1$
    WebSphere("WebSphere"); //$NON-NLS-1$

    private final String name;

    VerticalFamily(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The family's type id in the project area's catalog (the stand-in's catalog numbers them alike everywhere). */
    public int getTypeId(IQueryService qSvc, IRepositoryItemService rSvc, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        return ordinal() + 1;
    }
}
