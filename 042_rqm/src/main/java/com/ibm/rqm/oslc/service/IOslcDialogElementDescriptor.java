/*
 * Names the oslcDialog configuration element and its attributes, and declares the read-only view
 * of one parsed dialog declaration. That view gives the item type served, whether the dialog
 * selects or creates, the module it opens, size hints, and the title and label that
 * OslcDialogRegistry resolves through Messages.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.team.repository.common.IItemType;

public interface IOslcDialogElementDescriptor {
    
    public static final String ELEMENT = "oslcDialog"; //$NON-NLS-1$
    
    public static final String ITEM_TYPE_ATTRIBUTE = "itemType"; //$NON-NLS-1$
    
    public static final String AJAX_MODULE_ID_ATTRIBUTE = "ajaxModuleId"; //$NON-NLS-1$
    
    public static final String DIALOG_ACTION_ATTRIBUTE = "dialogAction"; //$NON-NLS-1$

    public static final String HEIGHT_ATTRIBUTE = "height"; //$NON-NLS-1$
    
    public static final String WIDTH_ATTRIBUTE = "width"; //$NON-NLS-1$
    
    public static final String TITLE_ATTRIBUTE = "title"; //$NON-NLS-1$
    
    public static final String LABEL_ATTRIBUTE = "label"; //$NON-NLS-1$
    
    /**
     * Each declaration is one or the other, and OslcDialogRegistry keeps the two kinds in separate
     * maps.
     */
    public static enum DialogAction {
    	SELECT,
    	CREATE
    };
    

    public IItemType getItemTypeAttribute();	
    
    public DialogAction getDialogAction();
    
    public String getAjaxModuleId();
    
    /**
     * The size hints are kept as the configured strings, not as numbers.
     */
    public String getHeight();
    
    public String getWidth();
    
    public String getTitle();
    
    public String getLabel();

}
