package com.ibm.rqm.reporting.common.web.rest.dto;

import com.ibm.team.reports.common.internal.dto.FolderDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportDescriptorDTO;
import com.ibm.team.reports.common.internal.dto.ReportQueryDescriptorDTO;
import com.ibm.team.repository.common.model.Helper;

/**
 * @generated
 */
public interface ReportDTO extends Helper {
	/**
	 * Returns the value of the '<em><b>Folder Descriptor</b></em>' containment reference.
	 * @return the value of the '<em>Folder Descriptor</em>' containment reference.
	 * @generated
	 */
	FolderDescriptorDTO getFolderDescriptor();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getFolderDescriptor
	 * <em>Folder Descriptor</em>}' containment reference.
	 * @param value the new value of the '<em>Folder Descriptor</em>' containment reference.
	 * @generated
	 */
	void setFolderDescriptor(FolderDescriptorDTO value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getFolderDescriptor
	 * <em>Folder Descriptor</em>}' containment reference.
	 * @generated
	 */
	void unsetFolderDescriptor();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getFolderDescriptor
	 * <em>Folder Descriptor</em>}' containment reference is set.
	 * @return whether the value of the '<em>Folder Descriptor</em>' containment reference is set.
	 * @generated
	 */
	boolean isSetFolderDescriptor();

	/**
	 * Returns the value of the '<em><b>Query Descriptor</b></em>' containment reference.
	 * @return the value of the '<em>Query Descriptor</em>' containment reference.
	 * @generated
	 */
	ReportQueryDescriptorDTO getQueryDescriptor();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getQueryDescriptor
	 * <em>Query Descriptor</em>}' containment reference.
	 * @param value the new value of the '<em>Query Descriptor</em>' containment reference.
	 * @generated
	 */
	void setQueryDescriptor(ReportQueryDescriptorDTO value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getQueryDescriptor
	 * <em>Query Descriptor</em>}' containment reference.
	 * @generated
	 */
	void unsetQueryDescriptor();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getQueryDescriptor
	 * <em>Query Descriptor</em>}' containment reference is set.
	 * @return whether the value of the '<em>Query Descriptor</em>' containment reference is set.
	 * @generated
	 */
	boolean isSetQueryDescriptor();

	/**
	 * Returns the value of the '<em><b>Report Descriptor</b></em>' containment reference.
	 * @return the value of the '<em>Report Descriptor</em>' containment reference.
	 * @generated
	 */
	ReportDescriptorDTO getReportDescriptor();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getReportDescriptor
	 * <em>Report Descriptor</em>}' containment reference.
	 * @param value the new value of the '<em>Report Descriptor</em>' containment reference.
	 * @generated
	 */
	void setReportDescriptor(ReportDescriptorDTO value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getReportDescriptor
	 * <em>Report Descriptor</em>}' containment reference.
	 * @generated
	 */
	void unsetReportDescriptor();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getReportDescriptor
	 * <em>Report Descriptor</em>}' containment reference is set.
	 * @return whether the value of the '<em>Report Descriptor</em>' containment reference is set.
	 * @generated
	 */
	boolean isSetReportDescriptor();

} // ReportDTO
