package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.rqm.planning.common.web.editor.dto.ActionMenuItem;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Action Menu</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getId
 * <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getJsClass
 * <em>Js Class</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getIcon
 * <em>Icon</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getIconHover
 * <em>Icon Hover</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getOrder
 * <em>Order</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#isHidden
 * <em>Hidden</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getMenuItems
 * <em>Menu Items</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.editor.dto.impl.ActionMenuImpl#getComponent
 * <em>Component</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ActionMenuImpl extends EObjectImpl implements ActionMenu {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getJsClass() <em>Js Class</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getJsClass()
	 * @generated
	 * @ordered
	 */
	protected static final String JS_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getJsClass() <em>Js Class</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getJsClass()
	 * @generated
	 * @ordered
	 */
	protected String jsClass = JS_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getIcon() <em>Icon</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIcon()
	 * @generated
	 * @ordered
	 */
	protected static final String ICON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIcon()
	 * @generated
	 * @ordered
	 */
	protected String icon = ICON_EDEFAULT;

	/**
	 * The default value of the '{@link #getIconHover() <em>Icon Hover</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIconHover()
	 * @generated
	 * @ordered
	 */
	protected static final String ICON_HOVER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIconHover() <em>Icon Hover</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIconHover()
	 * @generated
	 * @ordered
	 */
	protected String iconHover = ICON_HOVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOrder()
	 * @generated
	 * @ordered
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOrder()
	 * @generated
	 * @ordered
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #getMenuItems() <em>Menu Items</em>}'
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMenuItems()
	 * @generated
	 * @ordered
	 */
	protected EList<ActionMenuItem> menuItems;

	/**
	 * The default value of the '{@link #getComponent() <em>Component</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getComponent()
	 * @generated
	 * @ordered
	 */
	protected static final String COMPONENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponent() <em>Component</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getComponent()
	 * @generated
	 * @ordered
	 */
	protected String component = COMPONENT_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1;

	/**
	 * The flag representing whether the Name attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 2;

	/**
	 * The flag representing whether the Js Class attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int JS_CLASS_ESETFLAG = 4;

	/**
	 * The flag representing whether the Icon attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int ICON_ESETFLAG = 8;

	/**
	 * The flag representing whether the Icon Hover attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int ICON_HOVER_ESETFLAG = 16;

	/**
	 * The flag representing whether the Order attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int ORDER_ESETFLAG = 32;

	/**
	 * The flag representing whether the Hidden attribute has been set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int HIDDEN_ESETFLAG = 128;

	/**
	 * The flag representing the value of the '{@link #isHidden() <em>Hidden</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final int HIDDEN_EFLAG = 64;

	/**
	 * The flag representing whether the Component attribute has been set. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @ordered
	 */
	protected static final int COMPONENT_ESETFLAG = 256;

	/**
	 * The flags representing the values of attributes. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ActionMenuImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.ACTION_MENU;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(
					new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__ID, oldId, id, !oldIdESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__ID, oldId,
					ID_EDEFAULT, oldIdESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__NAME, oldName, name,
					!oldNameESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__NAME, oldName,
					NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getJsClass() {
		return jsClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setJsClass(String newJsClass) {
		String oldJsClass = jsClass;
		jsClass = newJsClass;
		boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
		ALL_FLAGS |= JS_CLASS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__JS_CLASS, oldJsClass,
					jsClass, !oldJsClassESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetJsClass() {
		String oldJsClass = jsClass;
		boolean oldJsClassESet = (ALL_FLAGS & JS_CLASS_ESETFLAG) != 0;
		jsClass = JS_CLASS_EDEFAULT;
		ALL_FLAGS &= ~JS_CLASS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__JS_CLASS, oldJsClass,
					JS_CLASS_EDEFAULT, oldJsClassESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetJsClass() {
		if ((ALL_FLAGS & JS_CLASS_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		boolean oldIconESet = (ALL_FLAGS & ICON_ESETFLAG) != 0;
		ALL_FLAGS |= ICON_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__ICON, oldIcon, icon,
					!oldIconESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetIcon() {
		String oldIcon = icon;
		boolean oldIconESet = (ALL_FLAGS & ICON_ESETFLAG) != 0;
		icon = ICON_EDEFAULT;
		ALL_FLAGS &= ~ICON_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__ICON, oldIcon,
					ICON_EDEFAULT, oldIconESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetIcon() {
		if ((ALL_FLAGS & ICON_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getIconHover() {
		return iconHover;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setIconHover(String newIconHover) {
		String oldIconHover = iconHover;
		iconHover = newIconHover;
		boolean oldIconHoverESet = (ALL_FLAGS & ICON_HOVER_ESETFLAG) != 0;
		ALL_FLAGS |= ICON_HOVER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__ICON_HOVER, oldIconHover,
					iconHover, !oldIconHoverESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetIconHover() {
		String oldIconHover = iconHover;
		boolean oldIconHoverESet = (ALL_FLAGS & ICON_HOVER_ESETFLAG) != 0;
		iconHover = ICON_HOVER_EDEFAULT;
		ALL_FLAGS &= ~ICON_HOVER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__ICON_HOVER, oldIconHover,
					ICON_HOVER_EDEFAULT, oldIconHoverESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetIconHover() {
		if ((ALL_FLAGS & ICON_HOVER_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setOrder(int newOrder) {
		int oldOrder = order;
		order = newOrder;
		boolean oldOrderESet = (ALL_FLAGS & ORDER_ESETFLAG) != 0;
		ALL_FLAGS |= ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__ORDER, oldOrder, order,
					!oldOrderESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetOrder() {
		int oldOrder = order;
		boolean oldOrderESet = (ALL_FLAGS & ORDER_ESETFLAG) != 0;
		order = ORDER_EDEFAULT;
		ALL_FLAGS &= ~ORDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__ORDER, oldOrder,
					ORDER_EDEFAULT, oldOrderESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetOrder() {
		if ((ALL_FLAGS & ORDER_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isHidden() {
		if ((ALL_FLAGS & HIDDEN_EFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = (ALL_FLAGS & HIDDEN_EFLAG) != 0;
		if (newHidden) {
			ALL_FLAGS |= HIDDEN_EFLAG;
		} else {
			ALL_FLAGS &= ~HIDDEN_EFLAG;
		}
		boolean oldHiddenESet = (ALL_FLAGS & HIDDEN_ESETFLAG) != 0;
		ALL_FLAGS |= HIDDEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__HIDDEN, oldHidden,
					newHidden, !oldHiddenESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetHidden() {
		boolean oldHidden = (ALL_FLAGS & HIDDEN_EFLAG) != 0;
		boolean oldHiddenESet = (ALL_FLAGS & HIDDEN_ESETFLAG) != 0;
		ALL_FLAGS &= ~HIDDEN_EFLAG;
		ALL_FLAGS &= ~HIDDEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__HIDDEN, oldHidden,
					HIDDEN_EDEFAULT, oldHiddenESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetHidden() {
		if ((ALL_FLAGS & HIDDEN_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public List<ActionMenuItem> getMenuItems() {
		if (menuItems == null) {
			menuItems = new EObjectResolvingEList.Unsettable<ActionMenuItem>(ActionMenuItem.class, this,
					EditorPackage.ACTION_MENU__MENU_ITEMS);
		}
		return menuItems;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetMenuItems() {
		if (menuItems != null)
			((InternalEList.Unsettable<?>) menuItems).unset();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetMenuItems() {
		return menuItems != null && ((InternalEList.Unsettable<?>) menuItems).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getComponent() {
		return component;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setComponent(String newComponent) {
		String oldComponent = component;
		component = newComponent;
		boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
		ALL_FLAGS |= COMPONENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.ACTION_MENU__COMPONENT, oldComponent,
					component, !oldComponentESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void unsetComponent() {
		String oldComponent = component;
		boolean oldComponentESet = (ALL_FLAGS & COMPONENT_ESETFLAG) != 0;
		component = COMPONENT_EDEFAULT;
		ALL_FLAGS &= ~COMPONENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.ACTION_MENU__COMPONENT, oldComponent,
					COMPONENT_EDEFAULT, oldComponentESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSetComponent() {
		if ((ALL_FLAGS & COMPONENT_ESETFLAG) != 0) {
			return true;
		}
		return false;

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case EditorPackage.ACTION_MENU__ID:
			return getId();
		case EditorPackage.ACTION_MENU__NAME:
			return getName();
		case EditorPackage.ACTION_MENU__JS_CLASS:
			return getJsClass();
		case EditorPackage.ACTION_MENU__ICON:
			return getIcon();
		case EditorPackage.ACTION_MENU__ICON_HOVER:
			return getIconHover();
		case EditorPackage.ACTION_MENU__ORDER:
			return new Integer(getOrder());
		case EditorPackage.ACTION_MENU__HIDDEN:
			return isHidden() ? Boolean.TRUE : Boolean.FALSE;
		case EditorPackage.ACTION_MENU__MENU_ITEMS:
			return getMenuItems();
		case EditorPackage.ACTION_MENU__COMPONENT:
			return getComponent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case EditorPackage.ACTION_MENU__ID:
			setId((String) newValue);
			return;
		case EditorPackage.ACTION_MENU__NAME:
			setName((String) newValue);
			return;
		case EditorPackage.ACTION_MENU__JS_CLASS:
			setJsClass((String) newValue);
			return;
		case EditorPackage.ACTION_MENU__ICON:
			setIcon((String) newValue);
			return;
		case EditorPackage.ACTION_MENU__ICON_HOVER:
			setIconHover((String) newValue);
			return;
		case EditorPackage.ACTION_MENU__ORDER:
			setOrder(((Integer) newValue).intValue());
			return;
		case EditorPackage.ACTION_MENU__HIDDEN:
			setHidden(((Boolean) newValue).booleanValue());
			return;
		case EditorPackage.ACTION_MENU__MENU_ITEMS:
			getMenuItems().clear();
			getMenuItems().addAll((Collection<? extends ActionMenuItem>) newValue);
			return;
		case EditorPackage.ACTION_MENU__COMPONENT:
			setComponent((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case EditorPackage.ACTION_MENU__ID:
			unsetId();
			return;
		case EditorPackage.ACTION_MENU__NAME:
			unsetName();
			return;
		case EditorPackage.ACTION_MENU__JS_CLASS:
			unsetJsClass();
			return;
		case EditorPackage.ACTION_MENU__ICON:
			unsetIcon();
			return;
		case EditorPackage.ACTION_MENU__ICON_HOVER:
			unsetIconHover();
			return;
		case EditorPackage.ACTION_MENU__ORDER:
			unsetOrder();
			return;
		case EditorPackage.ACTION_MENU__HIDDEN:
			unsetHidden();
			return;
		case EditorPackage.ACTION_MENU__MENU_ITEMS:
			unsetMenuItems();
			return;
		case EditorPackage.ACTION_MENU__COMPONENT:
			unsetComponent();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case EditorPackage.ACTION_MENU__ID:
			return isSetId();
		case EditorPackage.ACTION_MENU__NAME:
			return isSetName();
		case EditorPackage.ACTION_MENU__JS_CLASS:
			return isSetJsClass();
		case EditorPackage.ACTION_MENU__ICON:
			return isSetIcon();
		case EditorPackage.ACTION_MENU__ICON_HOVER:
			return isSetIconHover();
		case EditorPackage.ACTION_MENU__ORDER:
			return isSetOrder();
		case EditorPackage.ACTION_MENU__HIDDEN:
			return isSetHidden();
		case EditorPackage.ACTION_MENU__MENU_ITEMS:
			return isSetMenuItems();
		case EditorPackage.ACTION_MENU__COMPONENT:
			return isSetComponent();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", jsClass: ");
		if ((ALL_FLAGS & JS_CLASS_ESETFLAG) != 0)
			result.append(jsClass);
		else
			result.append("<unset>");
		result.append(", icon: ");
		if ((ALL_FLAGS & ICON_ESETFLAG) != 0)
			result.append(icon);
		else
			result.append("<unset>");
		result.append(", iconHover: ");
		if ((ALL_FLAGS & ICON_HOVER_ESETFLAG) != 0)
			result.append(iconHover);
		else
			result.append("<unset>");
		result.append(", order: ");
		if ((ALL_FLAGS & ORDER_ESETFLAG) != 0)
			result.append(order);
		else
			result.append("<unset>");
		result.append(", hidden: ");
		if ((ALL_FLAGS & HIDDEN_ESETFLAG) != 0)
			result.append((ALL_FLAGS & HIDDEN_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", component: ");
		if ((ALL_FLAGS & COMPONENT_ESETFLAG) != 0)
			result.append(component);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ActionMenuImpl
