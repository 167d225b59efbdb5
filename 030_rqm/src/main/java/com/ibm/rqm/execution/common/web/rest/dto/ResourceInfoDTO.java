/*
 * Declares a node in a tree of resources. Each node has a name, type, icon, URN, relative path and
 * share prefix as Strings, plus a list of child resources that nests further entries. The child
 * list has no setter, so children are added through the list its getter returns.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ResourceInfoDTO extends Helper
{
    // getter/setter/unsetter/isset
    // string
    public String getResourceName();

    public void setResourceName( String value );

    public void unsetResourceName();

    public boolean isSetResourceName();

    public String getResourceType();

    public void setResourceType( String value );

    public void unsetResourceType();

    public boolean isSetResourceType();

    public String getResourceIcon();

    public void setResourceIcon( String value );

    public void unsetResourceIcon();

    public boolean isSetResourceIcon();

    /**
     * This raw List fixes no element type, so code walking the tree casts each child. Any depth
     * limit or cycle check has to come from the code that builds the tree.
     */
    public List getChildResource();

    public void unsetChildResource();

    public boolean isSetChildResource();

    public String getResourceURN();

    public void setResourceURN( String value );

    public void unsetResourceURN();

    public boolean isSetResourceURN();

    public String getRelativePath();

    public void setRelativePath( String value );

    public void unsetRelativePath();

    public boolean isSetRelativePath();

    public String getSharePrefix();

    public void setSharePrefix( String value );

    public void unsetSharePrefix();

    public boolean isSetSharePrefix();

}
