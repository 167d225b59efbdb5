// Stand-in for the ETL data-configuration model: a resource group (one application location or project area the collector reads).
package com.ibm.rational.etl.data.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ResourceGroup extends EObject {

    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    String getVersion();

    void setVersion(String value);

    String getUrl();

    void setUrl(String value);

    String getType();

    void setType(String value);

    String getAuthentication();

    void setAuthentication(String value);

    int getAuthtype();

    void setAuthtype(int value);

    String getGuid();

    void setGuid(String value);

    void setLinkable(boolean value);

    void setTarget(ResourceGroup value);

    EList<ResourceGroup> getLinks();
}
