/*
 * Repository item holding a package name and an integer id, each with get, set, unset and isSet
 * methods so a set value can be told from an unset one.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.team.repository.common.model.SimpleItem;

public interface PackageInfo extends SimpleItem, PackageInfoHandle, IPackageInfo {
    String getPackageName();

    void setPackageName(String newPackageName);

    void unsetPackageName();

    boolean isSetPackageName();

    int getId();

    void setId(int newId);

    void unsetId();

    boolean isSetId();
}
