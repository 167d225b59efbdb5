package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Accessors that return the EMF classes of the REST DTO model and their
 * attributes and references, looked up by feature position.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {

	/**
	 * Every EClass field stays null until the package contents are built; any accessor that
	 * dereferences one before then throws NullPointerException.
	 */
	private EClass testCaseSummaryDTOEClass = null;

	private EClass executionScriptDTOEClass = null;

	private EClass executionScriptSummaryDTOEClass = null;
	
	private EClass executionEnvironmentDTOEClass = null;

	private EClass executionEnvironmentEntryDTOEClass = null;

	private EClass testArtifactWorkItemDTOEClass = null;

	private EClass testArtifactWorkItemSummaryDTOEClass = null;

	private EClass testArtifactLinkTypeDTOEClass = null;

	private EClass testArtifactLinkDTOEClass = null;

	private EClass simpleExtensionTypeEClass = null;

	private EClass snapshotInfoEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass snapshotOriginEClass = null;

	private EClass remoteExecutionScriptDTOEClass = null;

	private EClass categoryTypeDTOEClass = null;

	private EClass categoryTypeSummaryDTOEClass = null;

	private EClass categoryDTOEClass = null;

	/**
	 * Each index is a feature's position in getEStructuralFeatures() for this EClass, so
	 * inserting, removing or reordering a feature in the model shifts every later index and makes
	 * these accessors return the wrong feature or fail the cast.
	 */
	@Override
	public EAttribute getTestCaseSummaryDTO_Risk() {
		// The list access throws IndexOutOfBoundsException if the class has 15 or fewer features,
		// and the cast throws ClassCastException if an EReference sits where an EAttribute is
		// expected.
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_RiskItemId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_TriggerId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_TriggerName() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_ActivityId() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getTestCaseSummaryDTO_ActivityName() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * CustomAttributes is the one EReference in this range, at index 21; indices 15 to 20 are
	 * attributes, so the cast type must match the kind of the feature at each position.
	 */
	@Override
	public EReference getTestCaseSummaryDTO_CustomAttributes() {
		return (EReference) testCaseSummaryDTOEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Archived is at index 14, just before Risk at 15, even though its accessor is declared last
	 * in this group; the index follows the model's feature order, not the order of the methods.
	 */
	@Override
	public EAttribute getTestCaseSummaryDTO_Archived() {
		return (EAttribute) testCaseSummaryDTOEClass.getEStructuralFeatures().get(14);
	}

    @Override
    public EClass getExecutionScriptDTO() {
        return executionScriptDTOEClass;
    }

    /**
     * ExecutionScriptDTO numbers its features 0 to 23 without gaps, and the cast at each index
     * alternates between EAttribute and EReference to match that feature's kind; for example,
     * ScriptType at 4 is a reference while Id at 5 is an attribute.
     */
    @Override
    public EAttribute getExecutionScriptDTO_ItemId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Modified() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Name() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Description() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getExecutionScriptDTO_ScriptType() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Id() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Tags() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getExecutionScriptDTO_Originator() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getExecutionScriptDTO_Owner() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(8);
    }

    /**
     * This Archived is at index 9, while the summary DTO keeps its Archived at 13 and
     * TestCaseSummaryDTO keeps its Archived at 14, so features with the same name never share a
     * position across classes.
     */
    @Override
    public EAttribute getExecutionScriptDTO_Archived() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getExecutionScriptDTO_WorkItems() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getExecutionScriptDTO_StateId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getExecutionScriptDTO_Sections() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getExecutionScriptDTO_State() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getExecutionScriptDTO_ProjectArea() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Locked() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EReference getExecutionScriptDTO_ModifiedBy() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EReference getExecutionScriptDTO_SnapshotInfo() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(17);
    }

    /**
     * VersionableItemId is at 18 here and at 16 in the summary DTO, following the same rule that
     * each class numbers its features on its own.
     */
    @Override
    public EAttribute getExecutionScriptDTO_VersionableItemId() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(18);
    }

    @Override
    public EReference getExecutionScriptDTO_CustomAttributes() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(19);
    }

    @Override
    public EReference getExecutionScriptDTO_Categories() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(20);
    }

    @Override
    public EReference getExecutionScriptDTO_VariableMap() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(21);
    }

    @Override
    public EAttribute getExecutionScriptDTO_Keywords() {
        return (EAttribute)executionScriptDTOEClass.getEStructuralFeatures().get(22);
    }

    @Override
    public EReference getExecutionScriptDTO_ScriptsUsingKeywords() {
        return (EReference)executionScriptDTOEClass.getEStructuralFeatures().get(23);
    }

	@Override
	public EClass getExecutionScriptSummaryDTO() {
		return executionScriptSummaryDTOEClass;
	}

    /**
     * The summary DTO flattens references into plain attributes, such as OwnerItemId and OwnerName
     * instead of an Owner reference, so most of its accessors cast to EAttribute; only
     * CustomAttributes at 17 and Categories at 18 are references.
     */
    @Override
    public EAttribute getExecutionScriptSummaryDTO_Id() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(0);
    }

	/**
	 * The summary keeps State at position 1 and ItemId at 2, so its feature order differs from
	 * ExecutionScriptDTO, where ItemId is at 0; positions must be copied from this class's own
	 * list, never from a sibling DTO.
	 */
	@Override
    public EAttribute getExecutionScriptSummaryDTO_ItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_StateId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Modified() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Name() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Description() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(6);
    }

    /**
     * State sits at index 1, between Id at 0 and ItemId at 2, even though its accessor appears
     * later in this file; the index follows the model's feature order, not the order of the
     * methods.
     */
    @Override
    public EAttribute getExecutionScriptSummaryDTO_State() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_ScriptTypeId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_ScriptTypeName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OwnerItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OwnerName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OriginatorItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_OriginatorName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_Archived() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(13);
    }

    /**
     * SnapshotInfoRevision and SnapshotInfoName at 14 and 15 hold copies of the SnapshotInfo
     * revision and name as attributes instead of a SnapshotInfo reference.
     */
    @Override
    public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoRevision() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_SnapshotInfoName() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getExecutionScriptSummaryDTO_VersionableItemId() {
        return (EAttribute)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EReference getExecutionScriptSummaryDTO_CustomAttributes() {
        return (EReference)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public EReference getExecutionScriptSummaryDTO_Categories() {
        return (EReference)executionScriptSummaryDTOEClass.getEStructuralFeatures().get(18);
    }

	@Override
	public EClass getExecutionEnvironmentDTO() {
		return executionEnvironmentDTOEClass;
	}
	
	@Override
	public EAttribute getExecutionEnvironmentDTO_ItemId() {
		return (EAttribute)executionEnvironmentDTOEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * The entries reference is at index 1, after ItemId at 0; this class has only these two
	 * features.
	 */
	@Override
	public EReference getExecutionEnvironmentDTO_ExecutionEnvironmentEntries() {
		return (EReference)executionEnvironmentDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getExecutionEnvironmentEntryDTO() {
		return executionEnvironmentEntryDTOEClass;
	}
	
	@Override
	public EAttribute getExecutionEnvironmentEntryDTO_Key() {
		return (EAttribute)executionEnvironmentEntryDTOEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getExecutionEnvironmentEntryDTO_Value() {
		return (EAttribute)executionEnvironmentEntryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTestArtifactWorkItemDTO() {
		return testArtifactWorkItemDTOEClass;
	}

	@Override
	public EReference getTestArtifactWorkItemDTO_WorkItem() {
		return (EReference) testArtifactWorkItemDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactWorkItemDTO_Section() {
		return (EAttribute) testArtifactWorkItemDTOEClass.getEStructuralFeatures().get(1);
	}
	

	@Override
	public EClass getTestArtifactWorkItemSummaryDTO() {
		return testArtifactWorkItemSummaryDTOEClass;
	}	
	
	@Override
	public EReference getTestArtifactWorkItemSummaryDTO_WorkItemSummary() {
		return (EReference) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * LinkTypeDTOs sits at index 1 between two other features, so adding a feature before it moves
	 * Section from index 2 to 3.
	 */
	@Override
	public EReference getTestArtifactWorkItemSummaryDTO_LinkTypeDTOs() {
		return (EReference) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactWorkItemSummaryDTO_Section() {
		return (EAttribute) testArtifactWorkItemSummaryDTOEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getTestArtifactLinkTypeDTO() {
		return testArtifactLinkTypeDTOEClass;
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_Id() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_DisplayName() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IconUrl() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IsSingleValued() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getTestArtifactLinkTypeDTO_IsSource() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTestArtifactLinkTypeDTO_ItemType() {
		return (EAttribute) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * LinkDTOs at index 6 is the only reference in this class and follows six attributes, indexes
	 * 0 to 5.
	 */
	@Override
	public EReference getTestArtifactLinkTypeDTO_LinkDTOs() {
		return (EReference) testArtifactLinkTypeDTOEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EClass getTestArtifactLinkDTO() {
		return testArtifactLinkDTOEClass;
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_ItemId() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Comment() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Url() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTestArtifactLinkDTO_Id() {
		return (EAttribute) testArtifactLinkDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSimpleExtensionType() {
		return simpleExtensionTypeEClass;
	}

	@Override
	public EAttribute getSimpleExtensionType_Id() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSimpleExtensionType_Name() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSimpleExtensionType_Description() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSimpleExtensionType_Icon() {
		return (EAttribute)simpleExtensionTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSnapshotInfo() {
		return snapshotInfoEClass;
	}

	@Override
	public EAttribute getSnapshotInfo_Revision() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSnapshotInfo_Name() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSnapshotInfo_Description() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSnapshotInfo_ItemId() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSnapshotInfo_Created() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Originator and SnapshotOrigin at 5 and 6 are references placed between plain attributes, so
	 * the cast type changes partway through the list.
	 */
	@Override
	public EReference getSnapshotInfo_Originator() {
		return (EReference)snapshotInfoEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getSnapshotInfo_SnapshotOrigin() {
		return (EReference)snapshotInfoEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSnapshotInfo_ArtifactId() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSnapshotInfo_Content() {
		return (EAttribute)snapshotInfoEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getExecutionPropertyDTO() {
		return executionPropertyDTOEClass;
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyType() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyName() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getExecutionPropertyDTO_PropertyValue() {
		return (EAttribute)executionPropertyDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getSnapshotOrigin() {
		return snapshotOriginEClass;
	}

	@Override
	public EAttribute getSnapshotOrigin_ItemType() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSnapshotOrigin_Id() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSnapshotOrigin_Name() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSnapshotOrigin_Revision() {
		return (EAttribute)snapshotOriginEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRemoteExecutionScriptDTO() {
		return remoteExecutionScriptDTOEClass;
	}

	/**
	 * Properties is a reference at index 0 and the attributes start at 1, the reverse of most
	 * classes here, which put ItemId or Id first.
	 */
	@Override
	public EReference getRemoteExecutionScriptDTO_Properties() {
		return (EReference)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_AdapterId() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_FullPath() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_SharePrefix() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_RelativePath() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRemoteExecutionScriptDTO_ManagedByAdapter() {
		return (EAttribute)remoteExecutionScriptDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getCategoryTypeDTO() {
		return categoryTypeDTOEClass;
	}

	@Override
	public EAttribute getCategoryTypeDTO_ItemId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCategoryTypeDTO_StateId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Name() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Originator and Categories at 3 and 4 and ProjectArea at 7 are references; all other
	 * positions from 0 to 11 are attributes.
	 */
	@Override
	public EReference getCategoryTypeDTO_Originator() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCategoryTypeDTO_Categories() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Archived() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Scope() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getCategoryTypeDTO_ProjectArea() {
		return (EReference)categoryTypeDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCategoryTypeDTO_DefaultCategoryId() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getCategoryTypeDTO_Required() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getCategoryTypeDTO_DependsOn() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getCategoryTypeDTO_MultiSelectable() {
		return (EAttribute)categoryTypeDTOEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getCategoryTypeSummaryDTO() {
		return categoryTypeSummaryDTOEClass;
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_ItemId() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_Name() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_Scope() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * CategoryItemIds and CategoryNames are attributes at 3 and 4, standing in for the Categories
	 * reference that CategoryTypeDTO holds at 4.
	 */
	@Override
	public EAttribute getCategoryTypeSummaryDTO_CategoryItemIds() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCategoryTypeSummaryDTO_CategoryNames() {
		return (EAttribute)categoryTypeSummaryDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCategoryDTO() {
		return categoryDTOEClass;
	}

	/**
	 * Only ItemId at index 0 has an accessor for CategoryDTO; any feature added to the model must
	 * be placed after it, or this index must be updated.
	 */
	@Override
	public EAttribute getCategoryDTO_ItemId() {
		return (EAttribute)categoryDTOEClass.getEStructuralFeatures().get(0);
	}

}
