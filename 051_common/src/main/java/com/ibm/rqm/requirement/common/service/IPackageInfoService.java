/*
 * Declares package-info operations: create one from a name, save, delete by handle, update an
 * existing one from a new name, and map a level string to a package string.
 */
package com.ibm.rqm.requirement.common.service;

import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IPackageInfoService {

    IPackageInfo createPackageInfo(String packName) throws TeamRepositoryException;

    IPackageInfo save(IPackageInfo packageInfo) throws TeamRepositoryException;

    void deletePackageInfo(IPackageInfoHandle packInfo) throws TeamRepositoryException;

    IPackageInfo updatedPackageInfo(String packName, IPackageInfoHandle packageInfo) throws TeamRepositoryException;

    /**
     * Unlike the other four methods, this one declares no checked exception and works with plain
     * strings rather than items or handles.
     */
    String getPackageByLevel(String level);

}
