/*
 * Extends SimpleExtensionTypeImpl with the attributes of a script type: a file extension, an
 * adapter name, a list of capability strings, two display booleans, a custom-type boolean and a
 * list of references to display configurations. Local feature numbers 5 to 11 become absolute IDs
 * through EOFFSET_CORRECTION. The reflective eGet, eSet, eUnset and eIsSet switches route those
 * numbers to the typed methods and pass anything else to the superclass. The two strings record
 * their set state in the inherited ALL_FLAGS word, and the two display booleans keep both value
 * and set state there. customType and displayConfigurations keep no set state and count as set
 * only when they differ from false or empty.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ScriptDisplayConfigurationDTO;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ExecutionScriptTypeImpl extends SimpleExtensionTypeImpl implements ExecutionScriptType
{

	/**
	 * customType has no set flag, so false serves both as its default and as the not-set state
	 * that eIsSet checks.
	 */
	protected static final boolean CUSTOM_TYPE_EDEFAULT = false;

	protected boolean customType = CUSTOM_TYPE_EDEFAULT;

	public boolean isCustomType() {
		return customType;
	}

	/**
	 * Notifies with local number 10 and no set-state argument, so listeners see only the old and
	 * new values. The notification goes out even when the value does not change.
	 */
	public void setCustomType(boolean newCustomType) {
		boolean oldCustomType = customType;
		customType = newCustomType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (10 + EOFFSET_CORRECTION), oldCustomType, customType));
	}

	/**
	 * Null until getDisplayConfigurations() is first called; eIsSet reads the field directly so it
	 * does not create the list.
	 */
	protected EList<ScriptDisplayConfigurationDTO> displayConfigurations;

	/**
	 * Builds the list lazily as an EObjectResolvingEList bound to local feature 11. It holds
	 * non-containment references to ScriptDisplayConfigurationDTO objects and resolves proxies
	 * when elements are read. Every later call returns that same list instance.
	 */
	public EList<ScriptDisplayConfigurationDTO> getDisplayConfigurations() {
		if (displayConfigurations == null) {
			displayConfigurations = new EObjectResolvingEList<ScriptDisplayConfigurationDTO>(ScriptDisplayConfigurationDTO.class, this, (11 + EOFFSET_CORRECTION));
		}
		return displayConfigurations;
	}

  /**
   * The default value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String FILE_EXTENSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getFileExtension() <em>File Extension</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String fileExtension = FILE_EXTENSION_EDEFAULT;

  /**
   * This is true if the File Extension attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int FILE_EXTENSION_ESETFLAG = 1 << 5;

  /**
   * The default value of the '{@link #getAdapterName() <em>Adapter Name</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final String ADAPTER_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAdapterName() <em>Adapter Name</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected String adapterName = ADAPTER_NAME_EDEFAULT;

  /**
   * This is true if the Adapter Name attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int ADAPTER_NAME_ESETFLAG = 1 << 6;

  /**
   * The cached value of the '{@link #getCapabilities() <em>Capabilities</em>}' attribute list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected EList capabilities;

  /**
   * The default value of the '{@link #isShowExtension() <em>Show Extension</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final boolean SHOW_EXTENSION_EDEFAULT = false;

  /**
   * The flag representing the value of the '{@link #isShowExtension() <em>Show Extension</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int SHOW_EXTENSION_EFLAG = 1 << 7;

  /**
   * This is true if the Show Extension attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int SHOW_EXTENSION_ESETFLAG = 1 << 8;

  /**
   * The default value of the '{@link #isShowExeVarSection() <em>Show Exe Var Section</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final boolean SHOW_EXE_VAR_SECTION_EDEFAULT = false;

  /**
   * The flag representing the value of the '{@link #isShowExeVarSection() <em>Show Exe Var Section</em>}' attribute
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int SHOW_EXE_VAR_SECTION_EFLAG = 1 << 9;

  /**
   * This is true if the Show Exe Var Section attribute has been set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  protected static final int SHOW_EXE_VAR_SECTION_ESETFLAG = 1 << 10;

  /**
   * Offset added to the local feature numbers to get this class's actual feature IDs.
   */
  private final static int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_SCRIPT_TYPE.getFeatureID(RestPackage.Literals.EXECUTION_SCRIPT_TYPE__FILE_EXTENSION) - 5;

  protected ExecutionScriptTypeImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return RestPackage.Literals.EXECUTION_SCRIPT_TYPE;
  }

  public String getFileExtension()
  {
    return fileExtension;
  }

  public void setFileExtension(String newFileExtension)
  {
    String oldFileExtension = fileExtension;
    fileExtension = newFileExtension;
    // As in the other setters, the old set state is read before the bit is turned on so the
    // notification can report an unset-to-set change.
    boolean oldFileExtensionESet = (ALL_FLAGS & FILE_EXTENSION_ESETFLAG) != 0;
    ALL_FLAGS |= FILE_EXTENSION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION,
        oldFileExtension, fileExtension, !oldFileExtensionESet));
    }
  }

  public void unsetFileExtension()
  {
    String oldFileExtension = fileExtension;
    boolean oldFileExtensionESet = (ALL_FLAGS & FILE_EXTENSION_ESETFLAG) != 0;
    fileExtension = FILE_EXTENSION_EDEFAULT;
    ALL_FLAGS &= ~FILE_EXTENSION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION,
        oldFileExtension, FILE_EXTENSION_EDEFAULT, oldFileExtensionESet));
    }
  }

  public boolean isSetFileExtension()
  {
    return (ALL_FLAGS & FILE_EXTENSION_ESETFLAG) != 0;
  }

  public String getAdapterName()
  {
    return adapterName;
  }

  public void setAdapterName(String newAdapterName)
  {
    String oldAdapterName = adapterName;
    adapterName = newAdapterName;
    boolean oldAdapterNameESet = (ALL_FLAGS & ADAPTER_NAME_ESETFLAG) != 0;
    ALL_FLAGS |= ADAPTER_NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION,
        oldAdapterName, adapterName, !oldAdapterNameESet));
    }
  }

  public void unsetAdapterName()
  {
    String oldAdapterName = adapterName;
    boolean oldAdapterNameESet = (ALL_FLAGS & ADAPTER_NAME_ESETFLAG) != 0;
    adapterName = ADAPTER_NAME_EDEFAULT;
    ALL_FLAGS &= ~ADAPTER_NAME_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION,
        oldAdapterName, ADAPTER_NAME_EDEFAULT, oldAdapterNameESet));
    }
  }

  public boolean isSetAdapterName()
  {
    return (ALL_FLAGS & ADAPTER_NAME_ESETFLAG) != 0;
  }

  /**
   * Lazily creates an unsettable unique list of Strings for local feature 7, so a duplicate value
   * is not added twice. The list tracks its own set state, so no bit in ALL_FLAGS is used for
   * capabilities.
   */
  public List getCapabilities()
  {
    if (capabilities == null) {
      capabilities = new EDataTypeUniqueEList.Unsettable(String.class, this, 7 + EOFFSET_CORRECTION);
    }
    return capabilities;
  }

  /**
   * Does nothing when the list was never created, since it already reports unset in that case.
   */
  public void unsetCapabilities()
  {
    if (capabilities != null)
      ((InternalEList.Unsettable) capabilities).unset();
  }

  /**
   * False until getCapabilities() has created the list and the list itself reports being set.
   */
  public boolean isSetCapabilities()
  {
    return capabilities != null && ((InternalEList.Unsettable) capabilities).isSet();
  }

  /**
   * The value lives in bit 7 of ALL_FLAGS, not in a field, and bit 8 records whether it was set.
   * With both bits clear it reads as the default false.
   */
  public boolean isShowExtension()
  {
    return (ALL_FLAGS & SHOW_EXTENSION_EFLAG) != 0;
  }

  public void setShowExtension(boolean newShowExtension)
  {
    // The old value is read before bit 7 changes. For example, with bits 7 and 8 both clear,
    // setShowExtension(false) leaves bit 7 clear, turns on bit 8 and sends a SET with old false,
    // new false and an unset-to-set change of true.
    boolean oldShowExtension = (ALL_FLAGS & SHOW_EXTENSION_EFLAG) != 0;
    if (newShowExtension)
      ALL_FLAGS |= SHOW_EXTENSION_EFLAG;
    else
      ALL_FLAGS &= ~SHOW_EXTENSION_EFLAG;
    boolean oldShowExtensionESet = (ALL_FLAGS & SHOW_EXTENSION_ESETFLAG) != 0;
    ALL_FLAGS |= SHOW_EXTENSION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION,
        oldShowExtension, newShowExtension, !oldShowExtensionESet));
    }
  }

  /**
   * Clears both the value bit and the set bit, so isShowExtension() then returns false, and the
   * notification carries false as the new value.
   */
  public void unsetShowExtension()
  {
    boolean oldShowExtension = (ALL_FLAGS & SHOW_EXTENSION_EFLAG) != 0;
    boolean oldShowExtensionESet = (ALL_FLAGS & SHOW_EXTENSION_ESETFLAG) != 0;
    ALL_FLAGS &= ~SHOW_EXTENSION_EFLAG;
    ALL_FLAGS &= ~SHOW_EXTENSION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION,
        oldShowExtension, SHOW_EXTENSION_EDEFAULT, oldShowExtensionESet));
    }
  }

  public boolean isSetShowExtension()
  {
    return (ALL_FLAGS & SHOW_EXTENSION_ESETFLAG) != 0;
  }

  public boolean isShowExeVarSection()
  {
    return (ALL_FLAGS & SHOW_EXE_VAR_SECTION_EFLAG) != 0;
  }

  public void setShowExeVarSection(boolean newShowExeVarSection)
  {
    boolean oldShowExeVarSection = (ALL_FLAGS & SHOW_EXE_VAR_SECTION_EFLAG) != 0;
    if (newShowExeVarSection)
      ALL_FLAGS |= SHOW_EXE_VAR_SECTION_EFLAG;
    else
      ALL_FLAGS &= ~SHOW_EXE_VAR_SECTION_EFLAG;
    boolean oldShowExeVarSectionESet = (ALL_FLAGS & SHOW_EXE_VAR_SECTION_ESETFLAG) != 0;
    ALL_FLAGS |= SHOW_EXE_VAR_SECTION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION,
        oldShowExeVarSection, newShowExeVarSection, !oldShowExeVarSectionESet));
    }
  }

  public void unsetShowExeVarSection()
  {
    boolean oldShowExeVarSection = (ALL_FLAGS & SHOW_EXE_VAR_SECTION_EFLAG) != 0;
    boolean oldShowExeVarSectionESet = (ALL_FLAGS & SHOW_EXE_VAR_SECTION_ESETFLAG) != 0;
    ALL_FLAGS &= ~SHOW_EXE_VAR_SECTION_EFLAG;
    ALL_FLAGS &= ~SHOW_EXE_VAR_SECTION_ESETFLAG;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION,
        oldShowExeVarSection, SHOW_EXE_VAR_SECTION_EDEFAULT, oldShowExeVarSectionESet));
    }
  }

  public boolean isSetShowExeVarSection()
  {
    return (ALL_FLAGS & SHOW_EXE_VAR_SECTION_ESETFLAG) != 0;
  }

  /**
   * Booleans come back boxed. For local numbers 7 and 11 the live list is returned, created on the
   * spot if still null, so edits to the result change this object.
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID - EOFFSET_CORRECTION) {
			case 10:
				return isCustomType();
			case 11:
				return getDisplayConfigurations();
      case 5:
        return getFileExtension();
      case 6:
        return getAdapterName();
      case 7:
        return getCapabilities();
      case 8:
        return isShowExtension() ? Boolean.TRUE : Boolean.FALSE;
      case 9:
        return isShowExeVarSection() ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID - EOFFSET_CORRECTION) {
			case 10:
				setCustomType(((Boolean) newValue).booleanValue());
				return;
			case 11:
				// Replaces the contents rather than the list instance, so anyone holding the list
				// sees the new elements. newValue must be a Collection.
				getDisplayConfigurations().clear();
				getDisplayConfigurations().addAll((Collection) newValue);
				return;
      case 5:
        setFileExtension((String)newValue);
        return;
      case 6:
        setAdapterName((String)newValue);
        return;
      case 7:
        // Same clear-then-add replacement; an element repeated in newValue ends up in the list
        // once because the capabilities list is unique.
        getCapabilities().clear();
        getCapabilities().addAll((Collection)newValue);
        return;
      case 8:
        setShowExtension(((Boolean)newValue).booleanValue());
        return;
      case 9:
        setShowExeVarSection(((Boolean)newValue).booleanValue());
        return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
			// customType has no unset method, so it is reset through setCustomType, which sends a
			// SET notification rather than an UNSET.
			case 10:
				setCustomType(CUSTOM_TYPE_EDEFAULT);
				return;
			// Emptying the list is what makes eIsSet report this feature as not set.
			case 11:
				getDisplayConfigurations().clear();
				return;
      case 5:
        unsetFileExtension();
        return;
      case 6:
        unsetAdapterName();
        return;
      case 7:
        unsetCapabilities();
        return;
      case 8:
        unsetShowExtension();
        return;
      case 9:
        unsetShowExeVarSection();
        return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID - EOFFSET_CORRECTION) {
			case 10:
				// True only when customType is true, so an explicit setCustomType(false) still
				// reads as not set.
				return customType != CUSTOM_TYPE_EDEFAULT;
			case 11:
				// Checking the field directly never allocates the list, and a created but empty
				// list also counts as not set.
				return displayConfigurations != null && !displayConfigurations.isEmpty();
      case 5:
        return isSetFileExtension();
      case 6:
        return isSetAdapterName();
      case 7:
        return isSetCapabilities();
      case 8:
        return isSetShowExtension();
      case 9:
        return isSetShowExeVarSection();
    }
    return super.eIsSet(featureID);
  }

  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
  {
    // For this interface, any ID outside local 5 to 11 yields -1 rather than reaching the
    // superclass.
    if (baseClass == ExecutionScriptType.class) {
      // Each of the seven recognised IDs maps back to itself, because the same offset is
      // subtracted and then added.
      switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 10:
				return 10 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
        case 5:
          return (5 + EOFFSET_CORRECTION);
        case 6:
          return (6 + EOFFSET_CORRECTION);
        case 7:
          return (7 + EOFFSET_CORRECTION);
        case 8:
          return (8 + EOFFSET_CORRECTION);
        case 9:
          return (9 + EOFFSET_CORRECTION);
      }
      return -1;
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  public String toString()
  {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (fileExtension: ");
    if ((ALL_FLAGS & FILE_EXTENSION_ESETFLAG) != 0) {
      result.append(fileExtension);
    } else {
      result.append("<unset>");
    }
    result.append(", adapterName: ");
    if ((ALL_FLAGS & ADAPTER_NAME_ESETFLAG) != 0) {
      result.append(adapterName);
    } else {
      result.append("<unset>");
    }
    // The list is appended directly, so a list that was never created prints as null. customType
    // and displayConfigurations do not appear in this text.
    result.append(", capabilities: ");
    result.append(capabilities);
    result.append(", showExtension: ");
    if ((ALL_FLAGS & SHOW_EXTENSION_ESETFLAG) != 0) {
      result.append((ALL_FLAGS & SHOW_EXTENSION_EFLAG) != 0);
    } else {
      result.append("<unset>");
    }
    result.append(", showExeVarSection: ");
    if ((ALL_FLAGS & SHOW_EXE_VAR_SECTION_ESETFLAG) != 0) {
      result.append((ALL_FLAGS & SHOW_EXE_VAR_SECTION_EFLAG) != 0);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

} //ExecutionScriptTypeImpl
