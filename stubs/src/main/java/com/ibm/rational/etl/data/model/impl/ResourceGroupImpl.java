// Stand-in for the ETL data-configuration model's resource group object.
package com.ibm.rational.etl.data.model.impl;

import com.ibm.rational.etl.data.model.ResourceGroup;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ResourceGroupImpl extends MinimalEObjectImpl.Container implements ResourceGroup {

    private String name;
    private String description;
    private String version;
    private String url;
    private String type;
    private String authentication;
    private int authtype;
    private String guid;
    private boolean linkable;
    private ResourceGroup target;
    private final EList<ResourceGroup> links = new BasicEList<ResourceGroup>();

    public String getName() { return name; }

    public void setName(String value) { name = value; }

    public String getDescription() { return description; }

    public void setDescription(String value) { description = value; }

    public String getVersion() { return version; }

    public void setVersion(String value) { version = value; }

    public String getUrl() { return url; }

    public void setUrl(String value) { url = value; }

    public String getType() { return type; }

    public void setType(String value) { type = value; }

    public String getAuthentication() { return authentication; }

    public void setAuthentication(String value) { authentication = value; }

    public int getAuthtype() { return authtype; }

    public void setAuthtype(int value) { authtype = value; }

    public String getGuid() { return guid; }

    public void setGuid(String value) { guid = value; }

    public void setLinkable(boolean value) { linkable = value; }

    public void setTarget(ResourceGroup value) { target = value; }

    public EList<ResourceGroup> getLinks() { return links; }

    @Override
    public String toString() {
        return "ResourceGroup[name=" + name + ", guid=" + guid + ", url=" + url + ", linkable=" + linkable //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                + (target != null ? ", target=" + target.getName() : "") + ']'; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
