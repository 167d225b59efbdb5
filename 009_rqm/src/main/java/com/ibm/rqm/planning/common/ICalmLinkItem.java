package com.ibm.rqm.planning.common;

/**
 * An item that stands for a link to an artifact of another application.
 */
public interface ICalmLinkItem {

    /**
     * The link to the artifact in the other application that this item stands for.
     */
    public String getCalmLink();
}
