/*
 * Reads one oslcDialog configuration element into typed fields that OslcDialogRegistry uses to
 * index and build dialogs. initialize runs the base class's initialization and then parses every
 * attribute. The setters are private and are called only from initialize, so the values are fixed
 * from then on.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.transport.AbstractElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class OslcDialogElementDescriptor extends AbstractElementDescriptor implements IOslcDialogElementDescriptor {

    private IItemType itemType;
    private String ajaxModuleId;
    private DialogAction dialogAction;
    private String width;
    private String height;
    private String title;
    private String label;

    /**
     * Takes an element name, so a subclass can read an element other than ELEMENT; the public
     * constructor uses ELEMENT.
     */
    protected OslcDialogElementDescriptor(IConfigurationElement element, String name) {
        super(element, name);
    }

    public OslcDialogElementDescriptor(
            IConfigurationElement element) {
        super(element, ELEMENT);
    }

    protected void initialize() {
        super.initialize();

        // The attribute must be present and contain a dot. "a.b.Item" splits at the last dot into
        // namespace "a.b" and name "Item". With no dot, lastIndexOf returns -1 and substring
        // throws.
        String itemTypeStr = getAttribute(ITEM_TYPE_ATTRIBUTE);
        itemTypeStr = itemTypeStr.trim();
        int index = itemTypeStr.lastIndexOf("."); //$NON-NLS-1$
        String itemTypeNamespaceUri = itemTypeStr.substring(0, index);
        String itemTypeName = itemTypeStr.substring(index + 1);
        // The item type is resolved through the global item type registry by name and namespace.
        IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespaceUri);
        setItemTypeAttribute(itemType);
        
        String ajaxModule = getAttribute(AJAX_MODULE_ID_ATTRIBUTE);
        setAjaxModuleId(ajaxModule);
                
        String dialogAction = getAttribute(DIALOG_ACTION_ATTRIBUTE);
        // Only the exact lower-case values match. Any other value leaves dialogAction null, and
        // OslcDialogRegistry then rejects the element.
        if("create".equals(dialogAction)) { //$NON-NLS-1$
        	setDialogAction(DialogAction.CREATE);
        } else if("select".equals(dialogAction)) { //$NON-NLS-1$
			setDialogAction(DialogAction.SELECT);
		}     
        
        String width = getAttribute(WIDTH_ATTRIBUTE);
        setWidth(width);

        String height = getAttribute(HEIGHT_ATTRIBUTE);
        setHeight(height);
        
        // Title and label are stored raw and are resolved through Messages only when a dialog is
        // built.
        String title = getAttribute(TITLE_ATTRIBUTE);
        setTitle(title);
        
        String label = getAttribute(LABEL_ATTRIBUTE);
        setLabel(label);      
    }

    public IItemType getItemTypeAttribute() {
        return itemType;
    }
    
    private void setItemTypeAttribute(IItemType itemType) {
        this.itemType = itemType;
    }
    
    public String getAjaxModuleId() {
		return ajaxModuleId;
	}

    private void setAjaxModuleId(String ajaxModuleId) {
		this.ajaxModuleId = ajaxModuleId;
	}
	
    public DialogAction getDialogAction() {
		return dialogAction;
	}
    
    private void setDialogAction(DialogAction dialogAction) {
		this.dialogAction = dialogAction;
	}    

	public String getWidth() {
		return width;
	}

    private void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

    private void setHeight(String height) {
		this.height = height;
	}

	public String getTitle() {
		return title;
	}

    private void setTitle(String title) {
		this.title = title;
	}

	public String getLabel() {
		return label;
	}

    private void setLabel(String label) {
		this.label = label;
	}

}
