package com.ibm.rqm.deployment.model;

import com.ibm.rqm.draft.common.IDraftContainer;
import com.ibm.team.repository.common.model.Auditable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Draft Container</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getTitle <em>Title</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getDraftItem <em>Draft Item</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getCreationDate <em>Creation Date</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getExpiryDate <em>Expiry Date</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getProcessArea <em>Process Area</em>}</li>
 *   <li>{@link com.ibm.rqm.draft.common.IDraftContainer#getArtifactType <em>Artifact Type</em>}</li>
 * </ul>
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getDraftContainer()
 * @generated
 */
public interface DraftContainer extends Auditable, DraftContainerHandle, IDraftContainer {
} // DraftContainer
